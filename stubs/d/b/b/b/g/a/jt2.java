// Stand-in for a Google Mobile Ads SDK internal: builds the ad manager of an ad unit.
package d.b.b.b.g.a;

import android.content.Context;

public class jt2 {
    public final String adUnitId;

    public jt2(ot2 clientFactory, Context context, us2 adSize, String adUnitId, yc adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new t(adUnitId);
    }
}
