// Stand-in for the Google Mobile Ads SDK's AdView (a banner).
package d.b.b.b.a;

import android.content.Context;

public class i extends k {
    public i(Context context) {
        super(context);
    }
}
