/*
 * Maps the nine tagged child views of a player list layout and its root, hands the children to
 * TrophiesViewBinding and keeps the root in rootLayout4. dirtyFlags, guarded by the instance lock,
 * marks a pending rebind: the constructor's invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class PlayerListBinding extends TrophiesViewBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout4;
    // View ids mapped to their binding indexes.
    static {
        // Indexes 1 to 9 plus the root at 0 give the 10 passed to mapBindings.
        viewIndexes.put(R.id.subtab_game, 1); viewIndexes.put(R.id.subtab_social, 2); viewIndexes.put(R.id.subtab_misc, 3); viewIndexes.put(R.id.players_header, 4); viewIndexes.put(R.id.avatar_me, 5); viewIndexes.put(R.id.vertical_guideline, 6); viewIndexes.put(R.id.avatar_other, 7); viewIndexes.put(R.id.recycler, 8); viewIndexes.put(R.id.empty, 9);
    }
    public PlayerListBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings reads the tags once and returns ten slots, with index 0 for the root. The
        // null argument means no included layouts are mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }
    // Receives the views mapped once by the public constructor.
    private PlayerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are ordered by view id name: avatar_me (5), avatar_other (7), empty (9),
        // players_header (4), recycler (8), then the subtabs game (1), misc (3) and social (2),
        // with vertical_guideline (6) last. Swapping two slots of the same type, such as the
        // AppCompatTextView tabs, still compiles but wires the wrong tab.
        super(bindingComponent, view, 0, (PlayerView) bindings[5],
                (PlayerView) bindings[7],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[4],
                (BLTRecyclerView) bindings[8],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (Guideline) bindings[6]
        );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this object for the root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after every field is set so requestRebind() never reads an unassigned view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0x0L; } }
    @Override
    public boolean hasPendingBindings() { synchronized(this) { return dirtyFlags != 0; } }
}
