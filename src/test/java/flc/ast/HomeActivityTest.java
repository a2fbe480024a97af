/*
 * Drives the home screen with Robolectric. It switches the three tabs and checks which page shows,
 * and what the add button opens on each page. It also checks that a background chosen and saved in
 * the settings reaches the home screen when it is shown again.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import cylxx.kjhu.hgys.R;
import flc.ast.activity.AddCountDownTimeActivity;
import flc.ast.activity.AddDayActivity;
import flc.ast.activity.SystemSetActivity;
import flc.ast.dialog.AddRecordDialog;

public class HomeActivityTest extends AppCase {

    /**
     * Reads the intent of a screen the app asked Android to start, without starting it, so its
     * target class and extras can be checked.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startShowsThePagesUnderTheBar() throws InterruptedException {
        HomeActivity home = startHome();
        // Only the countdown page is visible on start; the memorial calendar already exists but
        // stays hidden.
        assertTrue(onPage(0, R.id.rvList).isShown());
        assertFalse(onPage(1, R.id.calendarView).isShown());
        assertTrue(home.findViewById(R.id.tvCountDown).isSelected());

        tap(home.findViewById(R.id.tvDay));
        LocalDate today = LocalDate.now();
        assertTrue(onPage(1, R.id.calendarView).isShown());
        // The calendar header shows the current year and an unpadded month, so March reads 3月.
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", ((TextView) onPage(1, R.id.tvDate)).getText().toString());

        tap(home.findViewById(R.id.tvRecord));
        RecyclerView strip = onPage(2, R.id.rvDate);
        assertTrue(strip.isShown());
        assertFalse(onPage(0, R.id.rvList).isShown());
        // The date strip fills in the background, so the test waits until it holds one entry per
        // day of the current month, e.g. 30 in a 30-day month.
        waitFor(() -> strip.getAdapter().getItemCount() == today.lengthOfMonth());
    }

    @Test
    public void addActsOnThePageShownAndSetOpensTheSettings() {
        HomeActivity home = startHome();
        tap(home.findViewById(R.id.ivAdd));
        Intent add = nextStarted();
        assertEquals(AddCountDownTimeActivity.class.getName(), add.getComponent().getClassName());
        // Home opens both add screens with type 1; the -1 default makes a missing extra fail.
        assertEquals(1, add.getIntExtra("type", -1));

        tap(home.findViewById(R.id.tvDay));
        tap(home.findViewById(R.id.ivAdd));
        add = nextStarted();
        assertEquals(AddDayActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("type", -1));

        tap(home.findViewById(R.id.tvRecord));
        tap(home.findViewById(R.id.ivAdd));
        // On the daily record page the add button opens a dialog rather than a screen.
        assertTrue(lastDialog() instanceof AddRecordDialog);
        assertTrue(lastDialog().isShowing());

        tap(home.findViewById(R.id.ivSet));
        assertEquals(SystemSetActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheBackgroundSavedInTheSettings() {
        HomeActivity home = startHome();
        ImageView background = home.findViewById(R.id.ivBg);
        // With nothing saved the background is b01, matching position 0 that the settings strip
        // checks by default.
        assertEquals(R.drawable.b01, shadowOf(background.getDrawable()).getCreatedFromResId());
        tap(home.findViewById(R.id.ivSet));
        SystemSetActivity settings = startNext(SystemSetActivity.class);
        // Position 2 of the strip gives b03, and it only takes effect once saved and the home
        // screen is resumed.
        tap(row((RecyclerView) settings.findViewById(R.id.rvList), 2));
        tap(settings.findViewById(R.id.ivSave));
        backToHome();
        assertEquals(R.drawable.b03, shadowOf(background.getDrawable()).getCreatedFromResId());
    }
}
