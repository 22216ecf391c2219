package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for the app. It declares one getter
 * per class that holds instance binding adapters; this app's adapters are all static, so it has
 * none.
 */
public interface DataBindingComponent {
}
