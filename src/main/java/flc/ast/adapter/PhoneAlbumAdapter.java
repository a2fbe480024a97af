/*
 * Album grid whose first cell is a camera entry; every other cell loads its media path through
 * Glide and reflects the entity's checked flag on ivState.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import cylxx.kjhu.hgys.R;

import flc.ast.databinding.ItemPhoneAlbumBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhoneAlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemPhoneAlbumBinding> {

    public PhoneAlbumAdapter() {
        super(R.layout.item_phone_album, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemPhoneAlbumBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemPhoneAlbumBinding mDataBinding = holder.getDataBinding();
        // the first cell is the camera entry
        if (holder.getAdapterPosition() == 0) {
            // Both views are set on each bind because a recycled holder may have shown the other
            // kind of cell.
            mDataBinding.ivPho.setVisibility(View.GONE);
            mDataBinding.llCamera.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivPho.setVisibility(View.VISIBLE);
            mDataBinding.llCamera.setVisibility(View.GONE);
            Glide.with(getContext()).load(item.getPath()).into(mDataBinding.ivPho);
            // Whatever entity sits at index 0 is never drawn, so the owner's list needs a spare
            // first entry for the camera cell.
            mDataBinding.ivState.setSelected(item.isChecked());
        }
    }
}
