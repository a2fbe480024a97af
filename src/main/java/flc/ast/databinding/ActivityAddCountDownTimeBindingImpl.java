/*
 * Connects nineteen views of one layout to the fields of its abstract binding base. It maps each
 * view id to a slot in an array, then casts each slot into the base constructor. There are no
 * variables or observed fields: setVariable keeps nothing, onFieldChange reports no change, and
 * executeBindings only clears the dirty flag. mDirtyFlags is the only state. invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings resets it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylxx.kjhu.hgys.R;

public class ActivityAddCountDownTimeBindingImpl extends ActivityAddCountDownTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is reserved for the
        // root, so the ids run from 1 to 19.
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
        viewIndexMap.put(R.id.llClassify, 10);
        viewIndexMap.put(R.id.tvClassify, 11);
        viewIndexMap.put(R.id.ivTop, 12);
        viewIndexMap.put(R.id.llIcon, 13);
        viewIndexMap.put(R.id.ivIcon, 14);
        viewIndexMap.put(R.id.etDesc, 15);
        viewIndexMap.put(R.id.tvMax, 16);
        viewIndexMap.put(R.id.llEdit, 17);
        viewIndexMap.put(R.id.ivEditSave, 18);
        viewIndexMap.put(R.id.ivDelete, 19);
    }

    public ActivityAddCountDownTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slots 0 to 19, the root plus the 19 mapped ids, so adding a mapped
        // view means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, viewIndexMap));
    }
    private ActivityAddCountDownTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each one
        // casts the slot of its own id; for example, slot 9 is passed first as the
        // DateWheelLayout. A slot whose view has another class fails with ClassCastException as
        // soon as the binding is built. The 0 is the count of observed local fields, and none
        // exist here.
        super(bindingComponent, root, 0
            , (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (stark.common.basic.view.StkTextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (stark.common.basic.view.StkTextView) bindings[8]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules a rebind, so
        // hasPendingBindings answers true until executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
