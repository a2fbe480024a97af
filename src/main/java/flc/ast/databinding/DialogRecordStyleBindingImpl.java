/*
 * Wires seven mapped views of a layout rooted in a RelativeLayout into DialogRecordStyleBinding.
 * mapBindings fills an eight-slot array, the constructor casts slots 1 to 7 in the base's
 * parameter order, and the root tag is cleared. After that only mDirtyFlags moves: invalidateAll
 * sets it, executeBindings zeroes it and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylxx.kjhu.hgys.R;

public class DialogRecordStyleBindingImpl extends DialogRecordStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        sIncludes = null;
        viewIndexMap = new SparseIntArray();
        // Slots follow the order of the ids listed here, starting at 1 after the root; the
        // TimeWheelLayout sits at 5.
        viewIndexMap.put(R.id.llIcon, 1);
        viewIndexMap.put(R.id.tvTime, 2);
        viewIndexMap.put(R.id.llDesc, 3);
        viewIndexMap.put(R.id.etDesc, 4);
        viewIndexMap.put(R.id.tlTime, 5);
        viewIndexMap.put(R.id.ivClose, 6);
        viewIndexMap.put(R.id.ivConfirm, 7);
    }

    public DialogRecordStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, viewIndexMap));
    }
    private DialogRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in parameter order, not slot order: slot 4 for the EditText first, then 6 and
        // 7 for the ImageViews, 3 and 1 for the LinearLayouts, 5 for the TimeWheelLayout and 2 for
        // the TextView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true from
        // construction until executeBindings runs.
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
        // Only resets the flag; the views are left exactly as the layout created them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
