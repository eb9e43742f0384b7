/*
 * Keeps AppOpenManager's isShowingAd true from c until a runs. a is also reached from b, and it
 * drops appOpenAd and asks the manager to load the next one.
 */
package app;

import d.b.b.b.a.a;
import d.b.b.b.a.l;

import free.cftcalculator.com.cftcalculator.AppOpenManager;

/**
 * Full-screen callback of the app-open ad. Once the ad is dismissed or fails to show, it is
 * dropped and the next one is loaded.
 */
public class AppOpenAdCallback extends l {

    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(a error) {
        a();
    }

    @Override
    public void c() {
        manager.isShowingAd = true;
    }
}
