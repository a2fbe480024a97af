package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Exposes two ImageViews and two StkRecycleView lists from one layout as final fields. The
 * constructor sets them once from views a subclass supplies.
 */
public abstract class ActivitySystemSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final StkRecycleView rvClassify;

  @NonNull
  public final StkRecycleView rvList;

  /**
   * rvClassify comes before rvList in this parameter list. Both are StkRecycleView, so passing
   * them swapped still compiles but fills the wrong fields.
   */
  public ActivitySystemSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSave, StkRecycleView rvClassify, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.rvClassify = rvClassify;
    this.rvList = rvList;
  }
}
