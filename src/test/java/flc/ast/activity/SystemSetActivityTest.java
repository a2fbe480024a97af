/*
 * Exercises the settings screen. Its strip offers nine backgrounds, and the choice is stored under
 * the background preference only on save. Its category grid adds a category through a dialog, and
 * the name must be non-blank and new. New categories go into ClassifyManager, show before the add
 * cell, reach the countdown editor's category list and are read back after a restart.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cylxx.kjhu.hgys.R;
import flc.ast.AppCase;
import manager.ClassifyManager;
import stark.common.basic.utils.SPUtil;

public class SystemSetActivityTest extends AppCase {

    private SystemSetActivity openSettings() {
        tap(startHome().findViewById(R.id.ivSet));
        return startNext(SystemSetActivity.class);
    }

    /**
     * Reads each row's label; a row without tvName is read from tvTitle instead.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = row(list, i).findViewById(R.id.tvName);
            names.add(name != null ? name.getText().toString() : text(row(list, i), R.id.tvTitle));
        }
        return names;
    }

    /**
     * The add cell is the grid's last row; the dialog is returned so callers can check whether it
     * stayed open.
     */
    private static Dialog addCategory(SystemSetActivity settings, String name) {
        RecyclerView grid = settings.findViewById(R.id.rvClassify);
        tap(row(grid, grid.getAdapter().getItemCount() - 1));
        Dialog dialog = lastDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        tap(dialog.findViewById(R.id.ivConfirm));
        return dialog;
    }

    @Test
    public void backgroundStripChecksTheSavedOneAndOnlySaveStoresAnother() {
        SystemSetActivity settings = openSettings();
        RecyclerView strip = settings.findViewById(R.id.rvList);
        assertEquals(9, strip.getAdapter().getItemCount());
        // With nothing saved, position 0 is checked.
        assertEquals(View.VISIBLE, row(strip, 0).findViewById(R.id.ivState).getVisibility());
        tap(row(strip, 2));
        assertEquals(View.VISIBLE, row(strip, 2).findViewById(R.id.ivState).getVisibility());
        assertEquals(View.INVISIBLE, row(strip, 0).findViewById(R.id.ivState).getVisibility());
        tap(settings.findViewById(R.id.ivBack));
        assertTrue(settings.isFinishing());
        // Back closes without storing, so the preference is still absent and reads as the -1
        // default.
        assertEquals(-1, SPUtil.getInt(settings, "background", -1));

        settings = openSettings();
        strip = settings.findViewById(R.id.rvList);
        tap(row(strip, 2));
        tap(settings.findViewById(R.id.ivSave));
        // Save stores the strip position, here 2, and a reopened screen checks that one.
        assertEquals(2, SPUtil.getInt(settings, "background", -1));
        assertEquals(View.VISIBLE, row((RecyclerView) openSettings().findViewById(R.id.rvList), 2).findViewById(R.id.ivState).getVisibility());
    }

    @Test
    public void aNewCategoryIsListedOnceBeforeTheAddCellAndOfferedToCountdowns() {
        SystemSetActivity settings = openSettings();
        RecyclerView grid = settings.findViewById(R.id.rvClassify);
        assertEquals(List.of("重要节日", "生活", "工作", "添加"), names(grid));

        Dialog dialog = addCategory(settings, "  ");
        // A name of only spaces counts as empty.
        assertEquals("请输入分类名称", lastToast());
        ((EditText) dialog.findViewById(R.id.etName)).setText("生活");
        tap(dialog.findViewById(R.id.ivConfirm));
        assertEquals("该分类已存在，请换一个名称", lastToast());
        // A duplicate name is refused and the dialog stays open for another try.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etName)).setText("学习");
        tap(dialog.findViewById(R.id.ivConfirm));
        assertFalse(dialog.isShowing());
        // The new category goes before the add cell and is stored once.
        assertEquals(List.of("重要节日", "生活", "工作", "学习", "添加"), names(grid));
        assertEquals(1, Collections.frequency(ClassifyManager.getInstance().getCollectList(), "学习"));

        // Opens the countdown editor directly, with no record and type 1.
        AddCountDownTimeActivity.start(settings, null, 1);
        AddCountDownTimeActivity add = startNext(AddCountDownTimeActivity.class);
        tap(add.findViewById(R.id.tvClassify));
        // The editor lists the same categories but no add cell.
        assertEquals(List.of("重要节日", "生活", "工作", "学习"), names((RecyclerView) add.findViewById(R.id.rvClassify)));
    }

    @Test
    public void categoriesAreThereAfterARestart() throws Exception {
        addCategory(openSettings(), "学习");
        // Clears the stores so ClassifyManager loads again from storage.
        restartProcess();
        RecyclerView grid = openSettings().findViewById(R.id.rvClassify);
        assertEquals(List.of("重要节日", "生活", "工作", "学习", "添加"), names(grid));
    }
}
