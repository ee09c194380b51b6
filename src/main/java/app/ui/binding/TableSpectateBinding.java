/*
 * Binds a match row with four player views, two point texts, an entry cost group and a spectate
 * button, passing twenty-two mapped views to MatchSummaryBinding. The public constructor runs one
 * id lookup over the view tree, and the private one spreads the resulting array over the
 * superclass parameters. The binding observes nothing, so dirtyFlags alone records whether a
 * rebind is pending; invalidateAll() sets it, executeBindings() clears it, and no view is updated
 * in that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class TableSpectateBinding extends MatchSummaryBinding {

    /**
     * Maps each id to an array slot from 1 to 22. An id missing from the layout leaves its slot
     * null.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Holds -1 only until the constructor's invalidateAll() call stores 1. hasPendingBindings() treats any nonzero value as
     * dirty.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.star_bottom, 1);
        VIEW_IDS.put(R.id.end_bottom, 2);
        VIEW_IDS.put(R.id.background, 3);
        VIEW_IDS.put(R.id.player_1, 4);
        VIEW_IDS.put(R.id.space_1_2, 5);
        VIEW_IDS.put(R.id.player_2, 6);
        VIEW_IDS.put(R.id.vs, 7);
        VIEW_IDS.put(R.id.player_3, 8);
        VIEW_IDS.put(R.id.space_3_4, 9);
        VIEW_IDS.put(R.id.player_4, 10);
        VIEW_IDS.put(R.id.players_barrier, 11);
        VIEW_IDS.put(R.id.points_1_2, 12);
        VIEW_IDS.put(R.id.points_div, 13);
        VIEW_IDS.put(R.id.points_3_4, 14);
        VIEW_IDS.put(R.id.entry_title, 15);
        VIEW_IDS.put(R.id.entry, 16);
        VIEW_IDS.put(R.id.entry_coin, 17);
        VIEW_IDS.put(R.id.entry_space, 18);
        VIEW_IDS.put(R.id.entry_group, 19);
        VIEW_IDS.put(R.id.spectators_count_img, 20);
        VIEW_IDS.put(R.id.spectators_count, 21);
        VIEW_IDS.put(R.id.spectate_button, 22);
    }

    public TableSpectateBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: slot 0 for the root and one for each of the 22 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }

    private TableSpectateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MatchSummaryBinding's parameter order, so the slots are reordered:
        // background (3) comes first, then end_bottom (2), and the vs text (7) is last.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (Guideline) bindings[2]
                , (AppCompatTextView) bindings[16]
                , (ImageView) bindings[17]
                , (Group) bindings[19]
                , (Space) bindings[18]
                , (ColonTextView) bindings[15]
                , (PlayerView) bindings[4]
                , (PlayerView) bindings[6]
                , (PlayerView) bindings[8]
                , (PlayerView) bindings[10]
                , (Barrier) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[14]
                , (TextView) bindings[13]
                , (Space) bindings[5]
                , (Space) bindings[9]
                , (BLTButton) bindings[22]
                , (AppCompatTextView) bindings[21]
                , (ImageView) bindings[20]
                , (Guideline) bindings[1]
                , (TextView) bindings[7]
        );
        // Slot 0 holds the root, which is cast here to ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so every field above is assigned before requestRebind() is reached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 matches the local field count of 0 passed above; ClubPlacesBinding, with count 1,
            // stores 2. The lock is released before requestRebind() runs.
            dirtyFlags = 1;
        }
        // Schedules a later executePendingBindings() pass rather than binding now. Calls made
        // while a rebind is already queued do not queue another.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared. No expressions are bound, so the pass leaves every view as
            // it is.
            dirtyFlags = 0;
        }
    }
}
