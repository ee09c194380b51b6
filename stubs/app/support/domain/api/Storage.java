package app.support.domain.api;

/**
 * Stands in for the support SDK's conversation-metadata storage type (the part the in-app copy does
 * not hold); the copy only implements it.
 */
public interface Storage {
}
