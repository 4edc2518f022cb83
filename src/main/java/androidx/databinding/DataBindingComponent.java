package androidx.databinding;

/**
 * The component the data binding compiler generates for an app: one getter per instance binding
 * adapter class. This app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
