/*
 * Typed references to the record page's nine views, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View holder for the record page: month title with paging buttons, the day strip and the day's entries.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  /**
   * event1Container comes first in the parameters, though FragmentRecordBindingImpl maps it to the
   * last slot, 9.
   */
  @NonNull
  public final StkRelativeLayout event1Container;

  @NonNull
  public final ImageView ivHomeLastMonth;

  @NonNull
  public final ImageView ivHomeNextMonth;

  /**
   * noDataView is a plain TextView, like tvSelectedDate and tvYearMonth.
   */
  @NonNull
  public final TextView noDataView;

  @NonNull
  public final StkRecycleView rvDate;

  @NonNull
  public final StkRecycleView rvLife;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Views arrive in this order. rvDate and rvLife share the StkRecycleView type, as do the two
   * ImageViews and the three TextViews, so swapping a pair compiles but binds the wrong view.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout event1Container, ImageView ivHomeLastMonth, ImageView ivHomeNextMonth, TextView noDataView, StkRecycleView rvDate, StkRecycleView rvLife, LinearLayout titleBar, TextView tvSelectedDate, TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivHomeLastMonth = ivHomeLastMonth;
    this.ivHomeNextMonth = ivHomeNextMonth;
    this.noDataView = noDataView;
    this.rvDate = rvDate;
    this.rvLife = rvLife;
    this.titleBar = titleBar;
    this.tvSelectedDate = tvSelectedDate;
    this.tvYearMonth = tvYearMonth;
  }
}
