/*
 * Builds a binding for a ConstraintLayout root that holds a LinearLayout and a title text view.
 * The public constructor maps the view tree into a three-slot array. The private constructor casts
 * each slot and hands it to BlitzRoundHeaderBinding, then marks the binding dirty. The layout
 * binds no variables, so a rebind pass only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class BlitzTitleBinding extends BlitzRoundHeaderBinding {

    /**
     * Maps each child view ID to its slot in the array that mapBindings fills. Slot 0 holds the
     * root, which has no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.name_group, 1);
        VIEW_IDS.put(R.id.blitz_title, 2);
    }

    public BlitzTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private BlitzTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The root is reached through the inherited rootLayout field. Clearing it frees the tag
        // used for mapping.
        this.rootLayout.setTag(null);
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
            // Resets the flag under the same lock that invalidateAll takes, so hasPendingBindings
            // stays true until a rebind pass has run.
            mDirtyFlags = 0;
        }
    }
}
