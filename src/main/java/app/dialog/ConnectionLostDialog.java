/*
 * Shows a localized connection-lost message and keeps the dialog open until connectivity returns.
 * Each button press checks the network again, and also the Pusher connection when requiresPusher
 * is set, before passing the click to the base class.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.session2.NetworkUtils;
import app.ui.base.BaseDialogFragment;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.service.pusher.PusherManager;

/**
 * Dialog displayed when the connection is lost.
 * The button only closes it once the network is available again and,
 * when required, the Pusher connection is up as well.
 */
public final class ConnectionLostDialog extends BaseDialogFragment {

    /**
     * Set by the caller. When true, a working network alone does not let the click through; Pusher
     * must also report connected.
     */
    public boolean requiresPusher;

    @Override
    public void setupContent(View v, Bundle bundle) {
        Intrinsics.checkNotNullParameter(v, "view");
        final TextView message = v.findViewById(R.id.message);
        message.setText(Directions.localize(this, "connection_lost_info"));
    }

    @Override
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        final boolean isConnected = NetworkUtils.isNetworkConnected();
        // Passes only when the network is up and Pusher is either not required or connected. In
        // every other case the click is ignored and the dialog stays on screen.
        if (isConnected && requiresPusher && PusherManager.INSTANCE.isConnected() || (isConnected && !requiresPusher)) {
            super.onButtonClicked(v);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
