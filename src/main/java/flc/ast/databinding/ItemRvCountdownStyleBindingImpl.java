/*
 * Creates a countdown row's binding by mapping its six views out of the inflated tree into array
 * slots and handing them to the parent constructor. There are no variables or observed fields, so
 * binding only toggles mDirtyFlags: invalidateAll marks a pass as pending and executeBindings
 * clears it.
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
 * Binds a countdown row; no variables.
 */
public class ItemRvCountdownStyleBindingImpl extends ItemRvCountdownStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        sIncludes = null;
        viewIndexMap = new SparseIntArray();
        // Slots follow the layout order, ivIcon at 1 through tvNum at 6. The super call below
        // reorders them, so for example tvNr comes from slot 4 and tvTitle from slot 2.
        viewIndexMap.put(R.id.ivIcon, 1);
        viewIndexMap.put(R.id.tvTitle, 2);
        viewIndexMap.put(R.id.tvTime, 3);
        viewIndexMap.put(R.id.tvNr, 4);
        viewIndexMap.put(R.id.tvSuffix, 5);
        viewIndexMap.put(R.id.tvNum, 6);
    }

    public ItemRvCountdownStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIndexMap));
    }
    private ItemRvCountdownStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type placed at that slot. After a layout change, a
        // mismatch throws ClassCastException when the row is created.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this instance from the row view.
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
