// Stands in for androidx.databinding.DataBindingComponent (androidx.databinding:databinding-runtime, not served by the
// registry). The app has no binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
