/*
 * Binds day cells with the week text and the day number in one of three styles: today gets a light
 * blue background with blue text; the selected day gets blue with white text; any other day gets
 * gray with gray text. The today check runs first, so it wins when today is also the selected day.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cylxx.kjhu.hgys.R;

import flc.ast.bean.DateBean;
import flc.ast.databinding.ItemRvDateStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DateAdapter extends BaseDBRVAdapter<DateBean, ItemRvDateStyleBinding> {

    /**
     * Set by the owner; while all three are 0, no cell can match today.
     */
    public int todayYear;
    public int todayMonth;
    public int todayDay;

    public int selectedDay;

    public DateAdapter() {
        super(R.layout.item_rv_date_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDateStyleBinding> holder, DateBean item) {
        super.convert(holder, item);
        ItemRvDateStyleBinding mDataBinding = holder.getDataBinding();
        mDataBinding.tvWeek.setText(item.getWeek());
        mDataBinding.tvDay.setText(item.getNum() + "");

        // Gray is the default for the plain style; the other branches replace it.
        String color = "#B9B9B9";
        if (todayDay == item.getNum() && todayMonth == item.getMonth() && todayYear == item.getYear()) {
            mDataBinding.rlDay.setBackgroundResource(R.drawable.shape_light_blue_bg);
            color = "#342DFF";
        } else if (selectedDay == item.getNum()) {
            mDataBinding.rlDay.setBackgroundResource(R.drawable.shape_23dp_blue_bg);
            color = "#FFFFFF";
        } else {
            mDataBinding.rlDay.setBackgroundResource(R.drawable.shape_23dp_gray_bg);
        }
        mDataBinding.tvDay.setTextColor(Color.parseColor(color));
        mDataBinding.tvWeek.setTextColor(Color.parseColor(color));
    }
}
