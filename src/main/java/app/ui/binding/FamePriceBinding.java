/*
 * Builds the concrete binding for a small layout with a title, an icon, a price text and a
 * recycler. Views are mapped into a 5-slot array, handed to the superclass, and slot 0 is kept as
 * the root. invalidateAll marks the binding dirty and requests a rebind, and executeBindings only
 * clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class FamePriceBinding extends ClubAvatarBinding {
    /**
     * Four ids take slots 1 to 4; with slot 0 for the root, that gives the array length 5 used
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.fame_points_icon, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FamePriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FamePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the icon (slot 2) before the title (slot 1), so the arguments
        // follow its parameter order and not slot order; a view of another class throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (BLTRecyclerView) bindings[4], (ColonTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
