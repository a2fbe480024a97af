/*
 * Binds countdown entries: title, a date line built from the year, month and day strings plus the
 * week, icon, and the description after a label. It also shows the day count to the entry's date
 * with a before, just or past label. "Today" is read once, when the adapter is built.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cylxx.kjhu.hgys.R;

import flc.ast.bean.CountDownBean;
import flc.ast.databinding.ItemRvCountdownStyleBinding;

import java.util.Calendar;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CountDownAdapter extends BaseDBRVAdapter<CountDownBean, ItemRvCountdownStyleBinding> {

    /**
     * Field initializers run in order, so year, month and day are read before convert ever resets
     * the shared calendar; month is stored 1-based.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final int year = calendar.get(Calendar.YEAR);
    public final int month = calendar.get(Calendar.MONTH) + 1;
    public final int day = calendar.get(Calendar.DAY_OF_MONTH);

    public CountDownAdapter() {
        super(R.layout.item_rv_countdown_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvCountdownStyleBinding> holder, CountDownBean item) {
        super.convert(holder, item);
        ItemRvCountdownStyleBinding mDataBinding = holder.getDataBinding();
        mDataBinding.tvTitle.setText(item.getTitle());
        mDataBinding.tvTime.setText(item.getYear() + getContext().getString(R.string.year_text) + item.getMonth() + getContext().getString(R.string.month_text) + item.getDay() + getContext().getString(R.string.day_text) + item.getWeek());
        mDataBinding.ivIcon.setImageResource(item.getIcon());
        mDataBinding.tvNr.setSelected(true);
        // A null or empty description leaves only the label.
        mDataBinding.tvNr.setText(getContext().getString(R.string.nr_text) + (TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc()));

        // days between the item's date and the adapter's creation date
        long countDayNum;
        // set() changes only the date fields, so both instants keep the calendar's time of day and
        // it cancels out in the difference.
        calendar.set(item.getYear(), item.getMonth() - 1, item.getDay());
        long timeMillis = calendar.getTimeInMillis();
        calendar.set(year, month - 1, day);
        // Rounded to whole days, so a daylight-saving shift of an hour between the dates counts no
        // day more or less.
        countDayNum = Math.round((timeMillis - calendar.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
        // Example: an entry three days ahead gives 3 with the before label; one two days back
        // gives -2, shown as 2 with the past label.
        if (countDayNum > 0) {
            mDataBinding.tvSuffix.setText(R.string.before_text);
            mDataBinding.tvNum.setText(String.valueOf(countDayNum));
        } else if (countDayNum == 0) {
            mDataBinding.tvSuffix.setText(R.string.just_text);
            mDataBinding.tvNum.setText(R.string.now_text);
        } else {
            mDataBinding.tvSuffix.setText(R.string.past_text);
            mDataBinding.tvNum.setText(String.valueOf(0 - countDayNum));
        }
    }
}
