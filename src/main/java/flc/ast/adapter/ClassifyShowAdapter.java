/*
 * Lists names as text and flags the one at selectedPosition through the view's selected state, so
 * a state-based background or text color can style it.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cylxx.kjhu.hgys.R;

import flc.ast.databinding.ItemRvClassifyShowStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClassifyShowAdapter extends BaseDBRVAdapter<String, ItemRvClassifyShowStyleBinding> {

    /**
     * Defaults to 0, so the first name shows as selected until the owner sets another index and
     * refreshes.
     */
    public int selectedPosition;

    public ClassifyShowAdapter() {
        super(R.layout.item_rv_classify_show_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvClassifyShowStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvClassifyShowStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.tvTitle.setText(item);
        dataBinding.tvTitle.setSelected(selectedPosition == holder.getAdapterPosition());
    }
}
