/*
 * Typed reference to the countdown page's single list view, rvList, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View holder for the countdown page.
 */
public abstract class FragmentCountDownBinding extends ViewDataBinding {
  /**
   * The only mapped view; the root is kept by ViewDataBinding.
   */
  @NonNull
  public final StkRecycleView rvList;

  public FragmentCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }
}
