package app.support.conversation.model;

/**
 * Stands in for the support SDK's conversation screen callbacks (the part the in-app copy does not
 * hold); only the members the copy calls.
 */
public interface ConversationHost {
    void onMessageSent(String subject, String body);

    void openReviewUrl(String reviewUrl);
}
