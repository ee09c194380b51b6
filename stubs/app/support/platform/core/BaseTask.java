package app.support.platform.core;

/**
 * Stands in for the support SDK's task base class (the part the in-app copy does not hold); only
 * the member its subclasses override.
 */
public abstract class BaseTask {
    public abstract void run();
}
