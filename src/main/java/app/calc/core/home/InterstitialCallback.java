/*
 * Writes each load outcome into main.preloadedAd, which InterstitialTimeoutTask reads. After a
 * failure the field is null, so the task does nothing, and AdsTest finds preloadedAd null when
 * loads fail.
 */
package app.calc.core.home;

import d.b.b.b.a.b0.a;
import d.b.b.b.a.b0.b_2;
import d.b.b.b.a.m;

import free.cftcalculator.com.cftcalculator.main;

/**
 * Load callback of main's Google interstitial: keeps the loaded ad in preloadedAd, and
 * clears it when a load fails.
 */
public class InterstitialCallback extends b_2 {

    public final main screen;

    public InterstitialCallback(main screen) {
        this.screen = screen;
    }

    @Override
    public void b(a ad) {
        screen.preloadedAd = ad;
    }

    @Override
    public void a(m error) {
        screen.preloadedAd = null;
    }
}
