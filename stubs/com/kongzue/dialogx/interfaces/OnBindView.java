// Stand-in for DialogX's OnBindView: names the layout a CustomDialog shows and binds its views.
package com.kongzue.dialogx.interfaces;

import android.view.View;

public abstract class OnBindView {
    private final int layoutResId;

    public OnBindView(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    /** Called once the layout is inflated; dialog is the CustomDialog showing it. */
    public abstract void onBind(Object dialog, View v);
}
