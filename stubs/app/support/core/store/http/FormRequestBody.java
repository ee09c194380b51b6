// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the form fields of an SDK request, as a type.
package app.support.core.store.http;

public class FormRequestBody {
}
