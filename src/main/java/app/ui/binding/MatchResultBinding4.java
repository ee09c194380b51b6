/*
 * Supplies the match-result row's 21 views to RecentGamesItemBinding. The public constructor fills
 * a 22-slot array by id, and the private constructor casts the slots into the parent's parameter
 * order and keeps slot 0 as rootLayout. Rebind state is one dirtyFlags word under the instance
 * lock, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings. Because
 * the constructor calls invalidateAll, a new instance starts with pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class MatchResultBinding4 extends RecentGamesItemBinding {

    /**
     * Assigns slots 1 to 21. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.side_1_2, 4);
        sViewsWithIds.put(R.id.side_3_4, 5);
        sViewsWithIds.put(R.id.points_1_2, 6);
        sViewsWithIds.put(R.id.points_div, 7);
        sViewsWithIds.put(R.id.points_3_4, 8);
        sViewsWithIds.put(R.id.result_text, 9);
        sViewsWithIds.put(R.id.result_reward, 10);
        sViewsWithIds.put(R.id.time_end_guide, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.player_1, 13);
        sViewsWithIds.put(R.id.space_1_2, 14);
        sViewsWithIds.put(R.id.player_2, 15);
        sViewsWithIds.put(R.id.vs, 16);
        sViewsWithIds.put(R.id.player_3, 17);
        sViewsWithIds.put(R.id.space_3_4, 18);
        sViewsWithIds.put(R.id.player_4, 19);
        sViewsWithIds.put(R.id.result_image_p1_p2, 20);
        sViewsWithIds.put(R.id.result_image_p3_p4, 21);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MatchResultBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root plus 21 ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private MatchResultBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is not slot order. R.id.background (slot 3) goes first as a plain
        // View, and R.id.end_guideline (slot 2) comes before R.id.start_guideline (slot 1). The
        // four PlayerView slots 13, 15, 17 and 19 share a type, so passing them in a different
        // order would still compile but would assign the players to different parameters.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (Guideline) bindings[2]
                , (PlayerView) bindings[13]
                , (PlayerView) bindings[15]
                , (PlayerView) bindings[17]
                , (PlayerView) bindings[19]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[7]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[21]
                , (AppCompatTextView) bindings[10]
                , (ColonTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (Space) bindings[14]
                , (Space) bindings[18]
                , (Guideline) bindings[1]
                , (AppCompatTextView) bindings[12]
                , (Guideline) bindings[11]
                , (TextView) bindings[16]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the root layout's tag now that mapping has read it.
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from the root view through the data-binding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only. No view values are computed here.
            dirtyFlags = 0;
        }
    }
}
