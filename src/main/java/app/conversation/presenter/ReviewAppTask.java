/*
 * Handles a review request in two independent steps. If the trimmed reviewUrl setting is
 * non-empty, it marks the app reviewed and opens the URL through the host on the UI thread. Then,
 * whether or not a URL existed, it asks the review item for a request tied to the author and
 * conversation ids and enqueues a ReviewSubmitAction when one is returned.
 */
package app.conversation.presenter;

import app.support.StringUtils;
import app.support.conversation.model.ConversationHost;
import app.support.conversation.model.ConversationInfo;
import app.support.conversation.model.ReviewSubmitAction;
import app.support.conversation.model.message.ReviewItem;
import app.support.conversation.model.message.ReviewRequest;
import app.support.core.task.BaseTask;

public class ReviewAppTask extends BaseTask {
    public final ReviewItem reviewItem;
    public final ConversationPresenter2 presenter;

    public ReviewAppTask(ConversationPresenter2 presenter, ReviewItem reviewItem) {
        this.presenter = presenter;
        this.reviewItem = reviewItem;
    }

    @Override
    public void execute() {
        final String reviewUrl = presenter.settings.getString("reviewUrl").trim();
        if (!StringUtils.isEmpty(reviewUrl)) {
            // The reviewed flag is set on the calling thread before the UI task runs, even if the
            // host later turns out to be null.
            presenter.settings.setAppReviewed(true);
            presenter.dispatcher.runOnUiThread(new BaseTask() {
                @Override
                public void execute() {
                    ConversationHost host = ReviewAppTask.this.presenter.host;
                    if (host != null) {
                        host.openReviewUrl(reviewUrl);
                    }
                }
            });
        }

        final ConversationInfo info = presenter.conversationView.getConversationInfo();

        ReviewItem item = reviewItem;
        final ReviewRequest request = item.createReviewRequest(info.authorId, info.conversationId);
        if (request != null) {
            info.enqueue(new ReviewSubmitAction(info, request, item));
        }
    }
}
