/*
 * Binds a club row layout with a position, club icon, name and fame points to the view fields of
 * ClubItemBinding. mapBindings builds a 6-slot array from VIEW_IDS. The private constructor casts
 * each slot into the superclass, then registers and invalidates the binding. dirtyFlags tracks
 * pending work and is cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public class MyClubBinding extends ClubItemBinding {
    /**
     * Five ids in slots 1 to 5, with slot 0 for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.my_club_position, 1);
        VIEW_IDS.put(R.id.my_club, 2);
        VIEW_IDS.put(R.id.my_club_name, 3);
        VIEW_IDS.put(R.id.my_club_fame_points, 4);
        VIEW_IDS.put(R.id.fame_points_image, 5);
    }

    public MyClubBinding(DataBindingComponent bindingComponent, View view) {
        // The size 6 is the highest slot, 5, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private MyClubBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // my_club in slot 2 is cast to ClubView; my_club_position in slot 1, my_club_name in slot
        // 3 and my_club_fame_points in slot 4 are AppCompatTextViews.
        super(bindingComponent, view, 0, (ImageView)mapBindings[5], (ClubView)mapBindings[2], (AppCompatTextView)mapBindings[4], (AppCompatTextView)mapBindings[3], (AppCompatTextView)mapBindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and asks for a rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, and requestRebind is called only after the lock is released.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views change here; only the pending flag is cleared.
            this.dirtyFlags = 0L;

        }
    }

}
