// Stand-in for androidx DrawerLayout: the children laid out with a start gravity are drawers,
// hidden until opened, shown over the content when open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Told when a drawer opens or closes. */
    public List<DrawerListener> u;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer(Gravity.START);
        if (drawer != null) {
            // Drawers are hidden with GONE and appear at once, whereas androidx's slides them in
            // from off screen.
            drawer.setVisibility(GONE);
        }
    }

    public View findDrawer(int gravity) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY && (childGravity & gravity) == gravity) {
                return child;
            }
        }
        return null;
    }

    /** Whether the drawer at that gravity is open. */
    public boolean n(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        // A missing drawer is ignored here; androidx's throws IllegalArgumentException.
        if (drawer != null && !n(gravity)) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            if (u != null) {
                for (DrawerListener listener : u) {
                    listener.onDrawerOpened(drawer);
                }
            }
        }
    }

    /** Closes the drawer at that gravity. */
    public void b(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null && n(gravity)) {
            drawer.setVisibility(GONE);
            if (u != null) {
                for (DrawerListener listener : u) {
                    listener.onDrawerClosed(drawer);
                }
            }
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }
}
