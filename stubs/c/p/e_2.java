// Stand-in for androidx lifecycle's Lifecycle with its registry: the observers of one owner, each
// reached through its generated adapter.
package c.p;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public enum a { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final i owner;
    public final List<d_2> adapters = new ArrayList<>();

    public e_2(i owner) {
        this.owner = owner;
    }

    /** Adds an observer through the adapter generated for its class. */
    public void a(h_2 observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            adapters.add((d_2) adapter.getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            // Throws without a generated adapter, whereas androidx falls back to calling annotated
            // methods by reflection.
            throw new IllegalArgumentException("no lifecycle adapter for " + type.getName(), e);
        }
    }

    public void dispatch(a event) {
        for (d_2 adapter : new ArrayList<>(adapters)) {
            n logger = new n();
            adapter.a(owner, event, false, logger);
            adapter.a(owner, event, true, logger);
        }
    }
}
