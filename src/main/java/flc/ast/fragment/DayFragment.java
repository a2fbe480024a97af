/*
 * Home page that shows a calendar with marks on days that have stored records, and lists the
 * records of one selected day. initView builds the adapter, forces the calendar into multi-select
 * mode capped at one date, and wires the header navigation. onResume and a confirmed delete both
 * rebuild the marks with getSchemeData and reload the list with getCurrentData for
 * mCurrentCalendar. mCurrentCalendar holds the selected date and is null when nothing is selected.
 * Row taps open AddDayActivity, edit taps open it with code 2, and delete asks for confirmation
 * before removing the item from CollectRepository.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.YearViewPager;
import com.haibin.calendarview.CalendarViewDelegate;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import cylxx.kjhu.hgys.R;

import flc.ast.activity.AddDayActivity;
import flc.ast.adapter.DayAdapter;
import flc.ast.databinding.FragmentDayBinding;

import util.CollectionUtils;
import util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calendar.CalendarDate;

import bean.CollectItem;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

import data.CollectRepository;

/**
 * 首页界面
 */
public class DayFragment extends BaseNoModelFragment<FragmentDayBinding> {


    /**
     * Created in initView. getCurrentData fills it with only the selected day's records.
     */
    private DayAdapter mDayAdapter;

    /**
     * Starts as today in initView, follows the calendar selection, and becomes null when the
     * selection is cleared, which makes getCurrentData show the empty image.
     */
    private CalendarDate mCurrentCalendar;


    /**
     * Filters the repository's full list down to the items whose year, month and day all equal the
     * given date. It shows the list when at least one item matches; otherwise it shows ivNotData.
     * In the empty branches the adapter keeps its old items, and only the visibility change hides
     * them.
     */
    private void getCurrentData(CalendarDate calendarDate) {
        if (calendarDate == null) {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
            return;
        }
        List<CollectItem> collectList = CollectRepository.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            List<CollectItem> collectItems = new ArrayList<>();
            for (CollectItem item : collectList) {
                if (calendarDate.year == item.year && calendarDate.month == item.month && calendarDate.day == item.day) {
                    collectItems.add(item);
                }
            }
            if (!CollectionUtils.isEmpty(collectItems)) {

                mDayAdapter.setList(collectItems);

                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.ivNotData.setVisibility(View.GONE);
                return;
            } else {
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.ivNotData.setVisibility(View.VISIBLE);
            }
        } else {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a bare CalendarDate with only year, month and day set. It is used both for the
     * selected date and for scheme marks.
     */
    private CalendarDate getSchemeCalendar(int year, int month, int day) {
        CalendarDate calendar = new CalendarDate();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        return calendar;
    }

    /**
     * 有记录的日期
     */
    private void getSchemeData() {
        // Builds a map keyed by each date's toString, so several records on the same day collapse
        // into a single mark on the calendar.
        List<CollectItem> collectList = CollectRepository.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            Map<String, CalendarDate> map = new HashMap<>();

            for (CollectItem item : collectList) {
                CalendarDate calendarDate = getSchemeCalendar(item.year, item.month, item.day);
                map.put(calendarDate.toString(), getSchemeCalendar(item.year, item.month, item.day));
            }

            mDataBinding.calendarView.setSchemeDate(map);
        } else {
            // 清除所有标记日期并刷新视图
            CalendarView calendarView = mDataBinding.calendarView;
            CalendarViewDelegate delegate = calendarView.mDelegate;
            delegate.mSchemeDatesMap = null;
            CalendarDate selectedCalendar = delegate.mSelectedCalendar;
            selectedCalendar.scheme = "";
            selectedCalendar.schemeColor = 0;
            selectedCalendar.schemes = null;
            calendarView.mYearViewPager.update();
            calendarView.mMonthPager.updateScheme();
            calendarView.mWeekPager.updateScheme();
        }
    }

    @Override
    public void initView() {
        //Event Stat
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv5Container);

        // Today's date as ints. "M" gives an unpadded month from 1 to 12, and "dd" parses as a
        // number, so "05" becomes 5. These match the fields compared in getCurrentData.
        mCurrentCalendar = getSchemeCalendar(Integer.parseInt(DateUtils.format(System.currentTimeMillis(), "yyyy")),
                Integer.parseInt(DateUtils.format(System.currentTimeMillis(), "M")),
                Integer.parseInt(DateUtils.format(System.currentTimeMillis(), "dd")));

