/*
 * launch follows the launcher intent through the splash to the screen it opens. start creates any
 * activity an intent names and records it, and next pops the intents the app asked to start. reset
 * and stopTimers undo static state and running timers between tests, and stopTimers relies on the
 * record kept by start.
 */
package free.cftcalculator.com.cftcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.FullScreenAdActivity;
import app.ads.AdFlags;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the host's part for the app under Robolectric: starts the launcher's activity and the
 * activities that the app starts, and resets what a process would start with.
 */
public final class Host {

    /**
     * Every activity created through start; stopTimers walks this list and reset empties it.
     */
    public static final List<Activity> activities = new ArrayList<>();

    /** What a new process starts with; Robolectric keeps static fields from test to test. */
    public static void reset() {
        // Each flag a test may have flipped is put back here, so a failLoads or updateAvailable
        // set in one test does not leak into the next.
        AdFlags.appOpenSuppressed = false;
        AdFlags.appOpenPending = false;
        d.b.b.b.a.o.failLoads = false;
        com.facebook.ads.AudienceNetworkAds.failLoads = false;
        d.b.b.d.a.a.b_2.updateAvailable = false;
        d.b.b.c.a.a_4 = null;
        FullScreenAdActivity.onClose = null;
        activities.clear();
    }

    /** Stops the timers that the app's screens started. */
    public static void stopTimers() {
        for (Activity activity : activities) {
            if (activity instanceof main) {
                ((main) activity).timer.cancel();
            } else if (activity instanceof info) {
                ((info) activity).loadTimer.cancel();
            }
        }
    }

    /** Starts the app from its launcher and returns the screen the launcher leads to. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash is only paused, not stopped, while main comes up; next() yields the intent
        // the splash started in onCreate.
        ActivityController<? extends Activity> splash = start(launcher).pause();
        // As on a device, the screen it starts is up before the finished one stops.
        ActivityController<? extends Activity> screen = start(next());
        splash.stop().destroy();
        return screen;
    }

    /** The activity that the app asked to start last, or null. */
    public static Intent next() {
        // Each call removes the intent it returns, so loops such as while (next() != null) empty
        // the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that an intent names, as the system does, and lays it out. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the screen is fully up and laid out.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        activities.add(controller.get());
        // Idling runs the Runnables posted during startup, so work queued to the main thread has
        // happened when start returns.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
