// Stand-in for TaskDispatcher of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the SDK's task dispatcher, as a type; only the members the copy calls.
package app.support.component.thread;

public class TaskDispatcher {
}
