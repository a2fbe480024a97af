/*
 * Holds a date strip cell's views as final non-null fields: the RelativeLayout container rlDay and
 * the tvDay and tvWeek texts. The generated subclass passes them in alphabetical order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a day of the record page's strip.
 */
public abstract class ItemRvDateStyleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  public ItemRvDateStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDay, TextView tvDay, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDay = rlDay;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }
}
