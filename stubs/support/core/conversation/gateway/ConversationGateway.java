package support.core.conversation.gateway;

/**
 * Stands in for the support SDK's conversation gateway (the part the in-app copy does not hold);
 * the copy only passes it along.
 */
public interface ConversationGateway {
}
