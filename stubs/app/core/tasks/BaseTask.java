// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the base of the SDK's background tasks; only the member its subclasses override.
package app.core.tasks;

public abstract class BaseTask {
    public abstract void execute();
}
