// Stand-in for the Google Mobile Ads SDK's AdSize, in dp.
package d.b.b.b.a;

import android.content.Context;

public class g_2 {
    public final int width, height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner size as wide as given: 50 to 90 dp high. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, Math.max(50, Math.min(90, widthDp / 8)));
    }
}
