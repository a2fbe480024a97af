/*
 * Holds the two image views of a background thumbnail cell, the picture and its check-mark
 * overlay, as final non-null fields. The generated subclass finds them in the inflated layout and
 * passes them through this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a background thumbnail with its check mark.
 */
public abstract class ItemRvBgStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPho;

  @NonNull
  public final ImageView ivState;

  public ItemRvBgStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPho, ImageView ivState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPho = ivPho;
    this.ivState = ivState;
  }
}
