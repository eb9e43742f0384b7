// Stand-in for androidx lifecycle's LifecycleObserver.
package c.p;

public interface h_2 {
}
