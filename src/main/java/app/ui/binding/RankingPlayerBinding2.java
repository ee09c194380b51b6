/*
 * Binds a ranking row and feeds its views to PlayerInfoBinding. The row has a place, a points
 * label and value, a name and a player view, between two spacers. The root and seven ids fill an
 * eight-slot array from mapBindings. The private constructor casts each slot in the parent's
 * order, tags the root view with this binding and requests a rebind, which only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class RankingPlayerBinding2 extends PlayerInfoBinding {
    public static final SparseIntArray idIndexes;
    public final ConstraintLayout rootLayout;
    /**
     * -1 marks every bit dirty until the first executeBindings sets the flags to 0.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.space_rank, 1);
        idIndexes.put(R.id.space_player, 2);
        idIndexes.put(R.id.ranking_place, 3);
        idIndexes.put(R.id.points, 4);
        idIndexes.put(R.id.points_value, 5);
        idIndexes.put(R.id.name, 6);
        idIndexes.put(R.id.player, 7);
    }

    public RankingPlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, idIndexes));
    }

    // bindings holds the root view at slot 0 and the views listed in idIndexes at their slots
    private RankingPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's, not the slots': name 6 first, then player 7, points 4,
        // points_value 5 and ranking_place 3, with space_player 2 ahead of space_rank 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (PlayerView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (Space) bindings[2]
                , (Space) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Without this tag, the library can't find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all for the first binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
