// Stand-in for ReviewFeedbackListener of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the review prompt's feedback button (the SDK's feedback form is not stood in: the button only closes the prompt); only the members the copy calls.
package app.migration2;

import android.content.DialogInterface;

public class ReviewFeedbackListener implements DialogInterface.OnClickListener {
    public ReviewFeedbackListener(ReviewDialogFragment dialog) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
