/*
 * Binds a clubs list screen: a header, two ClubView avatars split by a vertical guideline, and a
 * recycler. The public constructor maps six slots and the private one casts them into the
 * ClubTrophiesViewBinding fields and registers the binding on the root. The flag methods track
 * only whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.clubview.ClubView;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ClubsListBinding extends ClubTrophiesViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clubs_header, 1);
        sViewsWithIds.put(R.id.avatar_other_club, 2);
        sViewsWithIds.put(R.id.vertical_guideline, 3);
        sViewsWithIds.put(R.id.avatar_my_club, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    public ClubsListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ClubsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (my club) goes before slot 2 (other club) to match the superclass order. The null
        // fills a superclass view parameter that has no id in this layout.
        super(bindingComponent, root, 0,
                (ClubView) bindings[4],
                (ClubView) bindings[2],
                (ConstraintLayout) bindings[1],
                null,
                (BLTRecyclerView) bindings[5],
                (Guideline) bindings[3]
        );
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
