package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Binds the tournament row layout, which has no variables; one dirty flag tracks pending state.
 */
public class TournamentRankingBindingImpl extends LobbyHeaderItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Slot indices for the 15 views with ids. Each must match a cast in the constructor, and
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(R.id.end, 2);
        sViewsWithIds.put(R.id.top_image_space, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.timer, 5);
        sViewsWithIds.put(R.id.participents, 6);
        sViewsWithIds.put(R.id.player_name, 7);
        sViewsWithIds.put(R.id.pts, 8);
        sViewsWithIds.put(R.id.points_value, 9);
        sViewsWithIds.put(R.id.losses_value, 10);
        sViewsWithIds.put(R.id.losses, 11);
        sViewsWithIds.put(R.id.wins_value, 12);
        sViewsWithIds.put(R.id.wins, 13);
        sViewsWithIds.put(R.id.player, 14);
        sViewsWithIds.put(R.id.ranking_place_me, 15);
    }

    public TournamentRankingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is one past the highest slot, 15. No layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private TournamentRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the base constructor's parameters, not by slot. The two nulls fill parameters
        // this layout has no view for, so code reading them through this layout must expect null.
        super(bindingComponent, root, 0,
                null,
                (Guideline) bindings[2],
                (SimpleDraweeView) bindings[4],
                (ColonTextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (PlayerView) bindings[14],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (AppCompatTextView) bindings[15],
                (Guideline) bindings[1],
                (BLTTimerTextView) bindings[5],
                (Space) bindings[3],
                null,
                (ColonTextView) bindings[13],
                (TextView) bindings[12]
        );
        // Replaced by invalidateAll below, and the bindings remain pending either way.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets the root view be looked up to this binding instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings pending until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
