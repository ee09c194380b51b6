// Stand-in for StorageHelper of the support-chat SDK (its part the in-app copy does not hold); only the members the copy calls.
package app.support.storage.domain;

public class StorageHelper {
}
