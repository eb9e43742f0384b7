/*
 * Posts its check to info's UI thread, where adFlags.interstitialShown and preloadedAd decide
 * whether preloadedAd.d is called.
 */
package app;

import java.util.TimerTask;

import free.cftcalculator.com.cftcalculator.info;

/**
 * Runs 30 s after info starts: on the UI thread it shows the preloaded Google interstitial, unless
 * one was already shown this way.
 */
public class LoadTimeoutTask extends TimerTask {

    public final info screen;

    public LoadTimeoutTask(info screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!screen.adFlags.interstitialShown && screen.preloadedAd != null) {
                    // The flag is set before the call, so a second queued run finds it true and
                    // skips, as InfoTest checks.
                    screen.adFlags.interstitialShown = true;
                    screen.preloadedAd.d(screen);
                }
            }
        });
    }
}
