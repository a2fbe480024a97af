package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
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

    protected static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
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

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
