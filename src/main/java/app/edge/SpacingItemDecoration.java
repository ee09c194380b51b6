/*
 * Adds a fixed gap below each RecyclerView item by setting only the bottom offset; the other sides
 * are left as received.
 */
package app.edge;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends
        RecyclerView.ItemDecoration {
    public final int bottomSpacing;

    public SpacingItemDecoration(int bottomSpacing) {

        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(parent, "parent");
        outRect.bottom = bottomSpacing;
    }
}
