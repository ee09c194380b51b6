// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): the SDK's database store, as a type.
package app.support.persistence.api;

public interface DbStore {
}
