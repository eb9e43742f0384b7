// Stand-in for the Play Core app-update component.
package d.b.b.d.a.a;

public class r {
    /** Provides the update manager. */
    public final g_2 f;

    public r(g_2 module) {
        f = module;
    }
}
