/*
 * Closes a TimerInfoDialog when its countdown ends. It holds the dialog only through a weak
 * reference, so the timer view does not keep the dialog alive.
 */
package app.dialog;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseDialogFragment;

import org.pelrirel.balootmasters.custom.BLTTimerTextView;

public final class TimerEndListener implements BLTTimerTextView.OnEndListener {
    public final WeakReference<TimerInfoDialog> dialogReference;

    public TimerEndListener(WeakReference<TimerInfoDialog> weakReference) {
        this.dialogReference = weakReference;
    }

    @Override
    public void onEnd(BLTTimerTextView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        WeakReference<BaseDialogFragment> reference = (WeakReference) this.dialogReference;
        BaseDialogFragment dialog = (BaseDialogFragment) reference.get();
        // The dialog may already have been collected, in which case the end event does nothing.
        if (dialog != null) {
            dialog.dismissSafely();
        }
    }
}
