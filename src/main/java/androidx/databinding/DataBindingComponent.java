package androidx.databinding;

/**
 * The component that binding classes take; a data-binding build would generate it. The app
 * declares no binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
