// Stand-in for the Google Mobile Ads SDK's BaseAdView: a loaded banner shows a placeholder ad of
// its size.
package d.b.b.b.a;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class k extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;
    public boolean paused;

    public k(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad. */
    public void b(f_2 request) {
        if (o.failLoads) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        TextView ad = new TextView(getContext());
        ad.setText("Test banner ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFFFFF59D);
        removeAllViews();
        addView(ad, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
    }

    /** Pauses. */
    public void c() {
        paused = true;
    }

    /** Resumes. */
    public void d() {
        paused = false;
    }

    /** Destroys. */
    public void a() {
        removeAllViews();
    }
}
