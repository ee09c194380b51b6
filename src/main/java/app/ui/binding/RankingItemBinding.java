/*
 * Binds a layout of three guidelines, a top space, an image, a timer, a participant count and a
 * user row holding place, player, name, wins, losses and points. The 17 ids map to slots 1 to 17,
 * and the private constructor casts each slot for LobbyHeaderItemBinding. The ConstraintLayout
 * root stays here as mboundView0. No data is bound, so after construction only mDirtyFlags
 * changes, through invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class RankingItemBinding extends LobbyHeaderItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three guidelines take slots start 1, end 2 and center 3. The parent receives center
        // first, end second and start twelfth.
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(R.id.end, 2);
        sViewsWithIds.put(R.id.center, 3);
        sViewsWithIds.put(R.id.top_image_space, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.timer, 6);
        sViewsWithIds.put(R.id.participents, 7);
        sViewsWithIds.put(R.id.user_group, 8);
        sViewsWithIds.put(R.id.ranking_place_me, 9);
        sViewsWithIds.put(R.id.player, 10);
        sViewsWithIds.put(R.id.player_name, 11);
        sViewsWithIds.put(R.id.wins, 12);
        sViewsWithIds.put(R.id.wins_value, 13);
        sViewsWithIds.put(R.id.losses, 14);
        sViewsWithIds.put(R.id.losses_value, 15);
        sViewsWithIds.put(R.id.points_value, 16);
        sViewsWithIds.put(R.id.pts, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RankingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private RankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // losses (a ColonTextView in slot 14) and losses_value (slot 15) are passed fourth and
        // fifth, while wins (slot 12) and wins_value (slot 13) are passed last. user_group (slot
        // 8) is the only LinearLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (org.pelrirel.balootmasters.custom.BLTTimerTextView) bindings[6]
            , (android.widget.Space) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the views and root tag are set, and replaces the all-ones initial flag
        // with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; with nothing finer to track, the
                // single bit 1 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; zeroing the flag is the whole rebind. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
