package androidx.databinding;

/**
 * The binding component type the bindings pass around. No binding adapter here is an instance
 * method, so it declares no getters.
 */
public interface DataBindingComponent {
}
