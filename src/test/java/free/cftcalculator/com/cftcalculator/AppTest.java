/*
 * Base class of the Robolectric tests. Before each test it resets process-wide static state
 * through Host, and after each test it cancels the screens' timers. Its enter helper types values
 * into main's six dimension fields.
 */
package free.cftcalculator.com.cftcalculator;

import android.app.Activity;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: each starts as a new process would and stops the screens' timers after.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The six fields of main: height, length, width, each feet then inches. */
    static final int[] fields = {R.id.height_feet, R.id.height_inches, R.id.lenght_feet,
            R.id.lenght_inches, R.id.width_feet, R.id.width_inches};

    @Before
    public void newProcess() {
        Host.reset();
    }

    @After
    public void stopTimers() {
        // Without this, a timer started in one test could fire its ad task during a later one.
        Host.stopTimers();
    }

    /** Types the values into main's fields, in order. */
    static void enter(Activity home, String... values) {
        // values is read by position for all six fields, so callers pass exactly six strings,
        // using "" for an empty field.
        for (int index = 0; index < fields.length; index++) {
            ((EditText) home.findViewById(fields[index])).setText(values[index]);
        }
    }
}
