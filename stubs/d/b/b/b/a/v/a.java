// Stand-in for the Google Mobile Ads SDK's AppOpenAd: a placeholder ad shown in the ad activity.
package d.b.b.b.a.v;

import android.app.Activity;

import com.google.android.gms.ads.AdActivity;

import ads.FullScreenAdActivity;
import d.b.b.b.a.l;
import d.b.b.b.a.m;

public class a {
    public final String adUnitId;
    public l callback;

    public a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the full-screen content callback. */
    public void a(l callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity) {
        final l shownCallback = callback;
        FullScreenAdActivity.show(activity, AdActivity.class, new Runnable() {
            @Override
            public void run() {
                if (shownCallback != null) {
                    shownCallback.a();
                }
            }
        });
        if (shownCallback != null) {
            shownCallback.c();
        }
    }

    /** AppOpenAdLoadCallback. */
    public abstract static class a_2 {
        /** The load failed. */
        public void a(m error) {
        }

        /** The ad loaded. */
        public void b(Object ad) {
        }
    }
}
