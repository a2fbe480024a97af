/*
 * Holds the name text view of a category grid cell as a final non-null field, which the generated
 * subclass fills from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a cell of the settings' category grid.
 */
public abstract class ItemRvClassifyStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  public ItemRvClassifyStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
