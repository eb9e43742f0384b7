// Stand-in for androidx lifecycle's GeneratedAdapter: the adapter generated beside an observer
// (<Observer>_LifecycleAdapter) that calls its annotated methods.
package c.p;

public interface d_2 {
    void a(i owner, e_2.a event, boolean onAny, n logger);
}
