package app.storage;

/**
 * Stands in for the support SDK's storage holder (the part the in-app copy does not hold); only the
 * members the copy calls.
 */
public class StorageManager {
    public static StorageManager instance;
    public KeyValueStore keyValueStore;
}
