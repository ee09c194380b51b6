/*
 * Shows a preview of the contact form's draft attachment. It reads the draft reference once on the
 * executing thread and, only when that draft has a non-empty file path, posts a UI task that hands
 * it to the view if the view still exists.
 */
package app.conversation.presenter;

import app.support.StringUtils;
import app.support.conversation.dto.Draft;
import app.support.core.task.BaseTask;

public class NotifyDraftTask extends BaseTask {
    public final ContactUsPresenter presenter;

    public NotifyDraftTask(ContactUsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void execute() {
        final Draft draft1 = presenter.draftField.attachments;

        if (!(draft1 == null || StringUtils.isEmpty(draft1.filePath))) {
            presenter.dispatcher.runOnUiThread(new BaseTask() {
                @Override public void execute() {
                    if (presenter.viewRef.get() != null) {
                        presenter.viewRef.get().showAttachmentPreview(draft1);
                    }
                }
            });
        }
    }
}
