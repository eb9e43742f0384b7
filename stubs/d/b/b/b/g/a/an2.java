// Stand-in for a Google Mobile Ads SDK internal: hands an app-open load's outcome to the app's
// callback.
package d.b.b.b.g.a;

import d.b.b.b.a.v.a;

public class an2 {
    public final a.a_2 a;
    public final String adUnitId;

    public an2(a.a_2 callback, String adUnitId) {
        a = callback;
        this.adUnitId = adUnitId;
    }
}
