/*
 * Checks the info screen opened on a link: web view setup and progress bar, the share, refresh and
 * up menu items, back handling with its ad, and the timer task. start opens info directly with the
 * link in the "infotag" extra, as main's "info" route does, and keeps a shadow of its web view for
 * the checks.
 */
package free.cftcalculator.com.cftcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.LoadTimeoutTask;

public class InfoTest extends AppTest {

    info page;
    ShadowWebView web;

    @Before
    public void setUp() throws Exception {
        start();
    }

    void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), info.class);
        intent.putExtra("infotag", "https://example.com/page");
        page = (info) Host.start(intent).get();
        web = shadowOf((WebView) page.findViewById(R.id.info));
        // Drops one intent that info started while coming up, so later Host.next() and adsShown
        // calls see only what the test causes.
        Host.next();
    }

    @Test
    public void loadsTheLinkedPage() {
        assertEquals("https://example.com/page", web.getLastLoadedUrl());
        WebView view = page.findViewById(R.id.info);
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertTrue(view.getSettings().getBuiltInZoomControls());
        assertTrue((page.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The ads_f_info container is expected to hold exactly one child, and the native view to
        // be inflated with its title.
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.ads_f_info)).getChildCount());
        assertNotNull(page.findViewById(R.id.native_ad_info).findViewById(R.id.native_ad_title));

        assertEquals(View.VISIBLE, page.findViewById(R.id.progressbar_info).getVisibility());
        // The bar shows while loading and is hidden through the WebViewClient's onPageFinished,
        // which the test calls by hand because no page really loads.
        web.getWebViewClient().onPageFinished(view, "https://example.com/page");
        assertEquals(View.GONE, page.findViewById(R.id.progressbar_info).getVisibility());
    }

    @Test
    public void menuSharesRefreshesAndGoesUp() {
        shadowOf(page).clickMenuItem(R.id.share);
        Intent share = Host.next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("CFT Calculator", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is the share string, then " :", then the store link built from the
        // package name.
        assertEquals(page.getString(R.string.share) + " :https://play.google.com/store/apps/details?id="
                + "free.cftcalculator.com.cftcalculator", share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(page).clickMenuItem(R.id.refresh);
        assertEquals(1, web.getReloadInvocations());

        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }

    @Test
    public void backGoesBackThenShowsOneAdAVisit() throws Exception {
        web.pushEntryToHistory("https://example.com/page");
        web.pushEntryToHistory("https://example.com/other");
        // While the web view has history, back steps back in it instead of leaving.
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());

        web.setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Leaving starts one full-screen ad, and a second back in the same visit starts none.
        // Refresh counts as a new visit and arms the ad again.
        assertEquals(1, AdsTest.adsShown().size());
        page.onBackPressed();
        assertEquals(0, AdsTest.adsShown().size());
        shadowOf(page).clickMenuItem(R.id.refresh);
        page.onBackPressed();
        assertEquals(1, AdsTest.adsShown().size());
    }

    @Test
    public void timerShowsThePreloadedAdOnce() throws Exception {
        new LoadTimeoutTask(page).run();
        new LoadTimeoutTask(page).run();
        // Both runs are posted before idling, so interstitialShown set by the first makes the
        // second skip.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AdsTest.adsShown().size());

        d.b.b.b.a.o.failLoads = true;
        // A second page started with failLoads set keeps preloadedAd null.
        start();
        assertNull(page.preloadedAd);
    }
}
