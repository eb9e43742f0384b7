// Stand-in for the Audience Network SDK's entry point (no network: every request fills at once
// with a placeholder ad, unless failLoads is set).
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Set by a test to make every ad load fail. */
    public static boolean failLoads;

    public static boolean initialized;

    public static void initialize(Context context) {
        // Only records the call; no SDK set-up happens.
        initialized = true;
    }
}
