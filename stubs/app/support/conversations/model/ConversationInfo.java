// Stand-in for ConversationInfo of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): a conversation as push handling reads it; only the members the copy calls.
package app.support.conversations.model;

public class ConversationInfo {
    public String localId;
    public String serverId;
}
