// Stand-in for the maker's base framework StkPermissionHelper: asks for runtime permissions,
// explaining why first, and reports the outcome to a callback.
package stark.common.basic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.LinkedHashSet;
import java.util.Set;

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
        if (allGranted(app, mPermissions)) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
            return;
        }
        sPending = this;
        Intent intent = new Intent(app, PermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    private static String[] expand(String[] permissions) {
        Set<String> result = new LinkedHashSet<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        result.add("android.permission.READ_MEDIA_IMAGES");
                        result.add("android.permission.READ_MEDIA_VIDEO");
                    } else {
                        result.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                } else if (permission != null) {
                    result.add(permission);
                }
            }
        }
        return result.toArray(new String[0]);
    }

    private static boolean allGranted(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static abstract class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    /** Transparent activity that shows the description, asks for the permissions and reports back. */
    public static class PermissionActivity extends Activity {

        private static final int REQUEST_CODE = 0x5354;
        private static final String KEY_ASKED = "asked";

        private StkPermissionHelper mRequest;
        private boolean mAsked;
        private boolean mDelivered;
        private AlertDialog mDescDialog;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mRequest = sPending;
            if (mRequest == null) {
                mDelivered = true;
                finish();
                return;
            }
            mAsked = savedInstanceState != null && savedInstanceState.getBoolean(KEY_ASKED);
            if (mAsked) {
                // Recreated while the system dialog is up; its result comes to this instance.
                return;
            }
            if (TextUtils.isEmpty(mRequest.mDesc)) {
                ask();
                return;
            }
            mDescDialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                    .setMessage(mRequest.mDesc)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> deliver(false))
                    .create();
            mDescDialog.show();
        }

        private void ask() {
            mAsked = true;
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(mRequest.mPermissions, REQUEST_CODE);
            } else {
                deliver(true);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length == permissions.length && grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            deliver(granted);
        }

        @Override
        protected void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putBoolean(KEY_ASKED, mAsked);
        }

        @Override
        protected void onDestroy() {
            if (mDescDialog != null && mDescDialog.isShowing()) {
                mDescDialog.dismiss();
            }
            // Leaving for good without an answer counts as a refusal.
            if (isFinishing() && !mDelivered) {
                deliver(false);
            }
            super.onDestroy();
        }

        private void deliver(boolean granted) {
            if (mDelivered) {
                return;
            }
            mDelivered = true;
            if (sPending == mRequest) {
                sPending = null;
            }
            ACallback callback = mRequest.mCallback;
            if (callback != null) {
                if (granted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
            if (!isFinishing()) {
                finish();
            }
        }
    }
}
