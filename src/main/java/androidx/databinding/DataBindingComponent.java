package androidx.databinding;

/**
 * The component interface of the app's bindings; the app declares no binding adapters with
 * instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
