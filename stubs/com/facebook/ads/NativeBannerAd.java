// Stand-in for the Audience Network SDK's NativeBannerAd: a placeholder ad's texts, and clicks on
// the registered views go to the listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd extends AdBase {
    public final List<View> clickableViews = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdvertiserName() {
        // These texts are fixed placeholders, not taken from a served ad.
        return "Test advertiser";
    }

    public String getAdSocialContext() {
        return "Placeholder native banner";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public void registerViewForInteraction(View adView, MediaView iconView, List<View> views) {
        unregisterView();
        clickableViews.addAll(views);
        for (View view : clickableViews) {
            // Only clicks are wired; onLoggingImpression is never called, unlike the SDK.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeBannerAd.this);
                }
            });
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
