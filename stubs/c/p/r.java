// Stand-in for androidx lifecycle's ProcessLifecycleOwner: the lifecycle of the whole process,
// started when its first activity starts and again when one starts after all of them stopped.
package c.p;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class r implements i, Application.ActivityLifecycleCallbacks {
    public static final r j = new r();

    public Application application;
    public int started;

    /** The process lifecycle: it attaches to the running application on first use. */
    public final e_2 g = new e_2(this) {
        @Override
        public void a(h_2 observer) {
            attach();
            super.a(observer);
        }
    };

    public void attach() {
        Application running = ActivityThread.currentApplication();
        // A process has one application; a host that runs several in turn gets a fresh start.
        if (running != application) {
            application = running;
            started = 0;
            g.adapters.clear();
            running.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            g.dispatch(e_2.a.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityResumed(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }
}
