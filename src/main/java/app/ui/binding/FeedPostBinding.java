/*
 * Binds the feed post layout by finding each child view by id and handing the views, in a fixed
 * order, to the ChatViewBinding constructor. The public constructor maps the hierarchy once into
 * an array, and the private one unpacks it, registers the binding on the root and calls
 * invalidateAll. A single dirty flag links the rest: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class FeedPostBinding extends ChatViewBinding {
    /**
     * Maps each view id to its slot in the bindings array; the slots run from 1 to 14 because slot
     * 0 is kept for the root layout, which is not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.top_line, 1);
        VIEW_IDS.put(R.id.background, 2);
        VIEW_IDS.put(R.id.share, 3);
        VIEW_IDS.put(R.id.like, 4);
        VIEW_IDS.put(R.id.likes_count, 5);
        VIEW_IDS.put(R.id.bottom_line, 6);
        VIEW_IDS.put(R.id.like_group, 7);
        VIEW_IDS.put(R.id.empty, 8);
        VIEW_IDS.put(R.id.recycler, 9);
        VIEW_IDS.put(R.id.space_start, 10);
        VIEW_IDS.put(R.id.message, 11);
        VIEW_IDS.put(R.id.space, 12);
        VIEW_IDS.put(R.id.send_message, 13);
        VIEW_IDS.put(R.id.space_end, 14);
    }

    public FeedPostBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 15 slots: the 14 mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    // Bindings are mapped once and then handed to the base constructor
    private FeedPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow VIEW_IDS, so the base's first view, bindings[2], is R.id.background
        // and bindings[13] is send_message.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[6], (TextView) bindings[8], (AppCompatImageView) bindings[4], (Group) bindings[7], (AppCompatTextView) bindings[5], (EditText) bindings[11], (BLTRecyclerView) bindings[9], (BLTImageButton) bindings[13], (AppCompatImageView) bindings[3], (Space) bindings[12], (Space) bindings[14], (Space) bindings[10], (View) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the library's key, so the binding can be looked up
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Sets no view values; clearing the flag is the whole pass, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
