package app.support.core.observer;

/**
 * Stands in for the support SDK's observer type (the part the in-app copy does not hold); the copy
 * only extends it.
 */
public interface Listener<T> {
}
