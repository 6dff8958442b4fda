package support.binding;

import androidx.databinding.DataBindingComponent;

/**
 * The component type the app's hand-written bindings take. The data-binding mapper hands them a
 * DataBindingComponent; {@link #of} turns it into this type. The app's components declare no binding
 * adapters, so a component that is not one of these is passed on as none.
 */
public interface BindingComponent extends DataBindingComponent {
    static BindingComponent of(DataBindingComponent component) {
        // Any other component, null included, gives null.
        return component instanceof BindingComponent ? (BindingComponent) component : null;
    }
}
