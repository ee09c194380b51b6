/*
 * Dialog asking the user to rate the app, with rate, feedback and close buttons. Each button has
 * its own listener object that calls back into this fragment. Those listeners use trackReview to
 * log an analytics event and deliverResult to pass a code to the static listener. Cancelling
 * counts as "later" with code 2. When the view is destroyed, the app may be marked as reviewed,
 * and the host activity is always finished.
 */
package app.migration2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.helpshift.analytics.AnalyticsEventType;

import app.support.SdkSession;
import app.support.StringIds;
import app.support.config.ConfigManager;
import app.support.component.ComponentRegistry;
import app.support.views.ViewStyler;

import java.util.HashMap;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

public final class ReviewDialogFragment extends DialogFragment {

    /**
     * Static, so it is shared by every instance. It is cleared after each delivery, so a
     * registered callback fires at most once.
     */
    public static ResultCallback listener = null;
    public String reviewUrl;
    public boolean reviewDisabled;

    public ReviewDialogFragment() {
        reviewUrl = "";
        // Defaults to true, so without intent extras, closing the dialog marks the app as
        // reviewed.
        reviewDisabled = true;
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final Activity activity = getActivity();
        final Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            // The review URL comes from the "rurl" extra and may be null or empty. The rate
            // listener then falls back to the configured URL.
            this.reviewDisabled = extras.getBoolean("disableReview", true);
            this.reviewUrl = extras.getString("rurl");
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final int hs__review_message = StringIds.hs__review_message;
        builder.setMessage(hs__review_message);
        final AlertDialog dialog = builder.create();
        dialog.setTitle(StringIds.hs__review_title);
        // Touches outside the dialog do not dismiss it, so the user must pick a button or cancel
        // with back.
        dialog.setCanceledOnTouchOutside(false);
        // -1, -3 and -2 are the positive, neutral and negative button ids of DialogInterface.
        dialog.setButton(-1, this.getResources().getString(StringIds.hs__rate_button), new ReviewRateListener(this));
        dialog.setButton(-3, this.getResources().getString(StringIds.hs__feedback_button), new ReviewFeedbackListener(this));
        dialog.setButton(-2, this.getResources().getString(StringIds.hs__review_close_button), new ReviewLaterListener(this));
        ViewStyler.apply(dialog.findViewById(android.R.id.content));
        return dialog;
    }

    public void deliverResult(final int resultCode) {
        final ResultCallback listener = ReviewDialogFragment.listener;
        // With no listener registered the code is dropped, but the field is still reset to null.
        if (listener != null) {
            listener.onResult(resultCode);
        }
        ReviewDialogFragment.listener = null;
    }

    public void trackReview(final String trackKey) {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        // Every event is recorded with type "periodic". The response is "reviewed" or "later" in
        // the listeners shown.
        hashMap.put("type", "periodic");
        hashMap.put("response", trackKey);
        ((SdkSession) ComponentRegistry.sdkSession).analytics.addEvent(AnalyticsEventType.REVIEWED_APP, hashMap);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When review is disabled, dismissing the dialog in any way marks the app as reviewed,
        // which stops the foreground hook from prompting again.
        if (this.reviewDisabled) {
            final ConfigManager appSettings = ((SdkSession) ComponentRegistry.sdkSession).configManager;
            appSettings.setAppReviewed(true);
        }
        // The hosting activity exists only to show this dialog, so it is closed with it.
        this.getActivity().finish();
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        // Back-button cancel is reported the same way as the close button.
        this.trackReview("later");
        this.deliverResult(2);
    }

}
