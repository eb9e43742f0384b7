/*
 * Checks what main does on resume: the promo dialog, which shows on the second resume and only in
 * portrait, its four buttons, and the update flow. The flow starts only when an update is
 * reported. updateFlow reads the activities main starts for a result and skips those with negative
 * request codes.
 */
package free.cftcalculator.com.cftcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class ResumeTest extends AppTest {

    @Test
    public void secondResumeShowsThePromoDialog() throws Exception {
        ActivityController<? extends Activity> controller = Host.launch();
        main home = (main) controller.get();
        assertFalse(home.dialog.isShowing());
        controller.pause().resume();
        // The first resume, during launch, shows nothing; the second opens the dialog.
        assertTrue(home.dialog.isShowing());

        for (int button : new int[] {R.id.btn_play, R.id.btn_main_image}) {
            home.dialog.show();
            // Drains earlier starts, so the only intent left is the custom tab the button opens.
            while (Host.next() != null) { }
            home.dialog.findViewById(button).performClick();
            assertFalse(home.dialog.isShowing());
            NavigationTest.assertCustomTab(main.quizUrl, Host.next());
        }
        for (int button : new int[] {R.id.btn_cancel, R.id.btn_dismiss}) {
            home.dialog.show();
            home.dialog.findViewById(button).performClick();
            assertFalse(home.dialog.isShowing());
            assertNull(Host.next());
        }
        // A third resume does not show the dialog again.
        controller.pause().resume();
        assertFalse(home.dialog.isShowing());
    }

    @Test
    public void noPromoDialogInLandscape() throws Exception {
        RuntimeEnvironment.setQualifiers("+land");
        ActivityController<? extends Activity> controller = Host.launch();
        controller.pause().resume();
        assertFalse(((main) controller.get()).dialog.isShowing());
    }

    /** The update flow that main started for a result, or null. */
    static ShadowActivity.IntentForResult updateFlow(Activity screen) {
        ShadowActivity.IntentForResult started;
        // Request codes below zero are skipped; the first start with a code of zero or more is
        // returned, or null when none is left.
        while ((started = shadowOf(screen).getNextStartedActivityForResult()) != null && started.requestCode < 0) { }
        return started;
    }

    @Test
    public void updateFlowStartsOnlyWhenAnUpdateIsAvailable() throws Exception {
        assertNull(updateFlow(Host.launch().get()));

        d.b.b.d.a.a.b_2.updateAvailable = true;
        // The flag is set before this second main is created, so its update check sees an
        // available update.
        main home = (main) Host.start(new Intent(RuntimeEnvironment.getApplication(), main.class)).get();
        ShadowActivity.IntentForResult flow = updateFlow(home);
        assertEquals(1999, flow.requestCode);
        assertEquals(1, home.resumeCount);
        // resumeCount is 1 while the flow is out and falls to 0 once the flow returns RESULT_OK.
        shadowOf(home).receiveResult(flow.intent, Activity.RESULT_OK, null);
        assertEquals(0, home.resumeCount);
    }
}
