/*
 * Binds a layout whose root ConstraintLayout holds seven id-matched views: two Spaces, three
 * TextViews, an AppCompatTextView and a PlayerView. The public constructor maps them into an
 * 8-slot array. The private one casts slots 1 to 7 into the superclass call, keeps slot 0 as
 * rootLayout and registers the binding on the root. invalidateAll and executeBindings set and
 * clear dirtyFlags under the instance lock, and hasPendingBindings reads it there.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class RankingPlayerBinding extends PlayerInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Uses slots 1 to 7, with slot 0 left for the root; the highest slot, 7, is why the array
        // below has size 8.
        sViewsWithIds.put(R.id.space_rank, 1);
        sViewsWithIds.put(R.id.space_player, 2);
        sViewsWithIds.put(R.id.ranking_place, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.points_value, 5);
        sViewsWithIds.put(R.id.points, 6);
        sViewsWithIds.put(R.id.player, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RankingPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RankingPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow id names alphabetically: name 4, player 7, points 6, points_value 5,
        // ranking_place 3, space_player 2, space_rank 1. points and points_value are both cast to
        // TextView, so swapping them still compiles.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so the library can
        // find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Moves dirtyFlags from all ones to 1 and requests the first rebind.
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
        synchronized(this) {
                // Any nonzero value marks pending work, and 1 is written even if the flag was
                // already set.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit at once. Within this class, only invalidateAll sets it again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
