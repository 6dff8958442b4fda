package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the component type every binding takes.
 * The app declares no binding adapters that need an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
