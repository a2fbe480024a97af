/*
 * Exercises the countdown editor end to end. Records are either seeded straight into
 * CountDownRepository or entered through the add screen, then checked in the repository and in the
 * rows of the home countdown list. The detail screen is the same activity opened from a list row,
 * and it is read-only until its edit button is tapped. The tests cover trimmed and required
 * titles, the day count and its wording for future, present and past dates, a daylight-saving
 * change, a single pinned record, delete confirmation and reload after a simulated restart.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import cylxx.kjhu.hgys.R;
import flc.ast.AppCase;
import flc.ast.HomeActivity;
import flc.ast.bean.CountDownBean;
import manager.CountDownRepository;

public class AddCountDownTimeActivityTest extends AppCase {

    /**
     * Builds a countdown with a fixed week, category and icon and adds it to the repository
     * itself, so adding the returned bean again stores a second copy.
     */
    private static CountDownBean bean(String title, int year, int month, int day, boolean top) {
        CountDownBean bean = new CountDownBean();
        bean.setTitle(title);
        bean.setYear(year);
        bean.setMonth(month);
        bean.setDay(day);
        bean.setWeek("星期三");
        bean.setClassify("生活");
        bean.setIcon(R.drawable.a02);
        bean.setHasTop(top);
        CountDownRepository.getInstance().add(bean);
        return bean;
    }

    private AddCountDownTimeActivity openAdd() {
        // Home opens on the countdown page, so its add button leads to this editor.
        tap(startHome().findViewById(R.id.ivAdd));
        return startNext(AddCountDownTimeActivity.class);
    }

    private AddCountDownTimeActivity openDetail(int position) {
        startHome();
        // Tapping a list row opens the editor for that record in detail mode.
        tap(row(onPage(0, R.id.rvList), position));
        return startNext(AddCountDownTimeActivity.class);
    }

    @Test
    public void addStoresTheCountdownAndTheListShowsIt() {
        AddCountDownTimeActivity add = openAdd();
        ((EditText) add.findViewById(R.id.etTitle)).setText(" Trip ");
        LocalDate next = LocalDate.now().plusYears(1);
        // Child 0 of the date picker is the year wheel; moving it a year on keeps today's month
        // and day, and the label shows year-month-day without padding.
        turn((NumberPicker) ((android.view.ViewGroup) add.findViewById(R.id.dtDate)).getChildAt(0), next.getYear());
        assertEquals(next.getYear() + "-" + next.getMonthValue() + "-" + next.getDayOfMonth(),
                ((TextView) add.findViewById(R.id.tvDate)).getText().toString());

        tap(add.findViewById(R.id.tvClassify));
        RecyclerView classify = add.findViewById(R.id.rvClassify);
        // Three categories are offered by default, and position 1 is 生活.
        assertEquals(3, classify.getAdapter().getItemCount());
        tap(row(classify, 1));
        assertEquals("生活", ((TextView) add.findViewById(R.id.tvClassify)).getText().toString());
        tap(add.findViewById(R.id.ivIcon));
        // Icon positions start at a01, so position 2 stores a03.
        tap(row((RecyclerView) add.findViewById(R.id.rvIcon), 2));
        tap(add.findViewById(R.id.ivTop));
        ((EditText) add.findViewById(R.id.etDesc)).setText("note");
        tap(add.findViewById(R.id.ivSave));

        assertEquals("添加成功", lastToast());
        assertTrue(add.isFinishing());
        // With nothing seeded, the new countdown is the only entry.
        CountDownBean stored = CountDownRepository.getInstance().getCollectList().get(0);
        // The title was typed as " Trip "; save trims the surrounding spaces.
        assertEquals("Trip", stored.getTitle());
        assertEquals("生活", stored.getClassify());
        assertEquals(R.drawable.a03, stored.getIcon());
        assertTrue(stored.isHasTop());
        assertEquals("note", stored.getDesc());

        backToHome();
        View row = row(onPage(0, R.id.rvList), 0);
        assertEquals("Trip", text(row, R.id.tvTitle));
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月" + next.getDayOfMonth() + "日" + stored.getWeek(), text(row, R.id.tvTime));
        // A future date reads 还有 followed by the days from today, e.g. 365 or 366 for a year
        // ahead.
        assertEquals("还有", text(row, R.id.tvSuffix));
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), next)), text(row, R.id.tvNum));
    }

    @Test
    public void saveWithoutTitleStoresNothing() {
        AddCountDownTimeActivity add = openAdd();
        tap(add.findViewById(R.id.ivSave));
        assertEquals("请输入标题", lastToast());
        assertFalse(add.isFinishing());
        // A refused save leaves the screen open and stores nothing.
        assertTrue(CountDownRepository.getInstance().getCollectList().isEmpty());
    }

    @Test
    public void listCountsDaysToAndSincePastAndTodaysDates() {
        LocalDate today = LocalDate.now();
        LocalDate past = today.minusDays(10);
        bean("Today", today.getYear(), today.getMonthValue(), today.getDayOfMonth(), false);
        bean("Past", past.getYear(), past.getMonthValue(), past.getDayOfMonth(), false);
        startHome();
        RecyclerView list = onPage(0, R.id.rvList);
        // A date equal to today reads 就是 and 今天 instead of a number; a past one reads 已经 and the
        // days since, here 10.
        assertEquals("就是", text(row(list, 0), R.id.tvSuffix));
        assertEquals("今天", text(row(list, 0), R.id.tvNum));
        assertEquals("已经", text(row(list, 1), R.id.tvSuffix));
        assertEquals("10", text(row(list, 1), R.id.tvNum));
    }

    @Test
    public void aDateAfterTheClocksGoForwardCountsWholeDays() {
        LocalDate today = LocalDate.now();
        LocalDate target = today.plusMonths(1).withDayOfMonth(15);
        // The default zone now moves clocks forward an hour on the first of next month, between
        // today and the target on the 15th. Whole calendar days still give the same number as
        // ChronoUnit, while a millisecond difference would be an hour short and, truncated, one
        // day less.
        clocksGoForwardNextMonth();
        bean("Trip", target.getYear(), target.getMonthValue(), target.getDayOfMonth(), false);
        startHome();
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, target)), text(row(onPage(0, R.id.rvList), 0), R.id.tvNum));
    }

    @Test
    public void detailIsLockedUntilEditAndSaveReplacesTheRecord() {
        CountDownBean old = bean("Exam", 2030, 5, 1, false);
        AddCountDownTimeActivity detail = openDetail(0);
        EditText title = detail.findViewById(R.id.etTitle);
        assertEquals("Exam", title.getText().toString());
        assertEquals("2030-5-1", ((TextView) detail.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("生活", ((TextView) detail.findViewById(R.id.tvClassify)).getText().toString());
        // In detail mode the title can't take focus, the category can't be changed and save is
        // hidden.
        assertFalse(title.isFocusable());
        assertFalse(detail.findViewById(R.id.tvClassify).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.ivSave).getVisibility());

        tap(detail.findViewById(R.id.ivEditSave));
        assertTrue(title.isFocusable());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivSave).getVisibility());
        // An emptied title is refused on save and the stored record stays as it was.
        title.setText("");
        tap(detail.findViewById(R.id.ivSave));
        assertEquals("请输入标题", lastToast());
        assertEquals(1, CountDownRepository.getInstance().getCollectList().size());
        assertTrue(CountDownRepository.getInstance().getCollectList().contains(old));

        title.setText("Final exam");
        tap(detail.findViewById(R.id.ivSave));
        assertEquals("修改成功", lastToast());
        List<CountDownBean> list = CountDownRepository.getInstance().getCollectList();
        // Saving an edit replaces the record instead of adding one, and keeps its date.
        assertEquals(1, list.size());
        assertEquals("Final exam", list.get(0).getTitle());
        assertEquals(2030, list.get(0).getYear());
    }

    @Test
    public void pinningUnpinsThePinnedOneAndTheListShowsTheNewFirst() {
        CountDownBean pinned = bean("Old pin", 2031, 1, 1, true);
        bean("Plain", 2032, 1, 1, false);
        AddCountDownTimeActivity add = openAdd();
        ((EditText) add.findViewById(R.id.etTitle)).setText("New pin");
        tap(add.findViewById(R.id.ivTop));
        tap(add.findViewById(R.id.ivSave));

        // Pinning a new record clears the flag of the one pinned before, so one pin remains and
        // the list shows the new pin first.
        assertFalse(pinned.isHasTop());
        long pins = CountDownRepository.getInstance().getCollectList().stream().filter(CountDownBean::isHasTop).count();
        assertEquals(1, pins);
        backToHome();
        assertEquals("New pin", text(row(onPage(0, R.id.rvList), 0), R.id.tvTitle));
    }

    @Test
    public void deleteAsksFirstAndCancelKeepsTheRecord() {
        bean("Exam", 2030, 5, 1, false);
        AddCountDownTimeActivity detail = openDetail(0);
        tap(detail.findViewById(R.id.ivDelete));
        // The negative button only closes the dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(1, CountDownRepository.getInstance().getCollectList().size());

        tap(detail.findViewById(R.id.ivDelete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the deletion, its toast and the closing run before the checks.
        idle();
        assertEquals("删除成功", lastToast());
        assertTrue(CountDownRepository.getInstance().getCollectList().isEmpty());
        HomeActivity home = backToHome();
        assertEquals(0, ((RecyclerView) onPage(0, R.id.rvList)).getAdapter().getItemCount());
    }

    @Test
    public void countdownsAreThereAfterARestart() throws Exception {
        bean("Exam", 2030, 5, 1, true).setDesc("room 4");
        // bean already added Trip, so this adds it a second time; deleting position 2 leaves two
        // entries, which the restart must read back.
        CountDownRepository.getInstance().add(bean("Trip", 2031, 2, 3, false));
        CountDownRepository.getInstance().del(CountDownRepository.getInstance().getCollectList().get(2));
        // Drops the in-memory stores so they load again from storage.
        restartProcess();

        AddCountDownTimeActivity detail = openDetail(0);
        assertEquals("Exam", ((EditText) detail.findViewById(R.id.etTitle)).getText().toString());
        assertEquals("2030-5-1", ((TextView) detail.findViewById(R.id.tvDate)).getText().toString());
        // The pin survives the restart and shows as the selected pin button.
        assertTrue(detail.findViewById(R.id.ivTop).isSelected());
        assertEquals(2, CountDownRepository.getInstance().getCollectList().size());
    }
}
