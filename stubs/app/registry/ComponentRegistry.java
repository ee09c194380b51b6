package app.registry;

import app.store.ComponentContainer;

/**
 * Stands in for the support SDK's component registry (the part the in-app copy does not hold); only
 * the members the copy reads.
 */
public final class ComponentRegistry {
    public static ComponentContainer container;
}
