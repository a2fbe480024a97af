package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.Calendar;

import cylxx.kjhu.hgys.R;

public class HomeActivityTest extends AppCase {

    @Test
    public void startShowsThePagesUnderTheBar() {
        HomeActivity home = startHome();
        assertTrue(home.findViewById(R.id.rvList).isShown());

        tap(home.findViewById(R.id.tvDay));
        Calendar now = Calendar.getInstance();
        TextView tvDate = home.findViewById(R.id.tvDate);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", tvDate.getText().toString());
    }
}
