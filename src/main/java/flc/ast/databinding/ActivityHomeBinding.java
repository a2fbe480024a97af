/*
 * Typed references to the home screen's seven views, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for the home screen: background, page container, bottom bar, add and settings buttons.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * HomeActivity adds its three pages into this view by its id, R.id.flContainer.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAdd;

  /**
   * HomeActivity sets the chosen background image here on every resume.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSet;

  /**
   * The three tabs, in the order HomeActivity uses as page indexes 0, 1 and 2.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRecord;

  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivAdd, ImageView ivBg, ImageView ivSet, TextView tvCountDown, TextView tvDay, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivSet = ivSet;
    this.tvCountDown = tvCountDown;
    this.tvDay = tvDay;
    this.tvRecord = tvRecord;
  }
}
