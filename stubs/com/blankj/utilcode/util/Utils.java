// Stand-in for AndroidUtilCode's Utils: hands out the running Application as the app context.
package com.blankj.utilcode.util;

import android.app.Application;

import java.lang.reflect.Method;

public final class Utils {
    private Utils() {
    }

    /** The running Application, read from ActivityThread each time (never cached). */
    public static Application getApp() {
        Application app;
        try {
            Method m = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            app = (Application) m.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot reach the running Application", e);
        }
        if (app == null) throw new IllegalStateException("No Application is running");
        return app;
    }
}
