package androidx.databinding;

/**
 * The component the data-binding build generates per app. The app's binding adapters are all
 * static, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
