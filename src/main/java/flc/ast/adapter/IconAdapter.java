/*
 * Shows icon resources and marks the one at selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cylxx.kjhu.hgys.R;

import flc.ast.databinding.ItemRvIconStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class IconAdapter extends BaseDBRVAdapter<Integer, ItemRvIconStyleBinding> {

    public int selectedPosition;

    public IconAdapter() {
        super(R.layout.item_rv_icon_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvIconStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvIconStyleBinding mDataBinding = holder.getDataBinding();
        mDataBinding.ivIcon.setImageResource(item);
        // GONE, so an unselected cell gives the mark no space, unlike the INVISIBLE mark in the
        // background list.
        mDataBinding.ivState.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
    }
}
