package android.databinding;

/**
 * What the data binding processor would generate for this app: it has no binding adapters that
 * need an instance, so the component is empty.
 */
public interface DataBindingComponent {
}
