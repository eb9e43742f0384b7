// Stand-in for the Audience Network SDK's InterstitialAd: a loaded ad shows once, in the SDK's
// ad activity, and tells its listener when it is displayed and dismissed.
package com.facebook.ads;

import android.content.Context;

import ads.FullScreenAdActivity;

public class InterstitialAd extends AdBase {

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final InterstitialAdListener adListener = (InterstitialAdListener) listener;
        // Shows a placeholder test screen instead of ad content.
        FullScreenAdActivity.show(context, AudienceNetworkActivity.class, new Runnable() {
            @Override
            public void run() {
                adListener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        adListener.onInterstitialDisplayed(this);
        return true;
    }
}
