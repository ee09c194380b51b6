/*
 * Handles the rate button of the review dialog. It resolves the review URL, opens it in an
 * external viewer if one exists, then records a "reviewed" response and delivers result code 0.
 */
package app.migration2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.support.SdkSession;
import app.support.config.ConfigManager;
import app.support.component.ComponentRegistry;

public class ReviewRateListener implements DialogInterface.OnClickListener {
    public final ReviewDialogFragment dialog;

    public ReviewRateListener(final ReviewDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty or missing URL from the intent is replaced by the configured "reviewUrl"
        // setting.
        if (TextUtils.isEmpty(this.dialog.reviewUrl)) {
            ConfigManager appSettings = ((SdkSession) ComponentRegistry.sdkSession).configManager;
            this.dialog.reviewUrl = appSettings.getString("reviewUrl");
        }

        ReviewDialogFragment fragment = this.dialog;
        fragment.reviewUrl = fragment.reviewUrl.trim();
        // A URL that is empty after trimming opens nothing, but the review is still recorded
        // below.
        if (!TextUtils.isEmpty(this.dialog.reviewUrl)) {
            ReviewDialogFragment fragment2 = this.dialog;
            String url = fragment2.reviewUrl;
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url.trim()));
                // Starting the intent only when an activity resolves avoids a crash on devices
                // with no app able to view the URL.
                if (intent.resolveActivity(fragment2.getContext().getPackageManager()) != null) {
                    fragment2.getContext().startActivity(intent);
                }
            }
        }
        // Runs whether or not a viewer was opened, so tracking and the result code do not depend
        // on the URL.
        this.dialog.trackReview("reviewed");
        this.dialog.deliverResult(0);
    }
}
