package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for an album cell: the photo with its check mark, or the camera tile.
 */
public abstract class ItemPhoneAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPho;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llCamera;

  public ItemPhoneAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPho, ImageView ivState, LinearLayout llCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPho = ivPho;
    this.ivState = ivState;
    this.llCamera = llCamera;
  }
}
