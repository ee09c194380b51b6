/* Stand-in for the support SDK's reply field click listener (the input that is picked, not typed): only the members the app's copy calls. */
package chat.picker;

import android.view.View;

/**
 * What a click does is the support SDK's presenter work, which the copy does not hold.
 */
public class ReplyClickListener implements View.OnClickListener {
    public final BaseReplyView picker;

    public ReplyClickListener(BaseReplyView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
    }
}
