// Stand-in for the maker's base framework StkPermissionHelper: asks for runtime permissions,
// explaining why first, and calls back when they are granted.
package stark.common.basic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    /** Pseudo-permission for reading the user's images and videos. */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    /** The request the permission activity is working on. */
    private static StkPermissionHelper sPending;

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = expand(permissions);
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    /** Calls onGranted at once when all are held; otherwise explains and asks in PermissionActivity. */
    public void request() {
        Application app = Utils.getApp();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) {
                sPending = this;
                app.startActivity(new Intent(app, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        mCallback.onGranted();
    }

    private static String[] expand(String[] permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                result.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                result.add("android.permission.READ_MEDIA_IMAGES");
                result.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                result.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        return result.toArray(new String[0]);
    }

    public static abstract class ACallback {
        public abstract void onGranted();
    }

    /** Transparent activity that shows the description, asks Android for the permissions and reports a grant. */
    public static class PermissionActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            new AlertDialog.Builder(this)
                    .setMessage(sPending.mDesc)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> ActivityCompat.requestPermissions(this, sPending.mPermissions, 1))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                    .show();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                sPending.mCallback.onGranted();
            }
            finish();
        }
    }
}
