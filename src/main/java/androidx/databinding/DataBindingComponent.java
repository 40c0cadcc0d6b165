package androidx.databinding;

/**
 * The component that the bindings take; this project's bindings use no binding adapters.
 */
public interface DataBindingComponent {
}
