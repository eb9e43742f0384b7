/*
 * Adds nothing to CancelButtonListener, so a change to Cancel's onClick changes this button too.
 */
package app.calc.core.home;

import free.cftcalculator.com.cftcalculator.main;

/**
 * Dismiss image of the promo dialog: closes the dialog, as Cancel does.
 */
public class DismissButtonListener extends CancelButtonListener {

    public DismissButtonListener(main screen) {
        super(screen);
    }
}
