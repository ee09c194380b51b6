/*
 * Binds a layout made of a title, four label-and-selector rows, and reset and set buttons. The
 * public constructor finds the root and eleven id-marked views in one pass. The private
 * constructor passes those views, cast to their types, to the FilterDialogBinding constructor and
 * registers this binding on the root. The only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it, each under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ClubSettingsBinding extends FilterDialogBinding {

    /**
     * Gives each view id its index in the array that mapBindings returns. Index 0 is kept for the
     * root, so the eleven ids use indexes 1 to 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.title, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.full_text, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.full_selector, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.join_status_text, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.join_selector, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.min_level_text, 6);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.level_selector, 7);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.min_wins_text, 8);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.wins_selector, 9);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.reset_btn, 10);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.set_btn, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ClubSettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 12 is the eleven mapped ids plus the root at index 0. Any id added to
        // the table must raise this length, or its index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private ClubSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order, so each cast
        // must match that parameter; a view of another type throws ClassCastException here. The
        // null fills the one view parameter that has no id in the table.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.SelectionView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , null
                , (org.pelrirel.balootmasters.custom.SelectionView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (org.pelrirel.balootmasters.custom.SelectionView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[10]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[11]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[1]
                , (org.pelrirel.balootmasters.custom.SelectionView) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag so no layout marker is left on the view.
        this.rootLayout.setTag(null);
        // Stores this binding under the library's dataBinding tag key, which lets the binding be
        // found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already run, so this call moves the flag from all ones to 1
        // and requests the first rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock is released before requestRebind, so the rebind is never scheduled while
            // the lock is held.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag and sets no view, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
