// Stand-in for the Play Core update component's holder: the shared component, and the check that
// its module is set.
package d.b.b.c;

import d.b.b.d.a.a.r;

public class a {
    /** The process's update component, made on first use. */
    public static r a_4;

    /** Fails when a required module is missing. */
    public static void D(Object module, Class<?> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
