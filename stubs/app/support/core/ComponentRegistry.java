package app.support.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands in for the support SDK's install state (the part the in-app copy does not hold); only the
 * members the copy calls.
 */
public final class ComponentRegistry {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
