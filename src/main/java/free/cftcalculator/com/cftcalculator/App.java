/*
 * Runs once per process start, before any activity. It initializes Audience Network, gives s2 the
 * application and two splash navigators built on the application context, and calls o.n with an
 * empty callback. It then creates an AppOpenManager whose first app-open ad request goes out at
 * once.
 */
package free.cftcalculator.com.cftcalculator;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

import d.b.b.b.a.o;
import d.b.b.b.a.z.c_2;
import d.c.s2;

import app.ads.SplashNavigator;
import app.ads.SplashNavigatorJson;

public class App extends Application {

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        SplashNavigator nav = new SplashNavigator();
        nav.setContext(getApplicationContext());

        SplashNavigatorJson navJson = new SplashNavigatorJson();
        navJson.setContext(getApplicationContext());

        AudienceNetworkAds.initialize(getApplicationContext());

        s2.A(this);
        s2.P("YOUR_APP_ID");
        s2.W(true);
        s2.S(navJson);
        s2.Q(nav);

        o.n(
                getApplicationContext(),
                new c_2() {
                    @Override
                    public void a(d.b.b.b.a.z.b_2 status) {
                    }
                });

        // Created in Application.onCreate so that its activity lifecycle callbacks are registered
        // before any activity starts.
        appOpenManager = new AppOpenManager(this);
        appOpenManager.loadAd();

        AudienceNetworkAds.initialize(getApplicationContext());
    }
}
