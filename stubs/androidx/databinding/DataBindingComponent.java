package androidx.databinding;

/**
 * Stand-in for the AndroidX data-binding runtime (outside library, not served here): the component
 * handed to generated bindings. The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
