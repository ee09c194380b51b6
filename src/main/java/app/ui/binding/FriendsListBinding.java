/*
 * Binds a ConstraintLayout root with nine child views to TrophiesViewBinding: three sub-tabs, a
 * players header, two PlayerViews around a vertical guideline, a list and an empty TextView. The
 * public constructor collects the views into a ten-slot array. The private constructor casts and
 * forwards them, tags the root with this binding and requests a rebind. No variables are bound, so
 * a rebind only resets mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class FriendsListBinding extends TrophiesViewBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.subtab_game, 1);
        VIEW_IDS.put(R.id.subtab_social, 2);
        VIEW_IDS.put(R.id.subtab_misc, 3);
        VIEW_IDS.put(R.id.players_header, 4);
        VIEW_IDS.put(R.id.avatar_me, 5);
        VIEW_IDS.put(R.id.vertical_guideline, 6);
        VIEW_IDS.put(R.id.avatar_other, 7);
        VIEW_IDS.put(R.id.recycler, 8);
        VIEW_IDS.put(R.id.empty, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FriendsListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 is one root slot plus the nine IDs in VIEW_IDS, and it must stay one above
        // the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private FriendsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, not in slot order. Slot 5 (avatar_me)
        // comes first and slot 6 (vertical_guideline) comes last.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[5]
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already matched the root, so its layout tag is cleared.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
