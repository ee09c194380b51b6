// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): a stored conversation message; only the members used.
package app.support.domain.model.input;

public class ConversationInput {
    /** The row id, null until stored. */
    public Long id;
    /** The client-side id. */
    public String localId;
    public Long conversationLocalId;
    /** When it was created, in epoch milliseconds. */
    public long createdAtEpoch;
}
