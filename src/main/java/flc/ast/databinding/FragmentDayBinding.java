package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

import flc.ast.view.SlideRecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds nine views of one layout as final fields: a CalendarView, three ImageViews, a
 * LinearLayout, two StkRelativeLayout containers, a SlideRecyclerView and a TextView. A subclass
 * supplies the instances once through the constructor.
 */
public abstract class FragmentDayBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivHomeLastMonth;

  @NonNull
  public final ImageView ivHomeNextMonth;

  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRelativeLayout rlEv5Container;

  @NonNull
  public final SlideRecyclerView rvList;

  @NonNull
  public final TextView tvDate;

  /**
   * Three ImageViews and two StkRelativeLayouts arrive side by side, so swapping arguments within
   * either group compiles but assigns the wrong view. This order must match the subclass's super
   * call.
   */
  public FragmentDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView ivHomeLastMonth, ImageView ivHomeNextMonth,
      ImageView ivNotData, LinearLayout llBg, StkRelativeLayout rlEv1Container,
      StkRelativeLayout rlEv5Container, SlideRecyclerView rvList, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivHomeLastMonth = ivHomeLastMonth;
    this.ivHomeNextMonth = ivHomeNextMonth;
    this.ivNotData = ivNotData;
    this.llBg = llBg;
    this.rlEv1Container = rlEv1Container;
    this.rlEv5Container = rlEv5Container;
    this.rvList = rvList;
    this.tvDate = tvDate;
  }
}
