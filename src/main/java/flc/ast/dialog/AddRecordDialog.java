/*
 * Dialog for adding a timed text record. On setup it shows the current time in tvTime and seeds
 * mChooseHour and mChooseMin from the clock. Tapping tvTime swaps between the time picker tlTime
 * and the description area llDesc. Picking a time updates both fields and the label. Confirm needs
 * a time label and a description, then passes hour, minute and text to the listener, dismisses,
 * and shows a success toast.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import cylxx.kjhu.hgys.R;

import flc.ast.databinding.DialogRecordStyleBinding;

import util.DateUtils;

import stark.common.basic.base.BaseEventDialog;

import timepicker.OnTimeSelectedListener;

import time.TimeUtils;

/**
 * 添加记录
 */
public class AddRecordDialog extends BaseEventDialog<DialogRecordStyleBinding> {

    public AddRecordDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Called on confirm without a null check, so setListener has to be called before the user can
     * press confirm.
     */
    private OnRecordListener listener;

    /**
     * The chosen time as a 24-hour hour and a minute. It defaults to the clock time at
     * initContentView and is overwritten by every picker selection.
     */
    public int mChooseHour;
    public int mChooseMin;

    /**
     * True while the description is shown and the picker is hidden. Each tvTime tap flips it and
     * swaps the visibility of the two views.
     */
    private boolean hasClickTime;

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_record_style;
    }

    @Override
    public void initContentView(View view) {
        hasClickTime = true;
        // The "HH" pattern gives 24-hour values. At 09:05 the label reads "09:05", and
        // Integer.valueOf turns "09" and "05" into 9 and 5.
        mContentDataBinding.tvTime.setText(DateUtils.format(System.currentTimeMillis(), "HH:mm"));
        mChooseHour = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "HH"));
        mChooseMin = Integer.valueOf(DateUtils.format(System.currentTimeMillis(), "mm"));
        mContentDataBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasClickTime) {
                    hasClickTime = false;
                    mContentDataBinding.tlTime.setVisibility(View.VISIBLE);
                    mContentDataBinding.llDesc.setVisibility(View.GONE);
                } else {
                    hasClickTime = true;
                    mContentDataBinding.tlTime.setVisibility(View.GONE);
                    mContentDataBinding.llDesc.setVisibility(View.VISIBLE);
                }
            }
        });

        mContentDataBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Starting the picker at the current time keeps its position in line with the label set
        // above.
        mContentDataBinding.tlTime.setDefaultValue(TimeUtils.getNowTime());
        mContentDataBinding.tlTime.setOnTimeSelectedListener(new OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute) {
                mChooseHour = hour;
                mChooseMin = minute;
                // %02d pads to match the "HH:mm" label set at setup; hour 7 and minute 3 show as
                // "07:03".
                mContentDataBinding.tvTime.setText(String.format("%02d:%02d", hour, minute));
            }
        });

        mContentDataBinding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mContentDataBinding.tvTime.getText().toString())) {
                    ToastUtils.showShort(R.string.not_chose_time_tips);
                    return;
                }

                // The description is checked without trimming, so only a fully empty field is
                // rejected here.
                if (TextUtils.isEmpty(mContentDataBinding.etDesc.getText().toString())) {
                    ToastUtils.showShort(R.string.content_not_input_tips);
                    return;
                }

                // The listener gets the stored ints rather than the label text, so nothing needs
                // to be parsed back out of tvTime.
                listener.onAdd(mChooseHour,mChooseMin, mContentDataBinding.etDesc.getText().toString());
                dismiss();
                ToastUtils.showShort(getContext().getString(R.string.add_success_tips));
            }
        });
    }


    public void setListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public interface OnRecordListener {
        void onAdd(int hour ,int min,String content);
    }
}
