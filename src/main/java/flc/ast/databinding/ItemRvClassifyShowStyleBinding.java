/*
 * Holds the single title text view of a category picker row as a final non-null field, handed in
 * by the generated subclass after it finds the view in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a row of the category picker.
 */
public abstract class ItemRvClassifyShowStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  public ItemRvClassifyShowStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
