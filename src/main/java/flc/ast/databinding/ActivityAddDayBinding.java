/*
 * Gives the memorial-day editor typed, final references to its views, one per view id, set once by
 * the constructor. They are the datePicker wheel, the etTitle and etRemark fields, the rvPhoto
 * list, the rlEv1Container container and the icon, time and edit rows.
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
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View holder for the memorial-day screen: date wheel (dtDate), remark (etDesc) and photo grid (rvList) under the names the screen reads.
 */
public abstract class ActivityAddDayBinding extends ViewDataBinding {
  /**
   * A date picker from the wheelpicker library, of the same type as the countdown editor's
   * dateWheelLayout.
   */
  @NonNull
  public final DateWheelLayout datePicker;

  @NonNull
  public final EditText etRemark;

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
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llTime;

  /**
   * rlEv1Container, rvPhoto and the date and week labels use types from the stark common library
   * rather than the platform's.
   */
  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvPhoto;

  @NonNull
  public final StkTextView tvDate;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final StkTextView tvWeek;

  /**
   * A subclass must pass the views in exactly this order. The five ImageViews, three
   * LinearLayouts, two EditTexts, two TextViews and two StkTextViews each share a type, so a
   * swapped pair compiles but binds the wrong view.
   */
  public ActivityAddDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateWheelLayout datePicker, EditText etRemark, EditText etTitle, ImageView ivBack, ImageView ivDelete, ImageView ivEditSave, ImageView ivIcon, ImageView ivSave, LinearLayout llEdit, LinearLayout llIcon, LinearLayout llTime, StkRelativeLayout rlEv1Container, StkRecycleView rvPhoto, StkTextView tvDate, TextView tvMax, TextView tvTitle, StkTextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEditSave = ivEditSave;
    this.ivIcon = ivIcon;
    this.ivSave = ivSave;
    this.llEdit = llEdit;
    this.llIcon = llIcon;
    this.llTime = llTime;
    this.rlEv1Container = rlEv1Container;
    this.rvPhoto = rvPhoto;
    this.tvDate = tvDate;
    this.tvMax = tvMax;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }
}
