// Stand-in for Material's SnackbarContentLayout: the snackbar's message and its action button.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public final TextView message;
    public final Button action;

    /**
     * Builds views in code with fixed white text; Material's class inflates them instead.
     */
    public SnackbarContentLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        message = new TextView(context);
        message.setTextColor(0xFFFFFFFF);
        addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        action = new Button(context);
        action.setVisibility(GONE);
        addView(action);
    }

    public TextView getMessageView() {
        return message;
    }

    public Button getActionView() {
        return action;
    }
}
