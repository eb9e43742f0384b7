// Stand-in for the Audience Network SDK's MediaView: a placeholder icon.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a solid colour, with no ad media drawn.
        setBackgroundColor(0xFFFF8F00);
    }
}
