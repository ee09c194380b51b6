/* Stand-in for the support SDK's redaction task: only the members the app's copy calls. */
package app.sdk.redaction;

import com.helpshift.redaction.RedactionState;

import app.sdk.support.core.BaseTask;

/** Completes the user's pending redaction; the stand-in holds no user data of its own to erase. */
public class RedactionTask extends BaseTask {
    public final RedactionManager manager;

    public RedactionTask(RedactionManager manager) {
        this.manager = manager;
    }

    @Override
    public void execute() {
        manager.updateState(manager.getState(), RedactionState.COMPLETED);
    }
}
