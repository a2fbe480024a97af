/*
 * Binds schedule entries with a formatted hour and minute and their content. One of three labels
 * shows depending on selectedPosition: the selected row at index 0 shows tvRightEnd, a selected
 * row elsewhere shows tvNowTag, and every other row shows tvSel.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cylxx.kjhu.hgys.R;

import flc.ast.bean.LifeBean;
import flc.ast.databinding.ItemRvLifeStyleBinding;

import util.DateUtils;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class LifeAdapter extends BaseDBRVAdapter<LifeBean, ItemRvLifeStyleBinding> {

    public int selectedPosition;

    public LifeAdapter() {
        super(R.layout.item_rv_life_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvLifeStyleBinding> holder, LifeBean item) {
        super.convert(holder, item);
        ItemRvLifeStyleBinding mDataBinding = holder.getDataBinding();
        // Hour and minute are joined with a colon and passed through DateUtils with the pattern
        // HH:mm both ways, so the text follows that pattern.
        long stringToLong = DateUtils.parse(item.getHour() + ":" + item.getMin(), "HH:mm");
        mDataBinding.tvTime.setText(DateUtils.format(stringToLong, "HH:mm"));
        mDataBinding.tvContent.setText(item.getContent());
        // All three labels are set on every bind because holders are recycled; exactly one of them
        // ends up visible.
        if (selectedPosition == holder.getAdapterPosition()) {
            if (selectedPosition == 0) {
                mDataBinding.tvRightEnd.setVisibility(View.VISIBLE);
                mDataBinding.tvSel.setVisibility(View.GONE);
                mDataBinding.tvNowTag.setVisibility(View.GONE);
            } else {
                mDataBinding.tvRightEnd.setVisibility(View.GONE);
                mDataBinding.tvNowTag.setVisibility(View.VISIBLE);
                mDataBinding.tvSel.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.tvRightEnd.setVisibility(View.GONE);
            mDataBinding.tvNowTag.setVisibility(View.GONE);
            mDataBinding.tvSel.setVisibility(View.VISIBLE);
        }
    }
}
