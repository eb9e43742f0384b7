// Stand-in for the Google Mobile Ads SDK's full-screen ad activity.
package com.google.android.gms.ads;

import ads.FullScreenAdActivity;

public class AdActivity extends FullScreenAdActivity {
}
