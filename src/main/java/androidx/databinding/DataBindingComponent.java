package androidx.databinding;

/**
 * The component handed to the bindings; the app's binding adapters are all static, so it asks
 * for no instances.
 */
public interface DataBindingComponent {
}
