package app.support.conversation.model.message;

/**
 * Stands in for the support SDK's review message (the part the in-app copy does not hold); only the
 * member the copy calls.
 */
public interface ReviewItem {
    ReviewRequest createReviewRequest(String authorId, String conversationId);
}
