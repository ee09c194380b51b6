/*
 * Wires a club trophies layout into ClubTrophiesViewBinding. The public constructor asks
 * mapBindings to place five views found by id, plus the root, into a six-slot array. The private
 * constructor casts each slot and hands it to the superclass, then tags the root and marks the
 * binding dirty. No data values reach the views, and executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;

public class ClubBinding4 extends ClubTrophiesViewBinding {

    /**
     * Maps each view id to its slot in the bindings array. It is filled once when the class loads
     * and shared by every instance, and slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.clubs_header, 1);
        viewIdMap.put(R.id.avatar_my_club, 2);
        viewIdMap.put(R.id.guideline, 3);
        viewIdMap.put(R.id.avatar_other_club, 4);
        viewIdMap.put(R.id.recycler, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public ClubBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    /**
     * Arguments run in text order of the id names, so avatar_my_club (slot 2) comes first. Both
     * avatars are ClubView, so swapping them would not fail a cast.
     */
    private ClubBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is null because this layout has no view for it. Anything
        // ClubTrophiesViewBinding keeps from that argument is null for this binding.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[2]
                , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[5]
                , null
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirtyFlags initializer runs after super returns and sets every bit. This call lowers
        // the flags to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
