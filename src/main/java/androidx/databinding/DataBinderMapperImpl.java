package androidx.databinding;

import android.view.View;

/**
 * The app's binding mapper, as the data-binding compiler makes it: layout item_rv_bg_style is
 * bound by flc.ast.databinding.ItemRvBgStyleBindingImpl; a layout without such a class has none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> binding;
        try {
            binding = Class.forName(name.append("BindingImpl").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (ViewDataBinding) binding.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name.toString(), e);
        }
    }
}
