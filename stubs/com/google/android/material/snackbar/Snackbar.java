// Stand-in for Material's Snackbar: a bar at the bottom of the screen's content with a message and
// an optional action; it goes away after its duration or when its action is tapped.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public final ViewGroup parent;
    /** The snackbar's view; its first child is a SnackbarContentLayout. */
    public final FrameLayout c_4;
    public final int duration;

    public Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        c_4 = new FrameLayout(parent.getContext());
        c_4.setBackgroundColor(0xFF323232);
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        c_4.addView(content);
    }

    /** Makes a snackbar for the screen content that holds the view. */
    public static Snackbar j(View view, CharSequence text, int duration) {
        View parent = view;
        while (parent != null && parent.getId() != android.R.id.content) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        // With no android.R.id.content ancestor, this stub falls back to the root view, while
        // Material's make throws IllegalArgumentException when it finds no suitable parent.
        return new Snackbar((ViewGroup) (parent != null ? parent : view.getRootView()), text, duration);
    }

    /** Sets the action. */
    public Snackbar k(CharSequence text, final View.OnClickListener listener) {
        Button action = ((SnackbarContentLayout) c_4.getChildAt(0)).getActionView();
        action.setText(text);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    /** Shows the snackbar. */
    public void l() {
        parent.addView(c_4, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Every duration but LENGTH_SHORT closes after 2750 ms in this stub, while Material treats
        // a positive duration as milliseconds.
        c_4.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, duration == LENGTH_SHORT ? 1500 : 2750);
    }

    public void dismiss() {
        parent.removeView(c_4);
    }
}
