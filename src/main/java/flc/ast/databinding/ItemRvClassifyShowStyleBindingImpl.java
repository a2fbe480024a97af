/*
 * Binds a category picker row by finding its title text view, tagging the root and marking itself
 * dirty. Nothing is bound to data, so mDirtyFlags is the whole state: invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings checks it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylxx.kjhu.hgys.R;

/**
 * Binds a category picker row; no variables.
 */
public class ItemRvClassifyShowStyleBindingImpl extends ItemRvClassifyShowStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        sIncludes = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvTitle, 1);
    }

    public ItemRvClassifyShowStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots, the root at 0 and tvTitle at 1, matching viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, viewIndexMap));
    }
    private ItemRvClassifyShowStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to FrameLayout right after this call, so the layout's root must be a
        // FrameLayout, or creating the row throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
        // Every id is reported as accepted and nothing is stored, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can request a rebind.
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
