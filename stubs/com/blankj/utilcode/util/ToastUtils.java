// Stand-in for AndroidUtilCode's ToastUtils: shows a short Toast on the app context.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the string resource resId as a short toast. */
    public static void b(int resId) {
        c(Utils.getApp().getText(resId));
    }

    /** Shows text as a short toast. */
    public static void c(final CharSequence text) {
        final CharSequence shown = text == null ? "null" : text;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), shown, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getApp(), shown, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
