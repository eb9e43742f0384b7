/*
 * Prints only what a user could see and writes a snapshot of the whole window, both taken right
 * after launch and before any input.
 */
package free.cftcalculator.com.cftcalculator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: starts the app under Robolectric as its host, from the launcher, prints the texts
 * that the main screen shows and writes a PNG of it to target/main.png. Run it with
 * mvn -B test -Dtest=StartApp (the test command leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.reset();
        View screen = Host.launch().get().getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's laid-out size, and native graphics mode makes draw
        // fill it with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/main.png");
        Host.stopTimers();
    }

    static void print(View view) {
        // isShown is false when the view or any of its ancestors is not visible, so hidden
        // subtrees print nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, such as [Feet], and prints [null] when
            // it has no hint.
            System.out.println(text.length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                print(((ViewGroup) view).getChildAt(index));
            }
        }
    }
}
