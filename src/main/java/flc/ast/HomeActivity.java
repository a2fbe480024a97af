/*
 * Hosts three pages as fragments in one container, switched by a bar of three tabs whose index
 * equals the page index. initView creates or recovers the pages by tag, shows page 0 and wires the
 * clicks. onResume repaints the background from the stored setting. mPage records the page shown,
 * and the add button uses it to open the countdown editor or the memorial-day editor, or a dialog
 * whose entry is broadcast inside the app.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cylxx.kjhu.hgys.R;

import flc.ast.activity.AddCountDownTimeActivity;
import flc.ast.activity.AddDayActivity;
import flc.ast.activity.SystemSetActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.dialog.AddRecordDialog;
import flc.ast.fragment.CountDownFragment;
import flc.ast.fragment.DayFragment;
import flc.ast.fragment.RecordFragment;

import stark.common.basic.utils.SPUtil;

/**
 * The start: the countdowns, the memorial days' calendar and the daily record under a bottom bar,
 * over the background chosen in the settings. The add button adds to the page shown.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The settings store an index into this order (SystemSetActivity lists the same nine).
     */
    private static final int[] BACKGROUNDS = {R.drawable.b01, R.drawable.b02, R.drawable.b03, R.drawable.b04,
            R.drawable.b05, R.drawable.b06, R.drawable.b07, R.drawable.b08, R.drawable.b09};

    /**
     * Index 0 is the countdown page, 1 the memorial days and 2 the record; each sits in the
     * manager under the tag page plus its index.
     */
    private final Fragment[] mPages = new Fragment[3];
    private View[] mTabs;
    /**
     * Index of the visible page, set only by showPage and read by add().
     */
    private int mPage;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Same order as mPages, so a tab's position in this array is the page it opens.
        mTabs = new View[]{mDataBinding.tvCountDown, mDataBinding.tvDay, mDataBinding.tvRecord};
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            // After a restart of the screen the manager already holds the pages.
            mPages[i] = manager.findFragmentByTag("page" + i);
            if (mPages[i] == null) {
                mPages[i] = i == 0 ? new CountDownFragment() : i == 1 ? new DayFragment() : new RecordFragment();
                transaction.add(R.id.flContainer, mPages[i], "page" + i);
            }
            mTabs[i].setOnClickListener(this);
        }
        // commitNow runs the adds at once, so every page is in the manager before showPage shows
        // or hides it.
        transaction.commitNow();
        // Page 0 is shown on every creation, including after a restart.
        showPage(0);
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivSet.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a background picked in the settings shows on return; the stored
        // index must lie in 0 to 8, and 0 is used when none is stored.
        mDataBinding.ivBg.setImageResource(BACKGROUNDS[SPUtil.getInt(mContext, "background", 0)]);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivAdd) {
            add();
        } else if (id == R.id.ivSet) {
            startActivity(new Intent(mContext, SystemSetActivity.class));
        } else {
            // Finds the tab by identity; a click on tvDay, for example, matches i = 1 and shows
            // the memorial days.
            for (int i = 0; i < mTabs.length; i++) {
                if (mTabs[i] == view) {
                    showPage(i);
                }
            }
        }
    }

    private void showPage(int page) {
        mPage = page;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == page) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            mTabs[i].setSelected(i == page);
        }
        transaction.commitNow();
    }

    private void add() {
        if (mPage == 0) {
            AddCountDownTimeActivity.start(mContext, null, 1);
        } else if (mPage == 1) {
            AddDayActivity.start(mContext, null, 1);
        } else {
            // RecordFragment stores the entry under its selected day when the broadcast reaches it.
            AddRecordDialog dialog = new AddRecordDialog(this);
            dialog.setListener(new AddRecordDialog.OnRecordListener() {
                @Override
                public void onAdd(int hour, int min, String content) {
                    // setPackage keeps the broadcast to this app's own receivers.
                    Intent intent = new Intent("record_add_type").setPackage(getPackageName());
                    intent.putExtra("hour", hour);
                    intent.putExtra("min", min);
                    intent.putExtra("content", content);
                    sendBroadcast(intent);
                }
            });
            dialog.show();
        }
    }
}
