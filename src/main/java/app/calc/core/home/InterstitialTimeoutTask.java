/*
 * Posts its check to main's UI thread, where adState.homeAdPending and preloadedAd decide whether
 * preloadedAd.d is called.
 */
package app.calc.core.home;

import java.util.TimerTask;

import free.cftcalculator.com.cftcalculator.main;

/**
 * Runs 15 s after main starts: on the UI thread it shows the loaded Google interstitial, unless
 * homeAdPending says one was already shown this way.
 */
public class InterstitialTimeoutTask extends TimerTask {

    public final main screen;

    public InterstitialTimeoutTask(main screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!screen.adState.homeAdPending && screen.preloadedAd != null) {
                    // Setting the flag before the call means a run queued behind this one skips,
                    // as AdsTest checks by running the task twice before idling.
                    screen.adState.homeAdPending = true;
                    screen.preloadedAd.d(screen);
                }
            }
        });
    }
}
