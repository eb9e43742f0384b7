/*
 * Dismisses main's dialog on click and starts nothing, as ResumeTest expects;
 * DismissButtonListener inherits this onClick unchanged.
 */
package app.calc.core.home;

import android.view.View;

import free.cftcalculator.com.cftcalculator.main;

/**
 * Cancel button of the promo dialog: closes the dialog.
 */
public class CancelButtonListener implements View.OnClickListener {

    public final main screen;

    public CancelButtonListener(main screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.dialog.dismiss();
    }
}
