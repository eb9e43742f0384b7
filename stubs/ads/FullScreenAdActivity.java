// Part of the ad SDK stand-ins (no SDK class): the screen of a full-screen placeholder ad, with a
// close button; closing it tells the ad that was shown.
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FullScreenAdActivity extends Activity {
    /** Told when the ad on screen is closed. */
    public static Runnable onClose;

    /** Opens the ad screen from a context; onClose may be null. */
    public static void show(Context context, Class<? extends FullScreenAdActivity> screen, Runnable onClose) {
        FullScreenAdActivity.onClose = onClose;
        Intent intent = new Intent(context, screen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(0xFF263238);
        TextView text = new TextView(this);
        text.setText("Test ad");
        text.setTextColor(0xFFFFFFFF);
        text.setTextSize(32);
        layout.addView(text);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(close);
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && onClose != null) {
            Runnable closed = onClose;
            onClose = null;
            closed.run();
        }
    }
}
