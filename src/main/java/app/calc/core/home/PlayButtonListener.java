/*
 * Closes main's dialog, then calls main.openInCustomTab with main.quizUrl; ImageButtonListener
 * reuses this onClick, so both buttons behave alike.
 */
package app.calc.core.home;

import android.view.View;

import free.cftcalculator.com.cftcalculator.main;

/**
 * Play button of the promo dialog: closes the dialog and opens the quiz page in a custom tab.
 */
public class PlayButtonListener implements View.OnClickListener {

    public final main screen;

    public PlayButtonListener(main screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.dialog.dismiss();
        screen.openInCustomTab(main.quizUrl);
    }
}
