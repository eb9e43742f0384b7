// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback.
package d.b.b.b.a.b0;

import d.b.b.b.a.m;

public abstract class b_2 {
    /** The load failed. */
    public void a(m error) {
    }

    /** The ad loaded. */
    public void b(a ad) {
    }
}
