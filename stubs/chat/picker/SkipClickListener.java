/* Stand-in for the support SDK's text input skip listener: only the members the app's copy calls. */
package chat.picker;

import android.view.View;

/**
 * What a click does is the support SDK's presenter work, which the copy does not hold.
 */
public class SkipClickListener implements View.OnClickListener {
    public final BaseReplyView picker;

    public SkipClickListener(BaseReplyView picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
    }
}
