// Stand-in for Play Core's Task: a task that is already complete.
package d.b.b.d.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    public final T result;

    public o(T result) {
        this.result = result;
    }

    /** Adds a success listener, called on the executor. */
    public o<T> b(Executor executor, final c<T> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
        return this;
    }
}
