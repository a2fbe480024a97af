// Stand-in for AndroidUtilCode's ToastUtils: shows a short Toast on the app context.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the string resource resId as a short toast. */
    public static void b(int resId) {
        c(Utils.getApp().getText(resId));
    }

    /** Shows text as a short toast. */
    public static void c(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
