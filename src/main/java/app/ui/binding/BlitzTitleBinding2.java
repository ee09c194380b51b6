/*
 * Binds a layout that has a title text view and a linear layout group under a constraint-layout
 * root, and hands those views to BlitzRoundHeaderBinding. The public constructor maps the view
 * tree into a three-slot array, and the private constructor unpacks it. After that, dirtyFlags
 * tracks whether a rebind is pending. invalidateAll sets it and executeBindings clears it, and
 * executeBindings sets no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class BlitzTitleBinding2 extends BlitzRoundHeaderBinding {
    /**
     * Each value is the view's index in the array from mapBindings, so every value must stay below
     * the count 3 passed there.
     */
    public static final SparseIntArray idIndexes;
    public final ConstraintLayout rootLayout5;
    /**
     * -1 sets every bit, so bindings count as pending until the first executeBindings resets the
     * flags to 0.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.name_group, 1);
        idIndexes.put(R.id.blitz_title, 2);
    }

    public BlitzTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idIndexes));
    }

    // bindings holds the root view at slot 0 and the views listed in idIndexes at their slots
    private BlitzTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the parent's rootLayout.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );

        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        // Lets the library look this binding up from the root view.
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
