// Stand-in for androidx browser's custom tabs intent (CustomTabsIntent): a VIEW intent with the
// custom-tabs session extra, which browsers that support custom tabs open as a tab.
package c.d.a;

import android.content.Intent;
import android.os.Bundle;

public final class c_2 {
    /** The intent to start. */
    public final Intent a_4;

    public c_2(Intent intent) {
        a_4 = intent;
    }

    /** The builder (CustomTabsIntent.Builder). */
    public static final class a {
        public final Intent a = new Intent(Intent.ACTION_VIEW);

        /** The session may be null: the tab then runs without one. */
        public a(Object session) {
            // Ignores the session; androidx's puts the session's binder in this extra.
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            a.putExtras(extras);
        }

        public c_2 a() {
            return new c_2(a);
        }
    }
}
