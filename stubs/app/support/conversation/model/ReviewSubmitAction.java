package app.support.conversation.model;

import app.support.conversation.model.message.ReviewItem;
import app.support.conversation.model.message.ReviewRequest;

/**
 * Stands in for the support SDK's queued review submission (the part the in-app copy does not
 * hold); only the constructor the copy calls.
 */
public class ReviewSubmitAction {
    public final ConversationInfo info;
    public final ReviewRequest request;
    public final ReviewItem item;

    public ReviewSubmitAction(ConversationInfo info, ReviewRequest request, ReviewItem item) {
        this.info = info;
        this.request = request;
        this.item = item;
    }
}
