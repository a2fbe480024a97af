/*
 * Shows a horizontal strip of the days of one month and, below it, the life entries stored for the
 * selected day, sorted by time. initData reads today's date into both the selected-date and today
 * fields, then builds the day strip (getData) and the day's entry list (getCurrentDayData).
 * getData uses mDateAdapter and layoutManager, which initView creates, so initView must have run
 * first. A broadcast with action "record_add_type" adds an entry for the selected day. The month
 * arrows, a tap on a day and a confirmed long-press delete each change the stored data or the
 * selected date, then rebuild the list.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import cylxx.kjhu.hgys.R;

import flc.ast.adapter.DateAdapter;
import flc.ast.adapter.LifeAdapter;
import flc.ast.bean.DateBean;
import flc.ast.bean.LifeBean;
import flc.ast.databinding.FragmentRecordBinding;

import util.CollectionUtils;
import util.DateUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import calendar.CalendarUtil;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

import data.LifeDataManager;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {

    /**
     * Day strip adapter; its selectedDay and today fields drive which cell is highlighted.
     */
    private DateAdapter mDateAdapter;
    /**
     * mCurrentYear, mCurrentMonth and mCurrentDay hold the selected date; they change on month
     * navigation and day clicks and stamp every new entry.
     */
    private int mCurrentYear;
    private int mCurrentMonth;
    private int mCurrentDay;
    /**
     * Today's date, fixed in initData and passed to mDateAdapter so it can mark today in any month
     * shown.
     */
    private int mTodayYear;
    private int mTodayMonth;
    private int mTodayDay;
    /**
     * Kept as a field so the strip can be scrolled to the selected day once its items are set.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Receives "record_add_type" broadcasts carrying hour, min and content extras. A missing int
     * extra reads as 0 through Bundle.getInt.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int hour;
            int min;
            String content;
            hour = intent.getExtras().getInt("hour");
            min = intent.getExtras().getInt("min");
            content = intent.getExtras().getString("content");

            // The entry is saved under the date selected on screen, not under today's date.
            addLifeBean(hour, min, content);
        }
    };
    /**
     * Adapter for the selected day's entries; its selectedPosition marks one row.
     */
    private LifeAdapter mLifeAdapter;

    @Override
    public void initData() {
        // Each part is parsed from the formatted clock, e.g. a "MM" result of "05" becomes 5
        // through Integer.valueOf.
        mCurrentYear = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "yyyy"));
        mCurrentMonth = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "MM"));
        mCurrentDay = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "dd"));

        mTodayYear = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "yyyy"));
        mTodayMonth = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "MM"));
        mTodayDay = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "dd"));
        // The strip is built before the entry list; both read the date fields set above.
        getData();
        getCurrentDayData();
    }

    private void addLifeBean(int hour, int min, String content) {
        LifeBean lifeBean = new LifeBean();
        lifeBean.setYear(mCurrentYear);
        lifeBean.setMonth(mCurrentMonth);
        lifeBean.setDay(mCurrentDay);

        lifeBean.setHour(hour);
        lifeBean.setMin(min);
        lifeBean.setContent(content);

        // After saving, a toast confirms and the list is rebuilt so the new entry appears in time
        // order.
        LifeDataManager.getInstance().add(lifeBean);
        ToastUtils.showShort(getString(R.string.add_success_tips));

        getCurrentDayData();
    }

    /**
     * Rebuilds the entry list for the selected date. It shows the empty view when the store has no
     * entries or none match the date. Otherwise it sorts the matches by time and marks the latest
     * one.
     */
    private void getCurrentDayData() {
        List<LifeBean> collectList = LifeDataManager.getInstance().getCollectList();

        if (CollectionUtils.isEmpty(collectList)) {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.rvLife.setVisibility(View.GONE);
            return;
        }

        mDataBinding.noDataView.setVisibility(View.GONE);
        mDataBinding.rvLife.setVisibility(View.VISIBLE);

        List<LifeBean> currentDayList = new ArrayList<>();
        for (LifeBean l : collectList) {
            // Year, month and day must all match the selected date.
            if (l.getYear() == mCurrentYear && l.getMonth() == mCurrentMonth && l.getDay() == mCurrentDay) {
                currentDayList.add(l);
            }
        }
        if (CollectionUtils.isEmpty(currentDayList)) {
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
            mDataBinding.rvLife.setVisibility(View.GONE);
            return;
        }
        //排序 按照时间排序
        Collections.sort(currentDayList, new Comparator<LifeBean>() {
            @Override
            public int compare(LifeBean o1, LifeBean o2) {
                // Each entry is turned into milliseconds from its own fields. All entries here
                // share one day, so the order follows hour and then minute.
                long time1 = DateUtils.parse(o1.getYear() + "-" + o1.getMonth() + "-" + o1.getDay() + " " + o1.getHour() + ":" + o1.getMin(), "yyyy-MM-dd HH:mm");
                long time2 = DateUtils.parse(o2.getYear() + "-" + o2.getMonth() + "-" + o2.getDay() + " " + o2.getHour() + ":" + o2.getMin(), "yyyy-MM-dd HH:mm");
                return Long.compare(time1, time2);
            }
        });
        //数据成列表后, 添加默认选中值
        mLifeAdapter.selectedPosition = currentDayList.size() - 1;
        mLifeAdapter.setList(currentDayList);
    }

    /**
     * CalendarUtil.getMonthDays gives the day count of the selected month. A result of 0 skips
     * building the strip and hides the entry list.
     */
    private void getData() {
        int currentMonthDay = CalendarUtil.getMonthDays(mCurrentYear, mCurrentMonth);
        if (currentMonthDay != 0) {
            setCurrentMonthData(currentMonthDay);
        } else {
            mDataBinding.rvLife.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a loading dialog, writes the month header and selected-date text, and hands the
     * selected and today dates to mDateAdapter. It then builds one DateBean per day through
     * RxUtil, doBackground first and accept after, and closes the dialog in accept.
     */
    private void setCurrentMonthData(int currentMonthDay) {
        showDialog(getString(R.string.loading_text));
        mDataBinding.tvYearMonth.setText(mCurrentYear + getString(R.string.year_text) + mCurrentMonth + getString(R.string.month_text));
        mDataBinding.tvSelectedDate.setText(mCurrentYear + getString(R.string.year_text) + mCurrentMonth + getString(R.string.month_text) + mCurrentDay + getString(R.string.day_text));
        mDateAdapter.selectedDay = mCurrentDay;
        mDateAdapter.todayYear = mTodayYear;
        mDateAdapter.todayMonth = mTodayMonth;
        mDateAdapter.todayDay = mTodayDay;
        RxUtil.create(new RxUtil.Callback<List<DateBean>>() {

            @Override
            public void doBackground(ObservableEmitter<List<DateBean>> emitter) {
                List<DateBean> dateBeans = new ArrayList<>();
                // Days run from 1 to the month's length inclusive; e.g. a 30-day month gives 30
                // beans.
                for (int i = 1; i <= currentMonthDay; i++) {
                    String date = mCurrentYear + "-" + mCurrentMonth + "-" + i;
                    // DateUtils.dayLabel supplies each day's label from its parsed time.
                    String currentMonth = DateUtils.dayLabel(DateUtils.parse(date, "yyyy-MM-dd"));
                    dateBeans.add(new DateBean(currentMonth, i, mCurrentYear, mCurrentMonth));
                }

                emitter.onNext(dateBeans);
            }

            @Override
            public void accept(List<DateBean> dateBeans) {
                if (!CollectionUtils.isEmpty(dateBeans)) {
                    mDateAdapter.setList(dateBeans);
                    // Puts the selected day at the left edge, e.g. day 15 is position 14 with
                    // offset 0.
                    layoutManager.scrollToPositionWithOffset(mCurrentDay - 1, 0);
                } else {
                    mDataBinding.rvLife.setVisibility(View.GONE);
                }
                dismissDialog(500);
            }
        });
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        mDataBinding.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mDataBinding.rvDate.setLayoutManager(layoutManager);
        mDateAdapter = new DateAdapter();
        mDataBinding.rvDate.setAdapter(mDateAdapter);
        // The fragment itself is the listener. onItemClickCallback acts only when the clicked
        // adapter is a DateAdapter.
        mDateAdapter.setOnItemClickListener(this);

        //广播接收器
        IntentFilter filter = new IntentFilter("record_add_type");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. The receiver is registered
        // on the activity, so it must be unregistered there too, as onDestroyView does.
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        mDataBinding.rvLife.setLayoutManager(new LinearLayoutManager(mContext));

        mLifeAdapter = new LifeAdapter();
        // A long press on an entry asks for delete confirmation for that position.
        mLifeAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showDeleteDialog(position);
                return false;
            }
        });
        mDataBinding.rvLife.setAdapter(mLifeAdapter);

        mDataBinding.ivHomeLastMonth.setOnClickListener(this);
        mDataBinding.ivHomeNextMonth.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView on the same activity.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * The position is captured at long-press time, and the item is read from mLifeAdapter only
     * when the user confirms.
     */
    public final void showDeleteDialog(int position) {
        //删除
        DialogUtil.asConfirm(mContext, getString(R.string.title_text), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                LifeDataManager.getInstance().del(mLifeAdapter.getItem(position));

                // Rebuilding after deletion shows the empty view if the day has no entries left.
                getCurrentDayData();
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are ignored before any branch runs.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivHomeLastMonth:
                // January 2014 is the earliest month reachable; going back from it only shows a
                // toast.
                if (mCurrentYear == 2014 && mCurrentMonth == 1) {
                    ToastUtils.showShort(R.string.alread_first_data_tips);
                    return;
                }
                // Month 1 wraps to month 12 of the previous year. Any other month just decrements.
                if (mCurrentMonth == 1) {
                    mCurrentMonth = 12;
                    mCurrentYear = mCurrentYear - 1;
                } else {
                    mCurrentMonth = mCurrentMonth - 1;
                }
                // The day resets to 1 because the old day may not exist in the new month, e.g. 31
                // after moving to a 30-day month.
                mDateAdapter.selectedDay = 1;
                mCurrentDay = 1;
                getData();
                getCurrentDayData();
                break;
            case R.id.ivHomeNextMonth:
                // December 2060 is the latest month reachable; going forward from it only shows a
                // toast.
                if (mCurrentYear == 2060 && mCurrentMonth == 12) {
                    ToastUtils.showShort(R.string.not_more_month_tips);
                    return;
                }
                // Month 12 wraps to month 1 of the next year.
                if (mCurrentMonth == 12) {
                    mCurrentMonth = 1;
                    mCurrentYear = mCurrentYear + 1;
                } else {
                    mCurrentMonth = mCurrentMonth + 1;
                }
                mDateAdapter.selectedDay = 1;
                mCurrentDay = 1;
                getData();
                getCurrentDayData();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof DateAdapter) {
            // Updating selectedDay and calling notifyDataSetChanged redraws the highlight.
            // mCurrentDay follows, so the header and the entry filter use the tapped day.
            mDateAdapter.selectedDay = mDateAdapter.getItem(position).getNum();
            mDateAdapter.notifyDataSetChanged();
            mCurrentDay = mDateAdapter.getItem(position).getNum();
            mDataBinding.tvSelectedDate.setText(mCurrentYear + getString(R.string.year_text) + mCurrentMonth + getString(R.string.month_text) + mCurrentDay + getString(R.string.day_text));
            getCurrentDayData();
        }
    }
}
