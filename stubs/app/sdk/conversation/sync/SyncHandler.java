// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): syncs a user with the support server.
package app.sdk.conversation.sync;

public interface SyncHandler {
    void sync();
}
