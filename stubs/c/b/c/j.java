// Stand-in for AppCompat's activity base class (AppCompatActivity), built on the framework's own
// Activity and action bar.
package c.b.c;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class j extends Activity {

    /** The back dispatcher: a() is the default back action. */
    public final BackDispatcher f_4 = new BackDispatcher();

    public Delegate w() {
        return new Delegate();
    }

    public Bar x() {
        return new Bar(getActionBar());
    }

    @Override
    public void onBackPressed() {
        f_4.a();
    }

    public class BackDispatcher {
        /** The framework's own back action, without calling the activity's onBackPressed again. */
        public void a() {
            // No registered callbacks run first, unlike androidx's dispatcher, so back always
            // takes the framework's action.
            j.super.onBackPressed();
        }
    }

    public class Delegate {
        /** Makes the toolbar this activity's action bar. */
        public void y(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public static class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        /** Sets the title. */
        public void r(CharSequence title) {
            bar.setTitle(title);
        }

        /** Shows the up arrow. */
        public void n(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
