/*
 * Robolectric tests of the home screen's record page, which is opened by tapping tvRecord and
 * found as page 2. The page has a horizontal strip with one row per day of the shown month, a list
 * of the selected day's LifeBean entries, month arrows bounded by January 2014 and December 2060,
 * an add dialog with an hour and minute wheel, and long-press delete. entry() seeds entries into
 * the LifeDataManager singleton before openRecord() starts the screen and waits for the strip. The
 * tests check views, toasts and stored entries.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import cylxx.kjhu.hgys.R;
import data.LifeDataManager;
import flc.ast.AppCase;
import flc.ast.bean.LifeBean;

public class RecordFragmentTest extends AppCase {

    private static final LocalDate TODAY = LocalDate.now();
    /**
     * The 1st of the current month, or the 2nd when today is the 1st, so it is always a different
     * day of the same month as TODAY.
     */
    private static final LocalDate OTHER_DAY = TODAY.withDayOfMonth(TODAY.getDayOfMonth() == 1 ? 2 : 1);

    /**
     * Stores one entry for the day at hour:min directly in the data manager, with no screen
     * involved.
     */
    private static void entry(LocalDate day, int hour, int min, String content) {
        LifeBean bean = new LifeBean();
        bean.setYear(day.getYear());
        bean.setMonth(day.getMonthValue());
        bean.setDay(day.getDayOfMonth());
        bean.setHour(hour);
        bean.setMin(min);
        bean.setContent(content);
        LifeDataManager.getInstance().add(bean);
    }

    /**
     * Opens the record page and blocks until the strip holds one row per day of the current month,
     * e.g. 29 in a leap-year February, before any test reads its rows.
     */
    private RecyclerView openRecord() throws InterruptedException {
        startHome();
        tap(homeController.get().findViewById(R.id.tvRecord));
        RecyclerView strip = onPage(2, R.id.rvDate);
        waitFor(() -> strip.getAdapter().getItemCount() == TODAY.lengthOfMonth());
        return strip;
    }

    private String text(int id) {
        return ((TextView) onPage(2, id)).getText().toString();
    }

    @Test
    public void pageShowsTodaysStripAndEntriesInTimeOrder() throws InterruptedException {
        // Added evening first but listed morning first: the list orders a day's entries by time.
        // The entry on OTHER_DAY is left out, which gives two rows.
        entry(TODAY, 18, 5, "evening");
        entry(TODAY, 7, 30, "morning");
        entry(OTHER_DAY, 9, 0, "elsewhere");
        RecyclerView strip = openRecord();

        assertEquals(TODAY.getYear() + "年" + TODAY.getMonthValue() + "月", text(R.id.tvYearMonth));
        assertEquals(TODAY.getYear() + "年" + TODAY.getMonthValue() + "月" + TODAY.getDayOfMonth() + "日", text(R.id.tvSelectedDate));
        // Strip position n is day n + 1, so today's row sits at its day of month minus one.
        View today = row(strip, TODAY.getDayOfMonth() - 1);
        assertEquals(TODAY.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA), text(today, R.id.tvWeek));
        // Today's day number is drawn in #342DFF.
        assertEquals(Color.parseColor("#342DFF"), ((TextView) today.findViewById(R.id.tvDay)).getCurrentTextColor());
        LinearLayoutManager layout = (LinearLayoutManager) strip.getLayoutManager();
        // The strip is scrolled so today's row lies between the first and last visible positions.
        assertTrue(layout.findFirstVisibleItemPosition() <= TODAY.getDayOfMonth() - 1);
        assertTrue(layout.findLastVisibleItemPosition() >= TODAY.getDayOfMonth() - 1);

        RecyclerView entries = onPage(2, R.id.rvLife);
        assertEquals(2, entries.getAdapter().getItemCount());
        assertEquals("07:30", text(row(entries, 0), R.id.tvTime));
        assertEquals("morning", text(row(entries, 0), R.id.tvContent));
        assertEquals("18:05", text(row(entries, 1), R.id.tvTime));
        assertEquals(View.GONE, onPage(2, R.id.noDataView).getVisibility());
    }

    @Test
    public void tappingADayOfTheStripSelectsItAndListsItsEntries() throws InterruptedException {
        entry(TODAY, 7, 30, "morning");
        RecyclerView strip = openRecord();
        // Scrolls first so the row for OTHER_DAY is laid out and can be fetched and tapped.
        strip.scrollToPosition(OTHER_DAY.getDayOfMonth() - 1);
        tap(row(strip, OTHER_DAY.getDayOfMonth() - 1));
        assertEquals(TODAY.getYear() + "年" + TODAY.getMonthValue() + "月" + OTHER_DAY.getDayOfMonth() + "日", text(R.id.tvSelectedDate));
        // The selected day's number turns white.
        assertEquals(Color.WHITE, ((TextView) row(strip, OTHER_DAY.getDayOfMonth() - 1).findViewById(R.id.tvDay)).getCurrentTextColor());
        // There is no entry on OTHER_DAY, so the no-data view shows and the list hides.
        assertEquals(View.VISIBLE, onPage(2, R.id.noDataView).getVisibility());
        assertEquals(View.GONE, onPage(2, R.id.rvLife).getVisibility());
    }

    @Test
    public void monthsMoveOneAtATimeWithinJanuary2014ToDecember2060() throws InterruptedException {
        RecyclerView strip = openRecord();
        tap(onPage(2, R.id.ivHomeNextMonth));
        LocalDate next = TODAY.plusMonths(1);
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月", text(R.id.tvYearMonth));
        // Moving to another month selects its 1st day.
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月1日", text(R.id.tvSelectedDate));
        waitFor(() -> strip.getAdapter().getItemCount() == next.lengthOfMonth());

        // Taps forward one month at a time up to the last allowed month. Starting from a month 35
        // years and 6 months earlier, that is 426 taps.
        while (!text(R.id.tvYearMonth).equals("2060年12月")) {
            tap(onPage(2, R.id.ivHomeNextMonth));
        }
        // One tap past the end only shows a toast and leaves the month as it is; the same holds at
        // the start below.
        tap(onPage(2, R.id.ivHomeNextMonth));
        assertEquals("已经是最后一个月了", lastToast());
        assertEquals("2060年12月", text(R.id.tvYearMonth));
        while (!text(R.id.tvYearMonth).equals("2014年1月")) {
            tap(onPage(2, R.id.ivHomeLastMonth));
        }
        tap(onPage(2, R.id.ivHomeLastMonth));
        assertEquals("已经是第一个月了", lastToast());
        assertEquals("2014年1月", text(R.id.tvYearMonth));
    }

    @Test
    public void theDialogStoresTheTimeTurnedOnItsWheel() throws InterruptedException {
        openRecord();
        tap(homeController.get().findViewById(R.id.ivAdd));
        View dialog = lastDialog().getWindow().getDecorView();
        TextView time = dialog.findViewById(R.id.tvTime);
        LocalTime now = LocalTime.now();
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HH:mm");
        // The dialog opens on the current time. The previous minute is accepted too, because the
        // minute may roll over between the dialog setting its text and LocalTime.now().
        assertTrue(List.of(now.format(hhmm), now.minusMinutes(1).format(hhmm)).contains(time.getText().toString()));
        tap(time);
        // Tapping the time shows the wheel. Its first child sets the hour and its second the
        // minute, and the label shows both zero-padded: 7 and 5 give "07:05".
        ViewGroup wheel = dialog.findViewById(R.id.tlTime);
        assertEquals(View.VISIBLE, wheel.getVisibility());
        turn((NumberPicker) wheel.getChildAt(0), 7);
        turn((NumberPicker) wheel.getChildAt(1), 5);
        assertEquals("07:05", time.getText().toString());
        tap(time);
        // Confirming with an empty description only shows a toast. The single stored entry checked
        // below shows nothing was saved at that point.
        tap(dialog.findViewById(R.id.ivConfirm));
        assertEquals("请输入内容", lastToast());

        ((EditText) dialog.findViewById(R.id.etDesc)).setText("run");
        tap(dialog.findViewById(R.id.ivConfirm));
        assertEquals("添加成功", lastToast());
        List<LifeBean> stored = LifeDataManager.getInstance().getCollectList();
        assertEquals(1, stored.size());
        assertEquals(7, stored.get(0).getHour());
        assertEquals(5, stored.get(0).getMin());
        // The entry takes the selected day, which is still today.
        assertEquals(TODAY.getDayOfMonth(), stored.get(0).getDay());
        assertEquals("07:05", text(row(onPage(2, R.id.rvLife), 0), R.id.tvTime));
    }

    @Test
    public void anEntryIsAddedOnceAfterTheScreenIsMadeAgain() throws InterruptedException {
        openRecord();
        // Rebuilds the home screen, then adds once through the new one: exactly one entry is
        // stored and one row is listed.
        homeController.recreate();
        tap(homeController.get().findViewById(R.id.tvRecord));
        tap(homeController.get().findViewById(R.id.ivAdd));
        View dialog = lastDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.etDesc)).setText("run");
        tap(dialog.findViewById(R.id.ivConfirm));
        assertEquals(1, LifeDataManager.getInstance().getCollectList().size());
        assertEquals(1, ((RecyclerView) onPage(2, R.id.rvLife)).getAdapter().getItemCount());
    }

    @Test
    public void longPressAsksThenDeletesTheEntry() throws InterruptedException {
        entry(TODAY, 7, 30, "morning");
        openRecord();
        // A long press on the row asks first; the positive button confirms the delete.
        row(onPage(2, R.id.rvLife), 0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(LifeDataManager.getInstance().getCollectList().isEmpty());
        assertEquals(View.VISIBLE, onPage(2, R.id.noDataView).getVisibility());
    }

    @Test
    public void entriesAreThereAfterARestart() throws Exception {
        entry(TODAY, 7, 30, "morning");
        // The entry seeded before restartProcess must still be listed afterwards.
        restartProcess();
        openRecord();
        assertEquals("morning", text(row(onPage(2, R.id.rvLife), 0), R.id.tvContent));
    }
}
