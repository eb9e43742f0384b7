/*
 * Drives main's ads under Robolectric: the banner and native views after launch, the full-screen
 * ads on Calculate and Clear, the timer's single Google interstitial, and failed loads. adsShown
 * counts ads by the full-screen activities main asks to start, draining Host.next(), so each check
 * sees only what happened since the previous drain.
 */
package free.cftcalculator.com.cftcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import app.calc.core.home.InterstitialTimeoutTask;
import ads.FullScreenAdActivity;

import java.util.ArrayList;
import java.util.List;

public class AdsTest extends AppTest {

    main home;

    void start() throws Exception {
        home = (main) Host.launch().get();
        // With all six fields at 1, each side is 13 inches, so the volume is 13³/1728 = 2197/1728
        // ≈ 1.271 cubic feet, the result asserted later.
        enter(home, "1", "1", "1", "1", "1", "1");
    }

    /** The full-screen ads started since the last call. */
    static List<Intent> adsShown() throws Exception {
        List<Intent> ads = new ArrayList<>();
        // Loops until next() returns null, so it consumes every pending start and discards the
        // non-ad ones too; a test that needs those must read them first.
        for (Intent started; (started = Host.next()) != null; ) {
            if (FullScreenAdActivity.class.isAssignableFrom(Class.forName(started.getComponent().getClassName()))) {
                ads.add(started);
            }
        }
        return ads;
    }

    /** Taps the close button of an ad screen, as the user does. */
    static void close(Intent ad) throws Exception {
        ActivityController<?> screen = Host.start(ad);
        ScreenshotTest.find(screen.get().getWindow().getDecorView(), "Close").performClick();
        screen.pause().stop().destroy();
        // Idling the main looper runs what the close queued before the test goes on, such as the
        // isAdLoaded check in interstitialsShowEverySecondTime.
        shadowOf(Looper.getMainLooper()).idle();
    }

    int tap(int button) throws Exception {
        home.findViewById(button).performClick();
        // Returns how many ad screens this one tap started, draining the queue as adsShown does.
        return adsShown().size();
    }

    @Test
    public void bannersFillOnStart() throws Exception {
        start();
        ViewGroup banner = (ViewGroup) ((ViewGroup) home.findViewById(R.id.ads2)).getChildAt(0);
        TextView ad = (TextView) banner.getChildAt(0);
        assertEquals("Test banner ad", ad.getText().toString());
        assertEquals(home.getResources().getDisplayMetrics().widthPixels, ad.getLayoutParams().width);

        View nativeAd = home.findViewById(R.id.native_ad_home);
        assertEquals("Test advertiser", ((TextView) nativeAd.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Sponsored", ((TextView) nativeAd.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        View callToAction = nativeAd.findViewById(R.id.native_ad_call_to_action);
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        assertTrue(callToAction.hasOnClickListeners());
        // Title and call to action must be clickable while the icon is not, so a change to the
        // native ad's click wiring fails here.
        assertTrue(nativeAd.findViewById(R.id.native_ad_title).hasOnClickListeners());
        assertFalse(nativeAd.findViewById(R.id.native_icon_view).hasOnClickListeners());
    }

    @Test
    public void interstitialsShowEverySecondTime() throws Exception {
        start();
        home.findViewById(R.id.calculate).performClick();
        List<Intent> first = adsShown();
        assertEquals(1, first.size());
        assertEquals("com.facebook.ads.AudienceNetworkActivity", first.get(0).getComponent().getClassName());
        // After the first ad is closed, Calculate shows none and then one. Clear still starts with
        // an ad even though Calculate's last tap showed one, so each button keeps its own turn.
        close(first.get(0));
        assertTrue(home.calculateInterstitial.isAdLoaded());
        assertEquals(0, tap(R.id.calculate));
        assertEquals(1, tap(R.id.calculate));
        assertEquals("1.271ft³", ((TextView) home.findViewById(R.id.result)).getText().toString());

        assertEquals(1, tap(R.id.clear));
        assertEquals(0, tap(R.id.clear));
    }

    @Test
    public void timerShowsTheGoogleAdOnce() throws Exception {
        start();
        new InterstitialTimeoutTask(home).run();
        // Both runs post before the looper idles, so the second Runnable finds homeAdPending
        // already set by the first, and only one AdActivity starts.
        new InterstitialTimeoutTask(home).run();
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> ads = adsShown();
        assertEquals(1, ads.size());
        assertEquals("com.google.android.gms.ads.AdActivity", ads.get(0).getComponent().getClassName());
    }

    @Test
    public void failedLoadsLeaveTheCalculationAlone() throws Exception {
        // With failLoads set on o and on AudienceNetworkAds, preloadedAd stays null, and Calculate
        // still shows the result without starting any ad.
        d.b.b.b.a.o.failLoads = true;
        AudienceNetworkAds.failLoads = true;
        start();
        assertNull(home.preloadedAd);
        assertEquals(0, tap(R.id.calculate));
        assertEquals("1.271ft³", ((TextView) home.findViewById(R.id.result)).getText().toString());
    }
}
