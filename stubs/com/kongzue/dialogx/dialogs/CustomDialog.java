// Stand-in for DialogX's CustomDialog: shows w's layout in an android.app.Dialog placed next to an anchor view.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Calls come as O(); T(); Q(anchor, gravity); [R(offsetY)]; later J(). The Activity is taken from
 * the anchor, so T() only asks for the dialog to be shown and Q() creates and shows it.
 */
public class CustomDialog {
    /** Names the layout to show and binds its views. */
    public OnBindView w;
    private Dialog dialog;
    private boolean showRequested;
    private boolean dismissed;
    private View anchor;
    private int anchorGravity = Gravity.BOTTOM;
    private int offsetY;

    public CustomDialog() {
    }

    /** Prepares the dialog: clears any earlier show/dismiss state. */
    public void O() {
        showRequested = false;
        dismissed = false;
    }

    /** Asks for the dialog to be shown; it appears as soon as an anchor (and so an Activity) is known. */
    public void T() {
        showRequested = true;
        dismissed = false;
        if (anchor != null) show();
    }

    /** Places the dialog next to anchor: Gravity.BOTTOM just below it, BOTTOM|RIGHT below and right-aligned. */
    public void Q(View anchor, int gravity) {
        this.anchor = anchor;
        this.anchorGravity = gravity;
        if (dialog == null) {
            if (showRequested && !dismissed) show();
        } else {
            position();
        }
    }

    /** Moves the dialog down by offsetY pixels (up when negative) from its anchored place. */
    public void R(int offsetY) {
        this.offsetY = offsetY;
        if (dialog != null) position();
    }

    /** Dismisses the dialog; safe to call at any time and more than once. */
    public void J() {
        dismissed = true;
        showRequested = false;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** The shown dialog, or null before it is shown. */
    public Dialog getDialog() {
        return dialog;
    }

    private void show() {
        if (w == null || anchor == null) return;
        Context context = anchor.getContext();
        Activity activity = findActivity(context);
        if (activity != null) {
            if (activity.isFinishing()) return;
            context = activity;
        }
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(w.getLayoutResId(), null, false);
        d.setContentView(view);
        dialog = d;
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        w.onBind(this, view);
        if (dismissed) return;
        position();
        d.show();
    }

    private void position() {
        Window window = dialog.getWindow();
        if (window == null || anchor == null) return;
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        WindowManager.LayoutParams lp = window.getAttributes();
        int horizontal = anchorGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = anchorGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int gravity;
        if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            gravity = Gravity.RIGHT;
            lp.x = Math.max(0, screenWidth - (loc[0] + anchor.getWidth()));
        } else {
            gravity = Gravity.LEFT;
            lp.x = Math.max(0, loc[0]);
        }
        if (vertical == Gravity.TOP) {
            // just above the anchor, measured up from the screen's bottom edge; a positive offset still moves it down
            gravity |= Gravity.BOTTOM;
            lp.y = screenHeight - loc[1] - offsetY;
        } else {
            gravity |= Gravity.TOP;
            lp.y = loc[1] + offsetY + (vertical == Gravity.BOTTOM ? anchor.getHeight() : 0);
            // kept on the screen, as the window manager keeps a dialog inside the display
            View content = dialog.findViewById(android.R.id.content);
            content.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
            lp.y = Math.max(0, Math.min(lp.y, screenHeight - content.getMeasuredHeight()));
        }
        lp.gravity = gravity;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
