/*
 * Dialog that creates a new category from the typed name. Confirm trims the input and rejects it
 * if it is blank or already present in ClassifyManager's list. Otherwise it adds the name to
 * ClassifyManager, notifies the listener if one was set, and dismisses. Cancel only dismisses.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import cylxx.kjhu.hgys.R;

import flc.ast.databinding.DialogClassifyAddStyleBinding;

import util.CollectionUtils;

import stark.common.basic.base.BaseEventDialog;

import manager.ClassifyManager;

/**
 * 新建分类
 */
public class AddClassifyDialog extends BaseEventDialog<DialogClassifyAddStyleBinding> {

    public AddClassifyDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * Optional; when it is null a confirmed name is still added, but no caller is told.
     */
    private OnClassifyListener listener;

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_classify_add_style;
    }

    @Override
    public void initContentView(View view) {
        mContentDataBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mContentDataBinding.ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed each time it is read, so " Work " and "Work" are the same
                // name. Blank or whitespace-only input falls to the else branch.
                if (!TextUtils.isEmpty(mContentDataBinding.etName.getText().toString().trim())) {
                    // An empty list can't hold a duplicate, so the scan is skipped and the name is
                    // added directly.
                    if (!CollectionUtils.isEmpty(ClassifyManager.getInstance().getCollectList())) {
                        boolean isRepeat=false;
                        for (String classify : ClassifyManager.getInstance().getCollectList()) {
                            // Exact, case-sensitive match: "work" does not clash with a stored
                            // "Work".
                            if (classify.equals(mContentDataBinding.etName.getText().toString().trim())) {
                                isRepeat=true;
                                break;
                            }
                        }
                        // On a duplicate the dialog stays open with a toast, so the user can edit
                        // the name instead of retyping it.
                        if (isRepeat) {
                            ToastUtils.showShort(R.string.please_change_classify_text);
                            return;
                        }
                    }

                    ClassifyManager.getInstance().add(mContentDataBinding.etName.getText().toString().trim());
                    if (null != listener) {
                        listener.onAdd();
                    }
                    dismiss();
                } else {
                    ToastUtils.showShort(R.string.please_input_title_tips);
                }
            }
        });

    }


    public void setListener(OnClassifyListener listener) {
        this.listener = listener;
    }

    public interface OnClassifyListener {
        void onAdd();
    }
}
