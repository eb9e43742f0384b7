// Stand-in for the Play Core app-update module: provides the update manager.
package d.b.b.d.a.a;

import android.content.Context;

public class g_2 {
    public final Context context;

    public g_2(Context context) {
        this.context = context;
    }

    public b_2 a() {
        return new b_2();
    }
}
