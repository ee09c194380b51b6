package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Binds the ranking layout, which includes my_rank_layout as myRank. The included binding's
 * pending state and lifecycle owner are folded into this binding's own handling.
 */
public class TopThreeRankingBindingImpl extends BaseRankingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        // Sixteen slots, matching the count passed to mapBindings. Slot 0 is the root, and its
        // include of my_rank_layout lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"my_rank_layout"}, new int[]{1},
                new int[]{R.layout.my_rank_layout});
        // Values are slot indices into the array mapBindings returns. Changing one means changing
        // the matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.place_2, 2);
        sViewsWithIds.put(R.id.place_3, 3);
        sViewsWithIds.put(R.id.place_1, 4);
        sViewsWithIds.put(R.id.player_place_2, 5);
        sViewsWithIds.put(R.id.player2_points, 6);
        sViewsWithIds.put(R.id.player_2_vip_badge, 7);
        sViewsWithIds.put(R.id.player_place_1, 8);
        sViewsWithIds.put(R.id.player1_points, 9);
        sViewsWithIds.put(R.id.player_1_vip_badge, 10);
        sViewsWithIds.put(R.id.player_place_3, 11);
        sViewsWithIds.put(R.id.player3_points, 12);
        sViewsWithIds.put(R.id.player_3_vip_badge, 13);
        sViewsWithIds.put(R.id.space_start, 14);
        sViewsWithIds.put(R.id.space_end, 15);
    }

    public TopThreeRankingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 16 must exceed the highest slot index in use, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TopThreeRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The 1 is the
        // local field count.
        super(bindingComponent, root, 1,
                (PlayerCardBinding) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (AppCompatTextView) bindings[9],
                (ImageView) bindings[10],
                (AppCompatTextView) bindings[6],
                (ImageView) bindings[7],
                (AppCompatTextView) bindings[12],
                (ImageView) bindings[13],
                (PlayerView) bindings[8],
                (PlayerView) bindings[5],
                (PlayerView) bindings[11],
                (Space) bindings[15],
                (Space) bindings[14]
        );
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
            // Reset under the same lock that invalidateAll and hasPendingBindings use; the
            // included row is then handed off to its own binding.
            mDirtyFlags = 0L;
        }
        myRank.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings pending. The included row is invalidated as well,
            // so both rebind.
            mDirtyFlags = 2;
        }
        myRank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the row binding keeps its own state; pending there
        // counts as pending here.
        if (myRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner setLifecycleOwner) {
        super.setLifecycleOwner(setLifecycleOwner);
        // Forwarded so the included row observes the same owner.
        myRank.setLifecycleOwner(setLifecycleOwner);
    }
}
