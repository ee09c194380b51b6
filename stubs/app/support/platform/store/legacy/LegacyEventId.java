// Stand-in for LegacyEventId of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a legacy analytics event id of a user; only the members the copy calls.
package app.support.platform.store.legacy;

public class LegacyEventId {
    public final String identifier;
    public final String eventId;

    public LegacyEventId(String identifier, String eventId) {
        this.identifier = identifier;
        this.eventId = eventId;
    }
}
