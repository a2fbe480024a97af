/*
 * Holds final references to five views of one layout: two ImageViews, a StkRelativeLayout, a
 * StkRecycleView and a TextView. Screen code reaches these views as fields, and a concrete
 * subclass supplies them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvNotData;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view
   * exactly once; the final fields cannot be reassigned afterward.
   */
  public ActivitySelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivConfirm, StkRelativeLayout rlEv1Container,
      StkRecycleView rvList, TextView tvNotData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.rlEv1Container = rlEv1Container;
    this.rvList = rvList;
    this.tvNotData = tvNotData;
  }
}
