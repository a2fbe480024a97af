/*
 * Binds collected days: title, a date line built from the year, month and day strings plus the
 * week, icon, and the days between that date and the adapter's creation date. Future dates show
 * the count with an empty suffix; the same day shows the just and now texts; past dates show the
 * absolute count with the past label. The calendar is shared across binds and reset for each item.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cylxx.kjhu.hgys.R;

import flc.ast.databinding.ItemRvDayStyleBinding;

import java.util.Calendar;

import bean.CollectItem;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DayAdapter extends BaseDBRVAdapter<CollectItem, ItemRvDayStyleBinding> {

    /**
     * Field initializers run before any bind, so year, month and day hold the creation date; month
     * is 1-based.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final int year = calendar.get(Calendar.YEAR);
    public final int month = calendar.get(Calendar.MONTH) + 1;
    public final int day = calendar.get(Calendar.DAY_OF_MONTH);

    public DayAdapter() {
        super(R.layout.item_rv_day_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDayStyleBinding> holder, CollectItem item) {
        super.convert(holder, item);
        ItemRvDayStyleBinding mDataBinding = holder.getDataBinding();
        mDataBinding.tvTitle.setText(item.title);
        mDataBinding.tvTime.setText(item.year + getContext().getString(R.string.year_text) + item.month + getContext().getString(R.string.month_text) + item.day + getContext().getString(R.string.day_text) + item.week);
        mDataBinding.ivIcon.setImageResource(item.icon);

        // days between the item's date and the adapter's creation date
        long countDayNum;
        // Item months are 1-based, while Calendar months start at 0.
        calendar.set(item.year, item.month - 1, item.day);
        long timeMillis = calendar.getTimeInMillis();
        calendar.set(year, month - 1, day);
        // 86,400,000 ms per day, rounded, so a daylight-saving shift of an hour counts no day more
        // or less.
        countDayNum = Math.round((timeMillis - calendar.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
        if (countDayNum > 0) {
            // The suffix is cleared explicitly because recycled holders may still show the past or
            // just text.
            mDataBinding.tvSuffix.setText("");
            mDataBinding.tvNum.setText(String.valueOf(countDayNum));
        } else if (countDayNum == 0) {
            mDataBinding.tvSuffix.setText(R.string.just_text);
            mDataBinding.tvNum.setText(R.string.now_text);
        } else {
            mDataBinding.tvSuffix.setText(R.string.past_text);
            // Negates the count, so an item five days back shows 5.
            mDataBinding.tvNum.setText(String.valueOf(0 - countDayNum));
        }
    }
}
