/*
 * Builds the binding for a layout with five mapped views. mapBindings fills a six-slot array from
 * the view tree, the private constructor casts slots 1 to 5 into the base fields, and the root in
 * slot 0 has its tag cleared. After construction only mDirtyFlags changes: invalidateAll sets it,
 * executeBindings zeroes it, and hasPendingBindings reports whether it is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylxx.kjhu.hgys.R;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        sIncludes = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivBack, 1);
        viewIndexMap.put(R.id.ivConfirm, 2);
        viewIndexMap.put(R.id.rlEv1Container, 3);
        viewIndexMap.put(R.id.rvList, 4);
        viewIndexMap.put(R.id.tvNotData, 5);
    }

    public ActivitySelectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then ivBack, ivConfirm, rlEv1Container, rvList and tvNotData
        // at 1 to 5, as set in viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, viewIndexMap));
    }
    private ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root after the root's own tag was cleared, so the view can
        // lead back to its binding.
        setRootTag(root);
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
        // Returns true for any id and object without keeping the object, so the result says
        // nothing about whether the layout uses that variable.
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
