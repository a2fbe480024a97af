/*
 * Maps seventeen views of one layout onto its abstract binding base through a slot array; the
 * views include a date wheel, two EditTexts and a StkRecycleView. No data flows into the views:
 * setVariable ignores its arguments and returns true, onFieldChange returns false, and
 * executeBindings just zeroes mDirtyFlags. That flag is the only state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings resets it, each inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylxx.kjhu.hgys.R;

public class ActivityAddDayBindingImpl extends ActivityAddDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        sIncludes = null;
        // Slot numbers 1 to 17 follow the ids in this order; slot 0 holds the root, which needs no
        // entry here.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivBack, 1);
        viewIndexMap.put(R.id.tvTitle, 2);
        viewIndexMap.put(R.id.ivSave, 3);
        viewIndexMap.put(R.id.rlEv1Container, 4);
        viewIndexMap.put(R.id.etTitle, 5);
        viewIndexMap.put(R.id.llTime, 6);
        viewIndexMap.put(R.id.tvDate, 7);
        viewIndexMap.put(R.id.tvWeek, 8);
        viewIndexMap.put(R.id.dtDate, 9);
        viewIndexMap.put(R.id.llIcon, 10);
        viewIndexMap.put(R.id.ivIcon, 11);
        viewIndexMap.put(R.id.etDesc, 12);
        viewIndexMap.put(R.id.tvMax, 13);
        viewIndexMap.put(R.id.rvList, 14);
        viewIndexMap.put(R.id.llEdit, 15);
        viewIndexMap.put(R.id.ivEditSave, 16);
        viewIndexMap.put(R.id.ivDelete, 17);
    }

    public ActivityAddDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots means the root in slot 0 plus 17 mapped views, so the size must stay one above
        // the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, viewIndexMap));
    }
    private ActivityAddDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in the base constructor's parameter order, for example slot 17 for the
        // fifth view and slot 14 for the StkRecycleView. A view whose class differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[14]
            , (stark.common.basic.view.StkTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[8]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind; until executeBindings clears it,
        // hasPendingBindings reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is written, because this binding has nothing to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
