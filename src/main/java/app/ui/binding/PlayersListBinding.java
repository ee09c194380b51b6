/*
 * Binds a players list layout and hands its views to TrophiesViewBinding. The layout has three
 * subtab labels, two player views split by a vertical guideline, a header, a recycler and an
 * empty-state text. mapBindings fills ten slots from the root and the nine mapped ids. The private
 * constructor casts them, keeps the root as rootLayout6, tags the root view and requests the first
 * rebind. dirtyFlags only tracks whether that rebind is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class PlayersListBinding extends TrophiesViewBinding {
    public static final SparseIntArray idIndexes;
    public final ConstraintLayout rootLayout6;
    public long dirtyFlags = -1L;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.subtab_game, 1);
        idIndexes.put(R.id.subtab_social, 2);
        idIndexes.put(R.id.subtab_misc, 3);
        idIndexes.put(R.id.players_header, 4);
        idIndexes.put(R.id.avatar_other, 5);
        idIndexes.put(R.id.vertical_guideline, 6);
        idIndexes.put(R.id.avatar_me, 7);
        idIndexes.put(R.id.recycler, 8);
        idIndexes.put(R.id.empty, 9);
    }

    public PlayersListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, idIndexes));
    }

    // bindings holds the root view at slot 0 and the views listed in idIndexes at their slots
    private PlayersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: avatar_me at 7 comes before avatar_other at
        // 5, and the subtabs go game 1, misc 3, social 2.
        super(bindingComponent, root, 0
                , (PlayerView) bindings[7]
                , (PlayerView) bindings[5]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[4]
                , (BLTRecyclerView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (Guideline) bindings[6]
        );

        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all for the first binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because the flags start at -1 and
            // invalidateAll leaves them at 1.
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
