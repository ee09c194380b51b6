/* Stand-in for the support SDK's option picker skip listener: only the members the app's copy calls. */
package chat.picker;

import android.view.View;

/**
 * What a click does is the support SDK's presenter work, which the copy does not hold.
 */
public class SkipBubbleClickListener implements View.OnClickListener {
    public final BaseReplyView picker;

    public SkipBubbleClickListener(BaseReplyView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
    }
}
