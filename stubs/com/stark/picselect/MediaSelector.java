// Stand-in for the picture selector's MediaSelector: lists the device's media through MediaStore.
package com.stark.picselect;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public final class MediaSelector {
    public static final int TYPE_IMAGE = 1;

    private MediaSelector() {
    }

    /**
     * Media of the given type, newest first. Only type 1 (images) is supported; any other type
     * gives an empty list, as does a missing cursor.
     */
    public static List<SelectMediaEntity> getMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        if (type != TYPE_IMAGE) return list;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) return list;
        try {
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                if (TextUtils.isEmpty(path)) continue;
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(path);
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
