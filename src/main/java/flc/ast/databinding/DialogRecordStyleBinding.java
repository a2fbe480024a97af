package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * Holds six views of one layout as final fields for screen code to use: an EditText, two
 * ImageViews, a LinearLayout, a TimeWheelLayout and a TextView.
 */
public abstract class DialogRecordStyleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TimeWheelLayout tlTime;

  @NonNull
  public final TextView tvTime;

  /**
   * The two ImageViews share a type, as do the two LinearLayouts, so swapping arguments within
   * either pair compiles but lands views in the wrong fields.
   */
  public DialogRecordStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, ImageView ivClose, ImageView ivConfirm, LinearLayout llDesc,
      LinearLayout llIcon, TimeWheelLayout tlTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.llDesc = llDesc;
    this.tlTime = tlTime;
    this.tvTime = tvTime;
  }
}