        mDayAdapter = new DayAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mDayAdapter);

        // The fragment handles both row and child clicks. Registering ivEdit and ivDelete as child
        // views lets onItemClickCallback tell them apart by view id.
        mDayAdapter.setOnItemClickListener(this);
        mDayAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivDelete);
        mDayAdapter.setOnItemChildClickListener(this);

        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        mDataBinding.llBg.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        mDataBinding.ivHomeLastMonth.setOnClickListener(this);
        mDataBinding.ivHomeNextMonth.setOnClickListener(this);

        mDataBinding.calendarView.setSelectStartCalendar(mCurrentCalendar);
        // 切换为多选模式
        CalendarView modeCalendarView = mDataBinding.calendarView;
        CalendarViewDelegate modeDelegate = modeCalendarView.mDelegate;
        // Writes the mode directly on the delegate and clears any multi-selection only when the
        // mode is not already 3.
        if (modeDelegate.mSelectMode != 3) {
            modeDelegate.mSelectMode = 3;
            modeCalendarView.clearMultiSelect();
        }

        // With a cap of one, a chosen date arrives as curSize 1, and any other size is treated as
        // no selection.
        mDataBinding.calendarView.setMaxMultiSelectSize(1);

        mDataBinding.calendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onMultiSelectOutOfSize(CalendarDate calendar, int curSize) {
                // Fires when a second date is tapped while one is already held. The handler clears
                // the selection, puts the tapped date into the delegate's selected map under its
                // toString key, refreshes the view, and makes that date current, so the new tap
                // replaces the old one.
                if (curSize == 1) {
                    //更新视图
                    mDataBinding.calendarView.clearMultiSelect();
                    CalendarView calendarView = mDataBinding.calendarView;
                    if (calendar != null && !calendarView.mDelegate.mSelectedCalendars.containsKey(calendar.toString())) {
                        calendarView.mDelegate.mSelectedCalendars.put(calendar.toString(), calendar);
                    }
                    calendarView.update();
                    mCurrentCalendar = calendar;
                    getCurrentData(calendar);
                }

            }

            @Override
            public void onCalendarMultiSelect(CalendarDate calendar, int curSize, int maxSize) {
                if (curSize == 1) {
                    getCurrentData(calendar);
                    mCurrentCalendar = calendar;
                } else {
                    // With no single selected date the list is hidden and mCurrentCalendar is
                    // nulled, so onResume and delete refreshes also show the empty state.
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.ivNotData.setVisibility(View.VISIBLE);
                    mCurrentCalendar = null;
                }
            }
        });

        //月份改变监听
        mDataBinding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Title is the year, the year_text string, the month, then the month_text string.
                mDataBinding.tvDate.setText(year + getString(R.string.year_text) + month + getString(R.string.month_text));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that come too fast after the previous one are ignored.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            // Steps back one page in whichever pager is visible, checked in order: year pager,
            // then week pager, otherwise month pager. Passing false jumps without a smooth scroll.
            case R.id.ivHomeLastMonth: {
                CalendarView calendarView = mDataBinding.calendarView;
                if (calendarView.mYearViewPager.getVisibility() == View.VISIBLE) {
                    YearViewPager yearViewPager = calendarView.mYearViewPager;
                    yearViewPager.setCurrentItem(yearViewPager.getCurrentItem() - 1, false);
                    break;
                }
                if (calendarView.mWeekPager.getVisibility() == View.VISIBLE) {
                    ViewPager weekViewPager = calendarView.mWeekPager;
                    weekViewPager.setCurrentItem(weekViewPager.getCurrentItem() - 1, false);
                    break;
                }
                MonthViewPager monthViewPager = calendarView.mMonthPager;
                monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() - 1, false);
                break;
            }
            // Mirror of the previous case: the same pager order, stepping forward one page.
            case R.id.ivHomeNextMonth: {
                CalendarView calendarView = mDataBinding.calendarView;
                if (calendarView.mYearViewPager.getVisibility() == View.VISIBLE) {
                    YearViewPager yearViewPager = calendarView.mYearViewPager;
                    yearViewPager.setCurrentItem(yearViewPager.getCurrentItem() + 1, false);
                    break;
                }
                if (calendarView.mWeekPager.getVisibility() == View.VISIBLE) {
                    ViewPager weekViewPager = calendarView.mWeekPager;
                    weekViewPager.setCurrentItem(weekViewPager.getCurrentItem() + 1, false);
                    break;
                }
                MonthViewPager monthViewPager = calendarView.mMonthPager;
                monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() + 1, false);
                break;
            }
            default:
                super.onClick(v);
                break;
        }
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_day;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks carry the ivEdit or ivDelete id registered in initView. Any other view is
        // the row itself, which opens AddDayActivity with code 0.
        if (view.getId() == R.id.ivEdit) {
            AddDayActivity.start(mContext, mDayAdapter.getItem(position), 2);
        } else if (view.getId() == R.id.ivDelete) {
            showDeleteDialog(position);
        } else {
            AddDayActivity.start(mContext, mDayAdapter.getItem(position), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so changes made in AddDayActivity show in both the marks and the
        // list on return.
        getSchemeData();
        getCurrentData(mCurrentCalendar);
    }

    /**
     * postId is the adapter position. The item is looked up only when the user confirms, then the
     * marks and the day's list are rebuilt from the repository.
     */
    private void showDeleteDialog(int postId) {
        DialogUtil.asConfirm(mContext, getString(R.string.prompt_tips), getString(R.string.delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                CollectRepository.getInstance().del(mDayAdapter.getItem(postId));
                getSchemeData();
                getCurrentData(mCurrentCalendar);

            }
        }).show();
    }

}
