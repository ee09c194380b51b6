/*
 * Binds a spectatable table row under a ConstraintLayout root. mapBindings fills 23 slots: the
 * root plus 22 ids for two bottom guidelines, a background, the four-player row, points, the entry
 * group, the spectator count and a spectate button. The private constructor forwards these to the
 * superclass in its own order. invalidateAll sets the dirty flag, guarded by the instance lock,
 * and executeBindings clears it without writing to the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpectateTableBindingImpl extends app.ui.binding.MatchSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 follow the player, space, player, vs, player, space, player pattern, so
        // the players sit at 4, 6, 8 and 10.
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.star_bottom, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.end_bottom, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.background, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player_1, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.space_1_2, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player_2, 6);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.vs, 7);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player_3, 8);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.space_3_4, 9);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player_4, 10);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.players_barrier, 11);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.points_1_2, 12);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.points_div, 13);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.points_3_4, 14);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.entry_title, 15);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.entry, 16);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.entry_coin, 17);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.entry_space, 18);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.entry_group, 19);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.spectators_count_img, 20);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.spectators_count, 21);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.spectate_button, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SpectateTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 counts the root slot and the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SpectateTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump because the superclass order differs: background (3), end_bottom (2),
        // entry views (16, 17, 19, 18, 15), players, barrier (11), points (12, 14, 13), spaces (5,
        // 9), button (22), count (21, 20), then star_bottom (1) and vs (7).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.Space) bindings[18]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[15]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[4]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[6]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[8]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[9]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Fails with ClassCastException unless the root is a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every view field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single set bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings zeroes the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, so calling executePendingBindings only turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
