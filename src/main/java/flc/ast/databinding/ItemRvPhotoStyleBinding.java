package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * View holder for a photo cell: the add tile (ivAdd) and the photo (ivImg) under the names PhotoAdapter reads.
 */
public abstract class ItemRvPhotoStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView llAdd;

  @NonNull
  public final RoundImageView ivPho;

  public ItemRvPhotoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView llAdd, RoundImageView ivPho) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.ivPho = ivPho;
  }
}
