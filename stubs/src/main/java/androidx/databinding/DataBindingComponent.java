// Stand-in for the AndroidX data binding runtime: the component handed to generated bindings (always null here).
package androidx.databinding;

public interface DataBindingComponent {
}
