// Stand-in for a Google Mobile Ads SDK internal: the ad manager that loads an app-open ad (no
// network: it fills at once with a placeholder ad, unless loads are made to fail).
package d.b.b.b.g.a;

import android.os.RemoteException;

import d.b.b.b.a.m;
import d.b.b.b.a.o;
import d.b.b.b.a.v.a;

public class t {
    public final String adUnitId;
    public bt2 config;
    public an2 listener;

    public t(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the configuration. */
    public void i1(bt2 config) throws RemoteException {
        this.config = config;
    }

    /** Sets the load listener. */
    public void T2(an2 listener) throws RemoteException {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void T(j1 request) throws RemoteException {
        o.answer(new Runnable() {
            @Override
            public void run() {
                if (o.failLoads) {
                    listener.a.a(new m(m.NO_FILL, "No fill."));
                } else {
                    listener.a.b(new a(adUnitId));
                }
            }
        });
    }
}
