/*
 * Checks main's navigation: the drawer toggle and back, the drawer items, opening the quiz in
 * Chrome or another browser, and the routing of links passed on main's intent. install makes
 * browsers resolvable for web intents. assertCustomTab recognizes a Custom Tabs launch by its
 * session extra, which a plain browser intent lacks.
 */
package free.cftcalculator.com.cftcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import c.b.e.a.d_2;

import java.util.ArrayList;

public class NavigationTest extends AppTest {

    main home;

    @Before
    public void setUp() throws Exception {
        home = (main) Host.launch().get();
    }

    /** Installs an app whose activity views web pages. */
    static void install(String app) {
        // The filter matches ACTION_VIEW http and https links in the default and browsable
        // categories, as browser activities declare.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        ComponentName browser = new ComponentName(app, app + ".Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checkActivities on, Robolectric throws on a start that no installed activity
        // resolves, so an unresolvable browser intent fails the test instead of passing silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    View viewWithDescription(int description) {
        ArrayList<View> found = new ArrayList<>();
        home.findViewById(R.id.toolbar).findViewsWithText(found, home.getString(description),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The nav button's content description switches between the open and close strings, so
        // looking it up by description also checks the drawer's state; get(0) throws when nothing
        // matches.
        return found.get(0);
    }

    static void assertCustomTab(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void toggleAndBackOpenAndCloseTheDrawer() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        d_2 arrow = (d_2) home.<android.widget.Toolbar>findViewById(R.id.toolbar).getNavigationIcon();
        viewWithDescription(R.string.navigation_drawer_open).performClick();
        assertTrue(drawer.n(GravityCompat.START));
        // The navigation icon's progress goes to 1.0 when the drawer opens and back to 0.0 when it
        // closes.
        assertEquals(1.0F, arrow.progress, 0);
        viewWithDescription(R.string.navigation_drawer_close).performClick();
        assertFalse(drawer.n(GravityCompat.START));
        assertEquals(0.0F, arrow.progress, 0);

        viewWithDescription(R.string.navigation_drawer_open).performClick();
        // Back with the drawer open only closes the drawer; the next back finishes main.
        home.onBackPressed();
        assertFalse(drawer.n(GravityCompat.START));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerItemsReachTheItemHandler() {
        install("com.android.chrome");
        viewWithDescription(R.string.navigation_drawer_open).performClick();
        // Drawer items are found by their visible text in the nav view and must reach the same
        // handlers as the menu, here the screenshot save and the quiz tab.
        ScreenshotTest.find(home.findViewById(R.id.nav_view), "Screenshot").performClick();
        assertNotNull(home.screenshotManager.savedImageUri);
        ScreenshotTest.find(home.findViewById(R.id.nav_view), "Quiz").performClick();
        assertCustomTab(main.quizUrl, Host.next());
    }

    @Test
    public void quizOpensChromeElseTheBrowser() {
        install("org.example.browser");
        shadowOf(home).clickMenuItem(R.id.quiz);
        Intent page = Host.next();
        assertEquals(main.quizUrl, page.getDataString());
        // Without Chrome, the quiz opens as a plain view intent with no session extra, and nothing
        // else is started.
        assertFalse(page.hasExtra("android.support.customtabs.extra.SESSION"));
        assertNull(Host.next());

        // Installs add up, so Chrome now sits beside the other browser and is chosen, with
        // colorPrimary as the tab's toolbar color.
        install("com.android.chrome");
        shadowOf(home).clickMenuItem(R.id.quiz);
        Intent tab = Host.next();
        assertCustomTab(main.quizUrl, tab);
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(home.getColor(R.color.colorPrimary), tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    Intent startWith(String... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), main.class);
        // extras is read as key and value pairs, so pass an even count.
        for (int index = 0; index < extras.length; index += 2) {
            intent.putExtra(extras[index], extras[index + 1]);
        }
        // Emptying the queue first means the intent returned is the one main starts, or null when
        // it starts none.
        while (Host.next() != null) { }
        Host.start(intent);
        return Host.next();
    }

    @Test
    public void linksOnTheIntentRouteToTheirScreen() throws Exception {
        // souce_data picks the route for link. info opens the info screen with the link as
        // infotag, proBR sends a plain view intent and proCT opens a Custom Tab. A proCT key
        // holding the URL also opens a tab, and any other value starts nothing.
        Intent page = startWith("souce_data", "info", "link", "https://example.com/a");
        assertEquals(info.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/a", page.getStringExtra("infotag"));

        assertEquals("https://example.com/b", startWith("souce_data", "proBR", "link", "https://example.com/b").getDataString());
        assertCustomTab("https://example.com/c", startWith("souce_data", "proCT", "link", "https://example.com/c"));
        assertCustomTab("https://example.com/d", startWith("proCT", "https://example.com/d"));
        assertNull(startWith("souce_data", "other", "link", "https://example.com/e"));
    }
}
