// Stand-in for the data-binding runtime's DataBinderMapper: turns a layout id plus its inflated
// root view into the matching generated binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** Returns the binding for the layout, or null when the layout has no binding. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
