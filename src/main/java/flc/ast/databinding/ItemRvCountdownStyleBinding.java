/*
 * Holds the six views of a countdown row, one image and five text views, as final non-null fields.
 * The constructor parameters follow the fields' alphabetical order, not the layout's, so the
 * generated subclass must pass each view in exactly this position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a countdown row: icon, title, date, note and the day count.
 */
public abstract class ItemRvCountdownStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNr;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemRvCountdownStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvNr, TextView tvNum, TextView tvSuffix, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvNr = tvNr;
    this.tvNum = tvNum;
    this.tvSuffix = tvSuffix;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
