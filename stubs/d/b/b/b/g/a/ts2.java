// Stand-in for a Google Mobile Ads SDK internal: turns a request into what the ad manager takes.
package d.b.b.b.g.a;

import android.content.Context;

public class ts2 {
    public static final ts2 a = new ts2();

    public j1 a(Context context, j1 request) {
        return request;
    }
}
