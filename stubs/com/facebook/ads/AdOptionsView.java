// Stand-in for the Audience Network SDK's AdOptionsView: the ad choices mark.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        // A text label here, not the SDK's clickable icon.
        setText("AdChoices");
        setTextSize(10);
    }
}
