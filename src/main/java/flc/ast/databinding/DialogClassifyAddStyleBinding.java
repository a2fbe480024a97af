package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

/**
 * Holds an StkEditText and two ImageViews of one layout as final fields, filled once through the
 * constructor.
 */
public abstract class DialogClassifyAddStyleBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etName;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * After the three ViewDataBinding arguments the order is etName, ivCancel, ivConfirm. The two
   * ImageViews share a type, so the compiler cannot catch them being swapped.
   */
  public DialogClassifyAddStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etName, ImageView ivCancel, ImageView ivConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
  }
}
