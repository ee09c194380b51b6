/*
 * Logs the user's answer, then sends it as a resolution event on the current conversation. It
 * sends only while that conversation is in the RESOLUTION_REQUESTED state, so an answer arriving
 * in any other state is dropped.
 */
package app.conversation.presenter;

import com.helpshift.conversation.dto.IssueState;

import app.support.StringUtils;
import app.support.conversation.core.ConversationInfo;
import app.support.platform.core.BaseTask;

/**
 * Task that sends the user's answer to a resolution request.
 */

public class ResolutionAcceptTask extends BaseTask {

    public final ConversationViewModel presenter;

    public final boolean accepted;

    public ResolutionAcceptTask(ConversationViewModel presenter,
                                boolean accepted) {
        this.presenter = presenter;
        this.accepted = accepted;
    }

    @Override
    public void run() {
        StringUtils.log("Helpshift_ConvVM",
                                "Sending resolution event : Accepted? " + accepted, null,
                                null);
        ConversationInfo conversationModel = presenter.conversations.getCurrent();
        // There is no null check here, so a current conversation must exist when this task runs.
        if (conversationModel.issueState == IssueState.RESOLUTION_REQUESTED) {
            conversationModel.sendResolutionEvent(accepted);
        }
    }
}
