/* Stand-in for the support SDK's skip bubble spacing: only the members the app's copy calls. */
package chat.picker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ViewIds;

/**
 * While the skip bubble shows, the last message gets room below it as tall as the bubble.
 */
public class PickerLayoutListener extends RecyclerView.ItemDecoration {
    public final BaseReplyView picker;

    public PickerLayoutListener(BaseReplyView picker) {
        this.picker = picker;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = picker.rootView.findViewById(ViewIds.skipOuterBubble).getHeight();
        }
    }
}
