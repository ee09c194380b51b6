/*
 * Handles the close button of the review dialog by recording a "later" response and delivering
 * result code 2, the same as cancelling.
 */
package app.migration2;

import android.content.DialogInterface;

public class ReviewLaterListener implements DialogInterface.OnClickListener {
    public final ReviewDialogFragment dialog;

    public ReviewLaterListener(final ReviewDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.trackReview("later");
        this.dialog.deliverResult(2);
    }
}
