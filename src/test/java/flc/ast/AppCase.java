package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import com.haibin.calendarview.CalendarView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import data.CollectRepository;
import data.LifeDataManager;
import manager.ClassifyManager;
import manager.CountDownRepository;
import stark.common.basic.utils.FastClickUtil;

/**
 * Helpers of the app's tests: each test starts as a fresh process of the app would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    protected ActivityController<HomeActivity> homeController;

    private final TimeZone mZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(mZone);
    }

    /**
     * The clocks go forward an hour as next month begins, as in a zone with daylight saving time;
     * today's date and time stay.
     */
    protected static void clocksGoForwardNextMonth() {
        int next = LocalDate.now().plusMonths(1).getMonthValue() - 1;
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        TimeZone.setDefault(new SimpleTimeZone(offset, "DST", next, 1, 0, 0, (next + 6) % 12, 1, 0, 0));
    }

    @Before
    public void startProcess() throws Exception {
        restartProcess();
    }

    /**
     * As after the app's process is started again: the stores read their storage anew.
     */
    protected static void restartProcess() throws Exception {
        for (Class<?> store : new Class<?>[]{CountDownRepository.class, CollectRepository.class, LifeDataManager.class, ClassifyManager.class}) {
            setStatic(store, "sInstance", null);
        }
        setStatic(FastClickUtil.class, "sLastAccepted", -1L);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A person's tap, a moment after the last one.
     */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        idle();
    }

    protected HomeActivity startHome() {
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        return homeController.get();
    }

    /**
     * The home screen shown again after another screen in front of it closed.
     */
    protected HomeActivity backToHome() {
        homeController.pause().stop().restart().start().resume();
        idle();
        return homeController.get();
    }

    /**
     * The view of a home page (0 countdowns, 1 memorial days, 2 daily record) by id.
     */
    protected <T extends View> T onPage(int page, int id) {
        return homeController.get().getSupportFragmentManager().findFragmentByTag("page" + page).requireView().findViewById(id);
    }

    /**
     * Starts the screen that the app asked Android for last, checking that it is of this class.
     */
    protected static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main thread until work done in the background has reached it.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The row of a list at that position, once the list is laid out.
     */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A person turning a wheel of a picker to that value.
     */
    protected static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * A person's tap on a day of the month that the calendar shows.
     */
    protected static void tapDay(CalendarView calendar, LocalDate date) {
        ViewGroup pager = calendar.mMonthPager;
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        int cell = date.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + date.getDayOfMonth() - 1;
        float x = (cell % 7 + 0.5f) * page.getWidth() / 7, y = (cell / 7 + 0.5f) * page.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * A screen that set its result and closed hands it to the screen that started it.
     */
    protected static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /**
     * The text of the view with that id inside view, such as a row of a list.
     */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the latest toast, which ToastUtils shows in a view of its own. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), android.R.id.message);
    }
}
