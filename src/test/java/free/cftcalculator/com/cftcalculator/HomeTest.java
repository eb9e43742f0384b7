/*
 * Checks main's calculator after a launch through the splash: the launcher setup, the volume
 * result or input errors, and Clear. calculate taps the button and returns the result text. That
 * text keeps its last value when input is rejected, so the error cases assert the visibility of
 * result_section instead.
 */
package free.cftcalculator.com.cftcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.SplashNavigator;
import app.ads.SplashNavigatorJson;
import d.c.s2;

public class HomeTest extends AppTest {

    main home;

    @Before
    public void setUp() throws Exception {
        home = (main) Host.launch().get();
    }

    String calculate() {
        home.findViewById(R.id.calculate).performClick();
        return ((TextView) home.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void launcherOpensHome() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Launching is expected to have installed the push handlers as SplashNavigator and
        // SplashNavigatorJson, and to have started loading an app-open ad.
        assertTrue(s2.notificationOpenedHandler instanceof SplashNavigator);
        assertTrue(s2.inAppMessageClickHandler instanceof SplashNavigatorJson);
        assertEquals("Home", home.getActionBar().getTitle());
        assertTrue(app.appOpenManager.appOpenAd != null);
    }

    @Test
    public void calculateShowsCubicFeetOrTheInputError() {
        // Empty inches are allowed, but an empty feet field gets an error on that field only:
        // length has one here, while width, set to 4, has none.
        enter(home, "2", "", "", "", "4", "");
        calculate();
        assertEquals("plz Enter number", ((EditText) home.findViewById(R.id.lenght_feet)).getError());
        assertNull(((EditText) home.findViewById(R.id.width_feet)).getError());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.result_section).getVisibility());

        // Text instead of a number is reported by a toast rather than by a field error.
        enter(home, "abc", "", "3", "", "4", "");
        calculate();
        assertEquals("Please enter Integer value not text", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.result_section).getVisibility());

        enter(home, "1", "1", "1", "1", "1", "1");
        assertEquals("1.271ft³", calculate());
        assertEquals(View.VISIBLE, home.findViewById(R.id.result_section).getVisibility());
        // Whole feet give 2 × 3 × 4 = 24, shown as 24.0.
        enter(home, "2", "", "3", "", "4", "");
        assertEquals("24.0ft³", calculate());
    }

    @Test
    public void clearEmptiesTheFieldsAndHidesTheResult() {
        enter(home, "1", "1", "1", "1", "1", "1");
        calculate();
        home.findViewById(R.id.clear).performClick();
        for (int id : fields) {
            assertEquals("", ((EditText) home.findViewById(id)).getText().toString());
        }
        assertEquals(View.INVISIBLE, home.findViewById(R.id.result_section).getVisibility());
    }
}
