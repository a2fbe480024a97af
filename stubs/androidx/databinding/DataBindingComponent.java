// Stand-in for the data-binding runtime's DataBindingComponent: the marker type generated
// bindings accept for custom binding adapters; nothing in the app supplies one.
package androidx.databinding;

public interface DataBindingComponent {
}
