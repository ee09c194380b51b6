package app.support.common.core;

/**
 * Stands in for the support SDK's task decorator (the part the in-app copy does not hold); only the
 * member the copy implements.
 */
public interface TaskDecorator {
    BaseTask wrap(BaseTask task);
}
