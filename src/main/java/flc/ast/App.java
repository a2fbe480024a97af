package flc.ast;

import android.app.Application;

import com.kongzue.dialogx.DialogX;

/**
 * The application; its context serves the app's storage.
 */
public class App extends Application {

    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        DialogX.init(this);
    }

    public static App getInstance() {
        return sInstance;
    }
}
