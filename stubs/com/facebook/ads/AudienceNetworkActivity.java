// Stand-in for the Audience Network SDK's full-screen ad activity.
package com.facebook.ads;

import ads.FullScreenAdActivity;

public class AudienceNetworkActivity extends FullScreenAdActivity {
}
