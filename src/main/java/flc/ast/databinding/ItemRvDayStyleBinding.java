/*
 * Holds a memorial-day row's seven views as final non-null fields: the icon, title, time, number
 * and suffix views of the content, plus the edit and delete image buttons. The generated subclass
 * passes them in alphabetical field order, which differs from their order in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a memorial-day row: the content, and the edit and delete buttons that the row slides open.
 */
public abstract class ItemRvDayStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemRvDayStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivEdit, ImageView ivIcon, TextView tvNum, TextView tvSuffix, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.tvNum = tvNum;
    this.tvSuffix = tvSuffix;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
