// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a placeholder ad that shows once.
package d.b.b.b.a.b0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdActivity;

import ads.FullScreenAdActivity;
import d.b.b.b.a.f_2;
import d.b.b.b.a.m;
import d.b.b.b.a.o;

public class a {
    public final String adUnitId;
    public boolean shown;

    public a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the callback. */
    public static void a(Context context, final String adUnitId, f_2 request, final b_2 callback) {
        o.answer(new Runnable() {
            @Override
            public void run() {
                if (o.failLoads) {
                    callback.a(new m(m.NO_FILL, "No fill."));
                } else {
                    callback.b(new a(adUnitId));
                }
            }
        });
    }

    /** Shows the ad over the activity. */
    public void d(Activity activity) {
        if (!shown) {
            shown = true;
            FullScreenAdActivity.show(activity, AdActivity.class, null);
        }
    }
}
