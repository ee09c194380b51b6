package app.support.domain.meta;

/**
 * Stands in for the support SDK's stored conversation draft state (the part the in-app copy does
 * not hold); the copy only stores and passes it.
 */
public class Draft {
}
