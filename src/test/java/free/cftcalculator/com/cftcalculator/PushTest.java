/*
 * Follows a push delivery through the app. The handler restarts splash_screen in a new, cleared
 * task, the splash starts main with the extras it unpacks, and the test checks what main then
 * opens.
 */
package free.cftcalculator.com.cftcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;

import d.c.s2;

public class PushTest extends AppTest {

    @Before
    public void setUp() throws Exception {
        Host.launch();
        // adsShown drains every intent queued by the launch, so follow's first next() is the
        // push's restart.
        AdsTest.adsShown();
    }

    /** Follows the restart that a push delivery asked for; returns what main then starts. */
    static Intent follow() throws Exception {
        Intent splash = Host.next();
        assertEquals(splash_screen.class.getName(), splash.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        Host.start(splash);
        Intent home = Host.next();
        assertEquals(main.class.getName(), home.getComponent().getClassName());
        Host.start(home);
        return Host.next();
    }

    @Test
    public void pushReopensTheAppAtItsLink() throws Exception {
        // The first argument reaches main as link, and souce_data info routes it to the info
        // screen.
        s2.openNotification("https://example.com/n", "{\"souce_data\":\"info\"}");
        Intent page = follow();
        assertEquals(info.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/n", page.getStringExtra("infotag"));

        // Here the link comes only from the result JSON.
        s2.clickInAppMessage(null, "{\"souce_data\":\"proBR\",\"link\":\"https://example.com/b\"}");
        Intent browser = follow();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/b", browser.getDataString());

        // Without a result there is no souce_data, so main starts nothing.
        s2.openNotification("https://example.com/n", null);
        assertNull(follow());
    }
}
