// Stand-in for DialogX's CustomDialog: shows w's layout in an android.app.Dialog placed below an anchor view.
package com.kongzue.dialogx.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Calls come as O(); T(); Q(anchor, gravity); [R(offsetY)]; later J(). The dialog needs the
 * anchor's activity, so Q() is the call that shows it.
 */
public class CustomDialog {
    /** Names the layout to show and binds its views. */
    public OnBindView w;
    private Dialog dialog;
    private View anchor;
    private int anchorGravity;
    private int offsetY;

    /** Nothing to prepare. */
    public void O() {
    }

    /** Shown by Q(), once the anchor is known. */
    public void T() {
    }

    /** Shows the dialog just below anchor, aligned with its left edge, or its right one with Gravity.RIGHT. */
    public void Q(View anchor, int gravity) {
        this.anchor = anchor;
        this.anchorGravity = gravity;
        if (dialog == null) {
            dialog = new Dialog(anchor.getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(anchor.getContext()).inflate(w.getLayoutResId(), null, false);
            dialog.setContentView(view);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.onBind(this, view);
            position();
            dialog.show();
        } else {
            position();
        }
    }

    /** Moves the dialog down by offsetY pixels (up when negative) from its anchored place. */
    public void R(int offsetY) {
        this.offsetY = offsetY;
        position();
    }

    public void J() {
        dialog.dismiss();
    }

    private void position() {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        DisplayMetrics screen = anchor.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        boolean right = (anchorGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
        lp.gravity = Gravity.TOP | (right ? Gravity.RIGHT : Gravity.LEFT);
        lp.x = right ? screen.widthPixels - location[0] - anchor.getWidth() : location[0];
        // kept on the screen, as the window manager keeps a dialog inside the display
        View content = dialog.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
        lp.y = Math.max(0, Math.min(location[1] + anchor.getHeight() + offsetY, screen.heightPixels - content.getMeasuredHeight()));
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }
}
