/*
 * Binds nine views of a layout rooted in a FrameLayout into FragmentDayBinding. mapBindings fills
 * a ten-slot array with the root at slot 0 and each listed id at its own slot. The private
 * constructor then casts the slots into the base constructor, including a CalendarView and a
 * SlideRecyclerView. The instance keeps one piece of state, mDirtyFlags: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears
 * it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cylxx.kjhu.hgys.R;

public class FragmentDayBindingImpl extends FragmentDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        sIncludes = null;
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.llBg, 1);
        viewIndexMap.put(R.id.rlEv1Container, 2);
        viewIndexMap.put(R.id.ivHomeLastMonth, 3);
        viewIndexMap.put(R.id.tvDate, 4);
        viewIndexMap.put(R.id.ivHomeNextMonth, 5);
        viewIndexMap.put(R.id.calendarView, 6);
        viewIndexMap.put(R.id.rvList, 7);
        viewIndexMap.put(R.id.ivNotData, 8);
        viewIndexMap.put(R.id.rlEv5Container, 9);
    }

    public FragmentDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 for the root plus 1 to 9 from viewIndexMap. An id absent from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, viewIndexMap));
    }
    private FragmentDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 comes first because the base takes calendarView first. The two StkRelativeLayout
        // slots, 2 and 9, go to rlEv1Container and rlEv5Container in that order.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[9]
            , (flc.ast.view.SlideRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so the binding counts as pending from
        // construction onward.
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
        // Resets the flag to 0, which turns hasPendingBindings false; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
