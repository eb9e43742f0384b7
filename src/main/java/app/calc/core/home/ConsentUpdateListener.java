/*
 * Checks the availability reported by the update info. Only when it equals UPDATE_AVAILABLE does
 * it call appUpdateManager.b with the IMMEDIATE type, main as the activity and
 * main.updateRequestCode.
 */
package app.calc.core.home;

import d.b.b.d.a.a.a;
import d.b.b.d.a.a.b_2;
import d.b.b.d.a.h.c;

import free.cftcalculator.com.cftcalculator.main;

/**
 * Success listener of the update-info task: when an update is available, it starts the immediate
 * update flow, whose result comes back to main under updateRequestCode.
 */
public class ConsentUpdateListener implements c<a> {

    public final main screen;
    public final b_2 appUpdateManager;

    public ConsentUpdateListener(main screen, b_2 appUpdateManager) {
        this.screen = screen;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void a(a info) {
        // Any other value does nothing, so main carries on without an update flow.
        if (info.a() == a.UPDATE_AVAILABLE) {
            appUpdateManager.b(info, a.IMMEDIATE, screen, screen.updateRequestCode);
        }
    }
}
