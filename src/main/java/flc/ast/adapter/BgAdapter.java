/*
 * Shows background drawables loaded through Glide and marks the cell at selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cylxx.kjhu.hgys.R;

import flc.ast.databinding.ItemRvBgStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BgAdapter extends BaseDBRVAdapter<Integer, ItemRvBgStyleBinding> {

    /**
     * Written by the owner. Changing it redraws nothing until the owner calls
     * notifyDataSetChanged.
     */
    public int selectedPosition;

    public BgAdapter() {
        super(R.layout.item_rv_bg_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvBgStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvBgStyleBinding mDataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item).into(mDataBinding.ivPho);

        // INVISIBLE rather than GONE, so a cell keeps the mark's space and its size whether or not
        // it is selected.
        mDataBinding.ivState.setVisibility(selectedPosition == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);
    }
}
