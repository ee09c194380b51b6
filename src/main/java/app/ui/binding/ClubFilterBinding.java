/*
 * Holds the filter dialog's views, found once by id, and tracks whether a rebind is pending. The
 * public constructor collects the inflated tree into a 13-slot array. The private constructor
 * casts each slot into its superclass parameter, keeps the root, tags the root with this binding
 * and marks it dirty. The dirty flag is the only state; invalidateAll() sets it and requests a
 * rebind, executeBindings() clears it, and hasPendingBindings() reads it, all under this object's
 * lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubFilterBinding extends FilterDialogBinding {

    /**
     * Slot 0 is the root view and the twelve ids take slots 1 to 12, which matches the 13 passed
     * to mapBindings. Slots must match the casts below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means work is pending; the initial -1 keeps hasPendingBindings() true until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each id 1 to 12 is passed exactly once to the superclass, so adding a view takes a new
        // entry here, a larger count in mapBindings and a cast in the right parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.full_text, 3);
        sViewsWithIds.put(R.id.full_selector, 4);
        sViewsWithIds.put(R.id.join_status_text, 5);
        sViewsWithIds.put(R.id.join_selector, 6);
        sViewsWithIds.put(R.id.min_level_text, 7);
        sViewsWithIds.put(R.id.level_selector, 8);
        sViewsWithIds.put(R.id.min_wins_text, 9);
        sViewsWithIds.put(R.id.wins_selector, 10);
        sViewsWithIds.put(R.id.reset_btn, 11);
        sViewsWithIds.put(R.id.set_btn, 12);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClubFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views before they are handed to the superclass constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ClubFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example
        // full_selector is slot 4 but is the first view passed, and title, slot 2, is the
        // eleventh. The 0 is ViewDataBinding's count of observed local fields.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.SelectionView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (org.pelrirel.balootmasters.custom.SelectionView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (org.pelrirel.balootmasters.custom.SelectionView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[11]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[12]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[2]
                , (org.pelrirel.balootmasters.custom.SelectionView) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears only the plain tag on the root; the keyed dataBinding tag set next is what lets
        // this binding be found again from the view.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first executeBindings(), so the binding reports
        // pending work until that runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 1 written by invalidateAll() count as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            mDirtyFlags = 0;
        }
    }
}
