/*
 * Binds the league-ranking row's seven views into LeagueRankingItemBinding. The public constructor
 * builds an 8-slot array from the id map, and the private constructor casts the slots into the
 * parent's order and keeps slot 0 as rootLayout. dirtyFlags, guarded by the instance lock, is set
 * by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class PlayerPositionBinding extends LeagueRankingItemBinding {

    /**
     * Ids map to slots 1 to 7. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 1);
        sViewsWithIds.put(R.id.guide_end, 2);
        sViewsWithIds.put(R.id.position, 3);
        sViewsWithIds.put(R.id.user, 4);
        sViewsWithIds.put(R.id.user_name_value, 5);
        sViewsWithIds.put(R.id.coins, 6);
        sViewsWithIds.put(R.id.coins_image, 7);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PlayerPositionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PlayerPositionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.coins (slot 6) goes first as an AppCompatTextView and R.id.coins_image (slot 7)
        // second. The end guideline (slot 2) precedes the start guideline (slot 1). Both
        // guidelines are Guideline, so swapping them would compile but exchange them in the
        // parent.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[6]
                , (ImageView) bindings[7]
                , (Guideline) bindings[2]
                , (Guideline) bindings[1]
                , (TextView) bindings[3]
                , (PlayerView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root view so it can be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so the rebind request sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag, which is all hasPendingBindings checks for.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Same lock as the writers.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset only. No views are updated.
            dirtyFlags = 0;
        }
    }
}
