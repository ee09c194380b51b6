/*
 * Registers itself with the app context's lifecycle registry when constructed. For each lifecycle
 * event it moves to the UI thread and forwards the event to the support controller behind the
 * preview view. The view is reached through fragment casts, so it must be a
 * ScreenshotPreviewFragment whose parent is a SupportFragment.
 */
package app.conversation.presenter;

import com.helpshift.support.fragments.ScreenshotPreviewFragment;
import com.helpshift.support.fragments.SupportFragment;

import app.support.conversation.core.ScreenshotPreviewView;
import app.support.domain.lifecycle.LifecycleListener;
import app.support.platform.core.AppContext;
import app.support.platform.core.BaseTask;
import app.support.ui.controller.SupportController;

/**
 * Presenter for the screenshot preview screen.
 */

public class ScreenshotPreviewPresenter implements LifecycleListener {

    public ScreenshotPreviewView view;

    public final AppContext controller;

    public ScreenshotPreviewPresenter(final AppContext controller,
                                      ScreenshotPreviewView view) {
        this.controller = controller;
        this.view = view;
        controller.getLifecycleRegistry().register(this);
    }

    @Override public void onLifecycleEvent() {
        controller.runOnUiThread(new BaseTask() {
            @Override public void run() {
                if (view != null) {
                    SupportController supportController =
                            ((SupportFragment) ((ScreenshotPreviewFragment) view).z).k0_2;
                    // The parent's controller may be null, in which case the event is dropped.
                    if (supportController != null) {
                        supportController.handleLifecycleEvent();
                    }
                }
            }
        });
    }
}
