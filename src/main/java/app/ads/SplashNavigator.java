/*
 * Relaunches splash_screen as the root of a fresh task for the s2.s interface it implements,
 * passing a URL and a JSON string as extras.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import d.c.s2;

import free.cftcalculator.com.cftcalculator.splash_screen;

public class SplashNavigator implements s2.s {

    public Context context;

    /**
     * setContext must be called first. NEW_TASK is needed because App supplies an application
     * context, and CLEAR_TASK removes every activity already in that task.
     */
    public final void openSplash(String url, String json) {
        Intent i = new Intent(context.getApplicationContext(), splash_screen.class);
        i.putExtra("open", url);
        i.putExtra("result", json);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }

    public void setContext(Context c) { context = c; }
}
