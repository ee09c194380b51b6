package app.store;

import app.support.common.core.BaseTask;
import app.support.common.core.TaskDecorator;

/**
 * Wraps tasks so that they complete on the main thread.
 */
public class MainThreadCallbackFactory implements TaskDecorator {

    /**
     * The components argument is not kept.
     */
    public MainThreadCallbackFactory(SupportComponents components) {
    }

    @Override
    public BaseTask wrap(BaseTask task) {
        return new MainThreadCallback(this, task);
    }
}
