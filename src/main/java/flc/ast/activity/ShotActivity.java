/*
 * Opens the camera app with a content URI for a new file. When the camera reports success, it
 * returns that file's path as the result, then closes.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes one photo with the device's camera app into the app's pictures folder and hands its path
 * back: RESULT_OK with the extra "path".
 */
public class ShotActivity extends Activity {

    /**
     * The camera writes to this file rather than into the returned intent, so the path is kept for
     * onActivityResult.
     */
    private File mFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, sets nothing, so the caller sees RESULT_CANCELED;
        // the screen finishes either way.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putExtra("path", mFile.getPath()));
        }
        finish();
    }
}
