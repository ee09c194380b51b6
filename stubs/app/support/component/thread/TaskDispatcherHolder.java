// Stand-in for TaskDispatcherHolder of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): where the SDK keeps its dispatcher; only the members the copy calls.
package app.support.component.thread;

public final class TaskDispatcherHolder {
    public static final TaskDispatcher instance = new MainThreadDispatcher();
}
