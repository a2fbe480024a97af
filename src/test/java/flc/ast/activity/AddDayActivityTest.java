/*
 * Exercises the memorial-day editor. It covers adding a day with icon, remark and photos, picking
 * photos from the device album or the camera, and the read-only detail opened from the calendar's
 * list with its edit and delete paths. Results are checked in CollectRepository and in the list
 * under a tapped calendar day. The album reads a ContentProvider registered under the MediaStore
 * authority, and the needed permissions are granted before the album or camera opens.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import bean.CollectItem;
import cylxx.kjhu.hgys.R;
import data.CollectRepository;
import flc.ast.AppCase;

public class AddDayActivityTest extends AppCase {

    /**
     * A day of the current month that is never today: the 15th, or the 16th when today is the
     * 15th.
     */
    private static final LocalDate DAY = LocalDate.now().withDayOfMonth(LocalDate.now().getDayOfMonth() == 15 ? 16 : 15);

    /**
     * The device's images, as MediaStore lists them: newest first.
     */
    public static class Images extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Returns ten paths, p1 to p10, in a single DATA column, whatever projection,
            // selection or sort is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (int i = 1; i <= 10; i++) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/p" + i + ".jpg"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The add button opens this editor only once the memorial tab is selected.
     */
    private AddDayActivity openAdd() {
        startHome();
        tap(homeController.get().findViewById(R.id.tvDay));
        tap(homeController.get().findViewById(R.id.ivAdd));
        return startNext(AddDayActivity.class);
    }

    /**
     * Grants runtime permissions to the app, so screens that check them go on without a prompt.
     */
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static SelectPhotoActivity openAlbum(AddDayActivity add) throws InterruptedException {
        // Registers the test's image provider where MediaStore queries go, before the album screen
        // loads.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        grant("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // Position 0 of the editor's photo list is the add tile, which opens the album.
        tap(row((RecyclerView) add.findViewById(R.id.rvList), 0));
        SelectPhotoActivity album = startNext(SelectPhotoActivity.class);
        RecyclerView grid = album.findViewById(R.id.rvList);
        // The album loads in the background; its 11 cells are the camera tile at position 0 and
        // the ten images.
        waitFor(() -> grid.getAdapter().getItemCount() == 11);
        return album;
    }

    @Test
    public void addStoresTheDayAndTheCalendarListsIt() {
        AddDayActivity add = openAdd();
        // The header names the mode, 添加纪念日 when adding.
        assertEquals("添加纪念日", ((TextView) add.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) add.findViewById(R.id.etTitle)).setText("Wedding");
        // Child 2 of the date picker is the day wheel.
        turn((NumberPicker) ((ViewGroup) add.findViewById(R.id.dtDate)).getChildAt(2), DAY.getDayOfMonth());
        tap(add.findViewById(R.id.ivIcon));
        // Icon position 4 stores a05.
        tap(row((RecyclerView) add.findViewById(R.id.rvIcon), 4));
        ((EditText) add.findViewById(R.id.etDesc)).setText("church");
        tap(add.findViewById(R.id.ivSave));

        assertEquals("添加成功", lastToast());
        CollectItem stored = CollectRepository.getInstance().getCollectList().get(0);
        assertEquals(DAY.getDayOfMonth(), stored.day);
        assertEquals(R.drawable.a05, stored.icon);
        assertEquals("church", stored.remark);
        // With no photos chosen, only the add tile's label is stored in photos.
        assertEquals(Arrays.asList("添加"), stored.photos);

        backToHome();
        // The new day is listed under the calendar only once that day is tapped.
        tapDay(onPage(1, R.id.calendarView), DAY);
        assertEquals("Wedding", text(row(onPage(1, R.id.rvList), 0), R.id.tvTitle));
    }

    @Test
    public void saveWithoutTitleStoresNothing() {
        AddDayActivity add = openAdd();
        tap(add.findViewById(R.id.ivSave));
        assertEquals("请输入标题", lastToast());
        assertFalse(add.isFinishing());
        assertTrue(CollectRepository.getInstance().getCollectList().isEmpty());
    }

    @Test
    public void upToNinePhotosOfTheAlbumComeBackToTheRecord() throws InterruptedException {
        AddDayActivity add = openAdd();
        SelectPhotoActivity album = openAlbum(add);
        RecyclerView grid = album.findViewById(R.id.rvList);
        tap(album.findViewById(R.id.ivConfirm));
        // Confirming with nothing selected is refused.
        assertEquals("请选择图片", lastToast());
        for (int i = 1; i <= 10; i++) {
            // Rows 1 to 10 are p1 to p10; the tenth tap is refused with a toast, so p1 to p9 end
            // up selected.
            tap(row(grid, i));
        }
        assertEquals("最多只能选择9张图片", lastToast());
        assertTrue(row(grid, 9).findViewById(R.id.ivState).isSelected());
        assertFalse(row(grid, 10).findViewById(R.id.ivState).isSelected());
        // Unselecting p9 frees a slot for p10, leaving p1 to p8 and p10 chosen.
        tap(row(grid, 9));
        tap(row(grid, 10));
        tap(album.findViewById(R.id.ivConfirm));
        returnResult(album, add);

        // Ten entries: the add tile plus the nine returned photos.
        assertEquals(10, ((RecyclerView) add.findViewById(R.id.rvList)).getAdapter().getItemCount());
        ((EditText) add.findViewById(R.id.etTitle)).setText("Trip");
        tap(add.findViewById(R.id.ivSave));
        List<String> photos = CollectRepository.getInstance().getCollectList().get(0).photos;
        assertEquals(10, photos.size());
        // The stored list holds the add tile as well, so the last of the nine, p10, sits at index
        // 9.
        assertEquals("/sdcard/DCIM/p10.jpg", photos.get(9));
    }

    @Test
    public void theCameraTileTakesAPhotoForTheRecord() throws InterruptedException {
        AddDayActivity add = openAdd();
        SelectPhotoActivity album = openAlbum(add);
        grant("android.permission.CAMERA");
        // The camera tile opens ShotActivity, which asks the system camera for a picture.
        tap(row((RecyclerView) album.findViewById(R.id.rvList), 0));
        ShotActivity shot = startNext(ShotActivity.class);
        Intent capture = shadowOf(shot).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Answers the capture with RESULT_OK and no data, then hands the results back in turn:
        // shot to album, album to editor.
        shadowOf(shot).receiveResult(capture, android.app.Activity.RESULT_OK, null);
        returnResult(shot, album);
        returnResult(album, add);

        RecyclerView photos = add.findViewById(R.id.rvList);
        // The add tile plus the new picture, shown in its image view.
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(photos, 1).findViewById(R.id.ivImg).getVisibility());
        // The album hands the picture back as a path extra ending in .jpg.
        assertTrue(shadowOf(album).getResultIntent().getStringExtra("path").endsWith(".jpg"));
    }

    @Test
    public void detailIsReadOnlyOpensItsPhotosAndTurnsToEditOrDelete() {
        CollectItem item = new CollectItem();
        item.title = "Wedding";
        item.year = DAY.getYear();
        item.month = DAY.getMonthValue();
        item.day = DAY.getDayOfMonth();
        item.week = "星期一";
        item.icon = R.drawable.a01;
        // The photo lies under external storage, and the list starts with the add tile as the
        // editor stores it.
        String photo = new File(Environment.getExternalStorageDirectory(), "DCIM/p1.jpg").getPath();
        item.photos = new java.util.ArrayList<>(Arrays.asList("添加", photo));
        CollectRepository.getInstance().add(item);
        startHome();
        tap(homeController.get().findViewById(R.id.tvDay));
        tapDay(onPage(1, R.id.calendarView), DAY);
        tap(row(onPage(1, R.id.rvList), 0));
        AddDayActivity detail = startNext(AddDayActivity.class);

        assertEquals("纪念日详情", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        // Detail mode locks the title and hides both the date picker and save.
        assertFalse(detail.findViewById(R.id.etTitle).isFocusable());
        assertEquals(View.GONE, detail.findViewById(R.id.dtDate).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ivSave).getVisibility());
        RecyclerView photos = detail.findViewById(R.id.rvList);
        // Only the photo shows in detail; the add tile is left out.
        assertEquals(1, photos.getAdapter().getItemCount());
        tap(row(photos, 0));
        // Tapping a photo asks another app to view it as a JPEG.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());

        tap(detail.findViewById(R.id.ivEditSave));
        // The edit button changes the header to 编辑纪念日 and unlocks the fields.
        assertEquals("编辑纪念日", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivSave).getVisibility());
        assertTrue(detail.findViewById(R.id.etTitle).isFocusable());
        tap(detail.findViewById(R.id.ivDelete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the deletion finish before its toast and the store are checked.
        idle();
        assertEquals("删除成功", lastToast());
        assertTrue(CollectRepository.getInstance().getCollectList().isEmpty());
    }
}
