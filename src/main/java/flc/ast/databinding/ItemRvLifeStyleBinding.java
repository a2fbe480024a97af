/*
 * Holds a daily-record entry's five text views, tvContent, tvNowTag, tvRightEnd, tvSel and tvTime,
 * as final non-null fields. The generated subclass passes them in this alphabetical order, which
 * is not their order in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for an entry of the daily record: time, timeline marks and content.
 */
public abstract class ItemRvLifeStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNowTag;

  @NonNull
  public final TextView tvRightEnd;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final TextView tvTime;

  public ItemRvLifeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvNowTag, TextView tvRightEnd, TextView tvSel, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNowTag = tvNowTag;
    this.tvRightEnd = tvRightEnd;
    this.tvSel = tvSel;
    this.tvTime = tvTime;
  }
}
