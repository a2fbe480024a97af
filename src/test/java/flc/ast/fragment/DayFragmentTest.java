/*
 * Robolectric tests of the home screen's calendar page, which is opened by tapping tvDay and found
 * as page 1. item() seeds CollectItem records into the CollectRepository singleton, and
 * openCalendar() opens the page. Each test then taps days, month arrows or a row's edit and delete
 * buttons. Assertions read the page's views, the calendar delegate's scheme-date map and the
 * repository itself. Every test seeds its records before opening the page, and the restart test
 * expects them back after restartProcess.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;

import bean.CollectItem;
import cylxx.kjhu.hgys.R;
import data.CollectRepository;
import flc.ast.AppCase;
import flc.ast.activity.AddDayActivity;

public class DayFragmentTest extends AppCase {

    /**
     * The 15th of the current month, or the 16th when today is the 15th. So DAY is never today,
     * always lies in the month the calendar opens on, and exists in every month.
     */
    private static final LocalDate DAY = LocalDate.now().withDayOfMonth(LocalDate.now().getDayOfMonth() == 15 ? 16 : 15);

    /**
     * Builds a record for the date with a fixed week label "星期一" and a one-entry photos list. It
     * adds the record to the repository and returns the same object, so a test can set more fields
     * on it or look for it later.
     */
    static CollectItem item(String title, LocalDate date) {
        CollectItem item = new CollectItem();
        item.title = title;
        item.year = date.getYear();
        item.month = date.getMonthValue();
        item.day = date.getDayOfMonth();
        item.week = "星期一";
        item.icon = R.drawable.a04;
        item.photos = new ArrayList<>(Arrays.asList("添加"));
        CollectRepository.getInstance().add(item);
        return item;
    }

    private CalendarView openCalendar() {
        startHome();
        tap(homeController.get().findViewById(R.id.tvDay));
        return onPage(1, R.id.calendarView);
    }

    /**
     * Zero-padded year, month and day, e.g. year 987, month 3, day 5 gives "09870305". This is the
     * key form of the calendar's scheme-date map.
     */
    private static String key(LocalDate date) {
        return String.format("%04d%02d%02d", date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    @Test
    public void calendarShowsTheMonthMarksRecordedDaysAndPages() {
        item("Wedding", DAY);
        CalendarView calendar = openCalendar();
        TextView title = onPage(1, R.id.tvDate);
        LocalDate now = LocalDate.now();
        assertEquals(now.getYear() + "年" + now.getMonthValue() + "月", title.getText().toString());
        // A seeded record marks its day: DAY's key is in the scheme map.
        assertTrue(calendar.mDelegate.mSchemeDatesMap.containsKey(key(DAY)));

        tap(onPage(1, R.id.ivHomeNextMonth));
        LocalDate next = now.plusMonths(1);
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月", title.getText().toString());
        // Two taps back from next month: the first returns to the current month, the second
        // reaches the month before it.
        tap(onPage(1, R.id.ivHomeLastMonth));
        tap(onPage(1, R.id.ivHomeLastMonth));
        LocalDate last = now.minusMonths(1);
        assertEquals(last.getYear() + "年" + last.getMonthValue() + "月", title.getText().toString());
    }

    @Test
    public void tappingADayListsItsRecordsAndAnEmptyDayShowsNoData() {
        item("Wedding", DAY);
        // A record a month later must stay out of DAY's list, so the count below is 1.
        item("Other day", DAY.plusMonths(1));
        CalendarView calendar = openCalendar();
        tapDay(calendar, DAY);
        RecyclerView list = onPage(1, R.id.rvList);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("Wedding", text(row, R.id.tvTitle));
        // The time line ends with the stored week label, not the real weekday of DAY.
        assertEquals(DAY.getYear() + "年" + DAY.getMonthValue() + "月" + DAY.getDayOfMonth() + "日星期一",
                text(row, R.id.tvTime));
        assertEquals(View.GONE, onPage(1, R.id.ivNotData).getVisibility());

        // Taps the day before DAY, which holds no record, so the list hides and the no-data image
        // shows.
        tapDay(calendar, DAY.plusDays(DAY.getDayOfMonth() == 1 ? 1 : -1));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, onPage(1, R.id.ivNotData).getVisibility());
    }

    @Test
    public void aDayAfterTheClocksGoForwardCountsWholeDays() {
        // The expected count is the number of calendar days from today to the 15th of next month.
        // For example, today being the 10th of a 31-day month gives 21 + 15 = 36.
        LocalDate today = LocalDate.now();
        LocalDate target = today.plusMonths(1).withDayOfMonth(15);
        clocksGoForwardNextMonth();
        item("Trip", target);
        CalendarView calendar = openCalendar();
        // The target lies in next month, so the calendar must page forward before its day can be
        // tapped.
        tap(onPage(1, R.id.ivHomeNextMonth));
        tapDay(calendar, target);
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(today, target)),
                text(row(onPage(1, R.id.rvList), 0), R.id.tvNum));
    }

    @Test
    public void aRowSlidesOpenAndItsEditSavesTheChangedRecord() {
        CollectItem old = item("Wedding", DAY);
        tapDay(openCalendar(), DAY);
        RecyclerView list = onPage(1, R.id.rvList);
        ViewGroup row = (ViewGroup) row(list, 0);
        // Vertical middle of the first row, used for every event so the drag is purely horizontal.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A 220 px leftward drag in four 40 ms steps, released at t + 240 ms.
        float[] xs = {300, 260, 200, 140, 80};
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, xs[4], y, 0));
        // Lets the main looper run for a second so the snap animation that follows the release
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.computeScroll(); // the frame drawn after the snap's animation ended
        // Fully open means the row is scrolled by exactly the width of its second child, the part
        // the swipe reveals.
        assertEquals(row.getChildAt(1).getWidth(), row.getScrollX());

        tap(row.findViewById(R.id.ivEdit));
        // The edit button opens AddDayActivity in edit mode, titled "编辑纪念日".
        AddDayActivity edit = startNext(AddDayActivity.class);
        assertEquals("编辑纪念日", ((TextView) edit.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) edit.findViewById(R.id.etTitle)).setText("Wedding day");
        tap(edit.findViewById(R.id.ivSave));
        assertEquals("修改成功", lastToast());
        // Saving replaces the record: there is still one record, and the old object is gone.
        assertEquals(1, CollectRepository.getInstance().getCollectList().size());
        assertFalse(CollectRepository.getInstance().getCollectList().contains(old));
        assertEquals("Wedding day", CollectRepository.getInstance().getCollectList().get(0).title);
    }

    @Test
    public void deleteFromARowAsksThenRemovesTheRecordAndItsMark() {
        item("Wedding", DAY);
        CalendarView calendar = openCalendar();
        tapDay(calendar, DAY);
        tap(row(onPage(1, R.id.rvList), 0).findViewById(R.id.ivDelete));
        // Confirms the delete dialog, then idles so the resulting work runs before the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(CollectRepository.getInstance().getCollectList().isEmpty());
        // With no records left, the scheme map is null rather than empty.
        assertNull(calendar.mDelegate.mSchemeDatesMap);
        assertEquals(View.VISIBLE, onPage(1, R.id.ivNotData).getVisibility());
    }

    @Test
    public void deletingOneOfTheDaysRecordsKeepsTheOtherListed() {
        item("Wedding", DAY);
        item("Party", DAY);
        tapDay(openCalendar(), DAY);
        // Deletes the first of DAY's two rows; the other must stay listed, with the list shown.
        tap(row(onPage(1, R.id.rvList), 0).findViewById(R.id.ivDelete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        RecyclerView list = onPage(1, R.id.rvList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Party", text(row(list, 0), R.id.tvTitle));
        assertEquals(View.GONE, onPage(1, R.id.ivNotData).getVisibility());
    }

    @Test
    public void recordsAreThereAfterARestart() throws Exception {
        item("Wedding", DAY).remark = "church";
        // Removing and re-adding the same item passes it through add again after its remark was
        // set. The test then expects the remark to survive restartProcess.
        CollectRepository.getInstance().add(CollectRepository.getInstance().getCollectList().remove(0));
        restartProcess();
        tapDay(openCalendar(), DAY);
        assertEquals("Wedding", text(row(onPage(1, R.id.rvList), 0), R.id.tvTitle));
        assertEquals("church", CollectRepository.getInstance().getCollectList().get(0).remark);
    }
}
