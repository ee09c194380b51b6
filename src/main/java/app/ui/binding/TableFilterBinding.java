/*
 * Connects the table filter dialog layout to FilterDialogBinding: a title, a guideline, four label
 * and SelectionView pairs for full, join status, minimum level and minimum wins, and reset and set
 * buttons. Views are mapped by id into a 13-slot array and cast in superclass parameter order, and
 * slot 0 is kept as the root ConstraintLayout. invalidateAll(), called last in the constructor,
 * marks a rebind pending under the instance lock, and executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class TableFilterBinding extends FilterDialogBinding {

    public static final SparseIntArray viewIdToIndex;



    /**
     * Starts at -1. The constructor's invalidateAll() sets it to 1, and executeBindings() later
     * sets it to 0.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public TableFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 13 covers the root in slot 0 plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
    }

    private TableFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The selector in slot 4 comes before its label in slot 3, and the title in slot 2 sits
        // near the end. The order must follow the superclass parameters, or a field receives the
        // wrong view or the cast fails.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.SelectionView) bindings[4], (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[1], (org.pelrirel.balootmasters.custom.SelectionView) bindings[6]
                , (android.widget.TextView) bindings[5], (org.pelrirel.balootmasters.custom.SelectionView) bindings[8]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[11], (org.pelrirel.balootmasters.custom.BLTButton) bindings[12]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[2], (org.pelrirel.balootmasters.custom.SelectionView) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any non-zero value. It is read under the same lock as the writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock, after the flag is already 1.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    // View id -> slot in the mapped bindings array
    static {
        // Slots 1 to 12 must stay unique and below the count of 13 passed to mapBindings.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.guideline, 1);
        viewIdToIndex.put(R.id.title, 2);
        viewIdToIndex.put(R.id.full_text, 3);
        viewIdToIndex.put(R.id.full_selector, 4);
        viewIdToIndex.put(R.id.join_status_text, 5);
        viewIdToIndex.put(R.id.join_selector, 6);
        viewIdToIndex.put(R.id.min_level_text, 7);
        viewIdToIndex.put(R.id.level_selector, 8);
        viewIdToIndex.put(R.id.min_wins_text, 9);
        viewIdToIndex.put(R.id.wins_selector, 10);
        viewIdToIndex.put(R.id.reset_btn, 11);
        viewIdToIndex.put(R.id.set_btn, 12);
    }
}
