/*
 * Shows photo paths through Glide. An entry equal to the add text string is shown instead as an
 * add cell with the image hidden.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cylxx.kjhu.hgys.R;

import flc.ast.databinding.ItemRvPhotoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhotoAdapter extends BaseDBRVAdapter<String, ItemRvPhotoStyleBinding> {

    public PhotoAdapter() {
        super(R.layout.item_rv_photo_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPhotoStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvPhotoStyleBinding mDataBinding = holder.getDataBinding();
        // Matches on the string's text, so the item must be non-null, and a path that equals the
        // add text would be drawn as the add cell.
        if (item.equals(getContext().getString(R.string.add_text))) {
            mDataBinding.llAdd.setVisibility(View.VISIBLE);
            mDataBinding.ivPho.setVisibility(View.GONE);
        } else {
            mDataBinding.llAdd.setVisibility(View.GONE);
            mDataBinding.ivPho.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item).into(mDataBinding.ivPho);
        }
    }
}
