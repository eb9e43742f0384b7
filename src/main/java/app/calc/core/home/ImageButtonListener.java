/*
 * Inherits PlayButtonListener's onClick unchanged, so it dismisses the dialog before opening
 * main.quizUrl.
 */
package app.calc.core.home;

import free.cftcalculator.com.cftcalculator.main;

/**
 * Main image of the promo dialog: opens the quiz page, as Play does.
 */
public class ImageButtonListener extends PlayButtonListener {

    public ImageButtonListener(main screen) {
        super(screen);
    }
}
