/*
 * Binds four views of a layout into ActivitySystemSetBinding. viewIndexMap assigns slots 1 to 4,
 * mapBindings fills a five-slot array with the root at 0, and the constructor casts the slots into
 * the base fields. There is no data to bind, so executeBindings only clears mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings checks.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylxx.kjhu.hgys.R;

public class ActivitySystemSetBindingImpl extends ActivitySystemSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        sIncludes = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivBack, 1);
        viewIndexMap.put(R.id.ivSave, 2);
        // rvList takes slot 3 and rvClassify takes slot 4, the reverse of the base constructor's
        // parameter order.
        viewIndexMap.put(R.id.rvList, 3);
        viewIndexMap.put(R.id.rvClassify, 4);
    }

    public ActivitySystemSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIndexMap));
    }
    private ActivitySystemSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the rvClassify parameter and slot 3 to rvList, matching viewIndexMap even
        // though the base lists rvClassify first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding counts as pending until
        // executeBindings zeroes the flag.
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
