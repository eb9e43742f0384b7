// Stand-in for AppCompat's drawer toggle (ActionBarDrawerToggle) on a toolbar: the navigation icon
// opens and closes the drawer, and the arrow drawable follows the drawer.
package c.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import c.b.e.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {
    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public final d_2 c;
    /** Content descriptions for opening and closing. */
    public final int d, e;
    /** Set once the "may not show up" warning was logged. */
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        a = new ToolbarDelegate(toolbar);
        b = drawer;
        c = new d_2(activity);
        d = openRes;
        e = closeRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always toggles, whereas androidx's does so only while the drawer indicator is
                // enabled.
                if (b.n(Gravity.START)) {
                    b.b(Gravity.START);
                } else {
                    b.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Sets the arrow's position: 0 shows the drawer icon, 1 the arrow. */
    public void e(float position) {
        c.setProgress(position);
    }

    /**
     * The arrow jumps to 0 or 1 here; androidx's also follows the slide through onDrawerSlide.
     */
    @Override
    public void onDrawerOpened(View drawer) {
        e(1.0F);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0.0F);
        a.a(c, d);
    }

    public static class ToolbarDelegate {
        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation icon can be seen. */
        public boolean b() {
            return true;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
