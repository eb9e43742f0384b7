// Stand-in for androidx lifecycle's LifecycleOwner.
package c.p;

public interface i {
}
