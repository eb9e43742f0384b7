/*
 * Does the same splash relaunch as SplashNavigator, for the s2.u interface, and adds a JSON lookup
 * that reports a missing key as null.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import d.c.s2;

import free.cftcalculator.com.cftcalculator.splash_screen;

import org.json.JSONObject;

public class SplashNavigatorJson implements s2.u {

    public Context context;

    /**
     * A missing key yields null here, where the one-argument optString would return an empty
     * string.
     */
    public final String optStringOrNull(JSONObject o, String key) {
        return o.optString(key, null);
    }

    public final void openSplash(String url, String json) {
        Intent i = new Intent(context.getApplicationContext(), splash_screen.class);
        i.putExtra("open", url);
        i.putExtra("result", json);
        // With NEW_TASK, CLEAR_TASK leaves splash_screen as the only activity in the task, so
        // going back from it leaves the app.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    public void setContext(Context c) { context = c; }
}
