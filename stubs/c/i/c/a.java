// Stand-in for androidx ContextCompat.
package c.i.c;

import android.content.Context;

public class a {
    /** The colour of a resource. */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
