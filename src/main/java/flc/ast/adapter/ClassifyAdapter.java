package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cylxx.kjhu.hgys.R;

import flc.ast.databinding.ItemRvClassifyStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The settings' category grid: one cell a name; the add_text entry is the add cell.
 */
public class ClassifyAdapter extends BaseDBRVAdapter<String, ItemRvClassifyStyleBinding> {

    public ClassifyAdapter() {
        super(R.layout.item_rv_classify_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvClassifyStyleBinding> holder, String item) {
        super.convert(holder, item);
        holder.getDataBinding().tvName.setText(item);
    }
}
