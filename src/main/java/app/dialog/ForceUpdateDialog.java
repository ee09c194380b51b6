/*
 * Shows a localized update message. The button closes the dialog and opens the app's store page,
 * trying the store's own URI scheme first and falling back to the web page when no activity
 * handles that intent.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.ui.base.BaseDialogFragment;

import org.pelrirel.balootmasters.R;

/**
 * Dialog asking the user to update the app from the store.
 */
public final class ForceUpdateDialog extends BaseDialogFragment {

    @Override
    public void setupContent(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final TextView messageView = view.findViewById(R.id.message);
        messageView.setText(Directions.localize(this, "force_update_message"));
    }

    @Override
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Dismissal happens first, before either launch attempt.
        dismissSafely();
        try {
            startActivity(buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException ex) {
            startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
        }
    }

    public Intent buildStoreIntent(String url) {
        url = String.format("%s?id=%s", url, "com.example.cardgame");
        Uri uri = Uri.parse(url);
        final Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY | NEW_DOCUMENT | MULTIPLE_TASK
        intent.addFlags(1208483840);
        return intent;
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
