/*
 * Gives the countdown editor typed, final references to its views, one field per view id, set once
 * by the constructor and never changed. The screen works with these fields directly, while the
 * superclass ViewDataBinding keeps the root view and the binding machinery.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View holder for the countdown screen: date wheel (dtDate), edit/delete row (llEdit) and ad container (rlEv1Container) under the names the screen reads.
 */
public abstract class ActivityAddCountDownTimeBinding extends ViewDataBinding {
  /**
   * Wheel-style date picker from the wheelpicker library.
   */
  @NonNull
  public final DateWheelLayout dateWheelLayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditSave;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llEditDelete;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Held under the plain name container; it is an StkRelativeLayout from the same common library
   * as tvDate and tvWeek.
   */
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final TextView tvClassify;

  /**
   * tvDate and tvWeek are StkTextViews, while tvClassify, tvMax and tvTitle are plain TextViews.
   */
  @NonNull
  public final StkTextView tvDate;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StkTextView tvWeek;

  /**
   * A subclass must pass the views in exactly this order. Many parameters share a type, such as
   * the six ImageViews, so a swapped pair still compiles but binds the wrong view.
   * _localFieldCount goes on to ViewDataBinding, which sizes its tracking of observable fields by
   * it.
   */
  public ActivityAddCountDownTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateWheelLayout dateWheelLayout, EditText etDesc, EditText etTitle, ImageView ivBack, ImageView ivDelete, ImageView ivEditSave, ImageView ivIcon, ImageView ivSave, ImageView ivTop, LinearLayout llClassify, LinearLayout llEditDelete, LinearLayout llIcon, LinearLayout llTime, StkRelativeLayout container, TextView tvClassify, StkTextView tvDate, TextView tvMax, TextView tvTitle, StkTextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateWheelLayout = dateWheelLayout;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEditSave = ivEditSave;
    this.ivIcon = ivIcon;
    this.ivSave = ivSave;
    this.ivTop = ivTop;
    this.llClassify = llClassify;
    this.llEditDelete = llEditDelete;
    this.llIcon = llIcon;
    this.llTime = llTime;
    this.container = container;
    this.tvClassify = tvClassify;
    this.tvDate = tvDate;
    this.tvMax = tvMax;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }
}
