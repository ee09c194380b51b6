/*
 * Shows a title, a message and a countdown, and closes itself when the countdown ends. newInstance
 * puts the title, the layout and an info header flag into the arguments, and keeps the message and
 * remaining time on the instance. setupContent wires the close button, then sets up the timer with
 * a TimerEndListener.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.ui.base.BaseDialogFragment;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;

/**
 * Dialog that displays information text and a timer
 * <p>
 * Displays certain information related to the app for a period and
 * automatically dismisses once the said period passes.
 */
public final class TimerInfoDialog extends BaseDialogFragment {
    public String message;
    /**
     * Countdown length in milliseconds. Like message, it is held only on the instance.
     */
    public long remainingMillis;

    public static TimerInfoDialog newInstance(String title, String message, long remainingMillis) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");

        final TimerInfoDialog dialogFragment = new TimerInfoDialog();
        final Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter(title, "title");
        bundle.putString("key_title", title);
        bundle.putInt("key_layout", R.layout.info_timer_dialog);
        bundle.putBoolean("info_header_dialog", true);
        dialogFragment.message = message;
        dialogFragment.remainingMillis = remainingMillis;
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void setupContent(View v, Bundle bundle) {
        Intrinsics.checkNotNullParameter(v, "view");

        final TextView messageTextView = v.findViewById(R.id.message);
        messageTextView.setText(message);
        BLTButton closeButton = v.findViewById(R.id.close);
        closeButton.setText(Directions.localize(this, "close"));
        // The fragment itself receives the close button's clicks.
        closeButton.setOnClickListener(this);

        final BLTTimerTextView timerView = v.findViewById(R.id.time);

        // The order is stop, configure the countdown from remainingMillis, attach the end
        // listener, then start. This puts the listener in place before the countdown runs.
        timerView.stop();
        BLTTimerTextView.startCountDown$default(timerView, remainingMillis, false, true, 2);
        // NOTE: the dialog listens for onEnd to know when to close
        WeakReference<TimerInfoDialog> weakReference = new WeakReference(this);
        timerView.setOnEndListener(new TimerEndListener(weakReference));
        timerView.start();
    }
}
