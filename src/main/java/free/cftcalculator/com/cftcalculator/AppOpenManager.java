/*
 * Shows an app-open ad when the app comes to the foreground, and keeps one ready. The constructor
 * registers for activity lifecycle callbacks, which keep currentActivity and isAudienceNetworkOpen
 * up to date, and passes itself to r.j.g.a. onStart is annotated for ON_START and is also called
 * by AppOpenManager_LifecycleAdapter. loadAd sends a request whose callback stores the result in
 * appOpenAd. onStart shows that ad on currentActivity, or otherwise calls loadAd; it does nothing
 * over splash_screen, while an Audience Network activity is open, or while
 * AdFlags.appOpenSuppressed is true.
 */
package free.cftcalculator.com.cftcalculator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import c.p.e_2;
import c.p.h_2;
import c.p.q;
import c.p.r;

import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;

import d.b.b.b.a.m;
import d.b.b.b.a.o;
import d.b.b.b.a.v.a;
import d.b.b.b.d.k;
import d.b.b.b.g.a.an2;
import d.b.b.b.g.a.bt2;
import d.b.b.b.g.a.i1;
import d.b.b.b.g.a.j1;
import d.b.b.b.g.a.jt2;
import d.b.b.b.g.a.ot2;
import d.b.b.b.g.a.qt2;
import d.b.b.b.g.a.t;
import d.b.b.b.g.a.ts2;
import d.b.b.b.g.a.us2;
import d.b.b.b.g.a.yc;

import app.ads.AdFlags;
import app.AppOpenAdCallback;

public class AppOpenManager implements h_2, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Set by the load callback. While it is non-null, loadAd returns at once without sending a
     * request.
     */
    public a appOpenAd = null;
    public a.a_2 adLoadCallback;
    public Activity currentActivity;
    public final App app;
    public boolean isShowingAd = false;
    /**
     * True from the moment another activity resumes over an AudienceNetworkActivity until an
     * AudienceNetworkActivity is destroyed. onStart shows and loads nothing while it is set.
     */
    public boolean isAudienceNetworkOpen = false;

    public AppOpenManager(App app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
         r.j.g.a(this);
    }

    public void loadAd() {
        if (appOpenAd != null) return;

        adLoadCallback = new a.a_2() {
            @Override
            public void a(m loadAdError) {}

            @Override
            public void b(Object ad) { appOpenAd = (a) ad; }
        };

        i1 requestBuilder = new i1();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        j1 request = new j1(requestBuilder);
        String adUnitId = app.getResources().getString(R.string.app_open_ads);
        o.j(app, "Context cannot be null.");
        o.j(adUnitId, "adUnitId cannot be null.");
        yc adapterCreator = new yc();
        ts2 requestParcelFactory = ts2.a;
        try {
            us2 adSize = us2.h();
            ot2 clientFactory = qt2.j.b;
            t adManager = (t) new jt2(clientFactory, app, adSize, adUnitId, adapterCreator).d(app, false);
            bt2 adConfig = new bt2(1);
            // With a null manager nothing is sent and the callback never runs, leaving appOpenAd
            // null for the next onStart to retry.
            if (adManager != null) {
                adManager.i1(adConfig);
                adManager.T2(new an2(adLoadCallback, adUnitId));
                adManager.T(requestParcelFactory.a(app, request));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged; the next onStart that finds no ad tries again.
            k.I2("#007 Could not call remote method.", e);
        }
    }

    @q(e_2.a.ON_START)
    public void onStart() {
        // Over the splash screen nothing happens, not even a reload.
        if(currentActivity instanceof splash_screen) return;
        // For example, with an ad loaded and none showing, the ad is shown on currentActivity with
        // an AppOpenAdCallback. With appOpenAd still null, a new request is sent instead.
        if (!isAudienceNetworkOpen && !AdFlags.appOpenSuppressed) {
            if (!isShowingAd && appOpenAd != null) {
                Log.d(LOG_TAG, "Will show ad.");
                AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);
                appOpenAd.a(fullScreenContentCallback);
                appOpenAd.b(currentActivity);
            } else {
                Log.d(LOG_TAG, "Can not show ad.");
                loadAd();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an AdActivity is current, later starts and resumes leave it in place;
        // onActivityDestroyed is what clears it.
        if (currentActivity instanceof AdActivity) return;
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityResumed(Activity activity) {
        if (currentActivity instanceof AdActivity) return;
        if (currentActivity instanceof AudienceNetworkActivity) isAudienceNetworkOpen = true;
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof AudienceNetworkActivity) isAudienceNetworkOpen = false;
        currentActivity = null;
    }
}
