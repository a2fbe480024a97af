// Stand-in for the data-binding runtime's ViewDataBinding: the base of the generated *Binding
// classes; it collects the id-carrying views of a layout and runs bindings synchronously.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Slot 0 holds the root; every view of the tree (root included) whose id is a key of
     * viewsWithIds goes to the slot given by its value. The first view found for a slot wins.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(root, bindings, viewsWithIds);
        bindings[0] = root;
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int id = view.getId();
        if (viewsWithIds != null && id != View.NO_ID) {
            int index = viewsWithIds.get(id, -1);
            if (index > 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Nothing in the app looks a binding up from its root, so the root keeps no reference. */
    protected void setRootTag(View root) {
    }

    /** Bindings run synchronously: a rebind request applies them at once. */
    protected void requestRebind() {
        executeBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Include tables of a layout; the app's layouts have none. */
    public static class IncludedLayouts {
    }
}
