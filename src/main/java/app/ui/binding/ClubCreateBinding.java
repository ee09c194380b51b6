/*
 * Concrete binding for the club creation layout, built on CreateClubDialogBinding. The public
 * constructor has ViewDataBinding.mapBindings walk the root into a 24-slot array, using viewIds to
 * map each view id to a slot. The private constructor casts those slots to their view types for
 * the superclass and keeps slot 0 as rootLayout. dirtyFlags, guarded by this, records a pending
 * rebind: invalidateAll sets it and requests one, and executeBindings clears it without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class ClubCreateBinding extends CreateClubDialogBinding {

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ClubCreateBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and viewIds fills slots 1 to 23, hence 24; there are no included
        // layouts, so includes is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    // Takes the views that mapBindings found, indexed as in viewIds.
    private ClubCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, not slot order: create_btn
        // (slot 21) comes first, create_text (slot 20) second and edit_text (slot 2) third.
        super(bindingComponent, root, 0, (BLTButton) bindings[21],
                (TextView) bindings[20],
                (EditText) bindings[2],
                (TextView) bindings[3],
                (Guideline) bindings[9],
                (Guideline) bindings[4],
                (Guideline) bindings[8],
                (TextView) bindings[6],
                (ColonTextView) bindings[5],
                (Switch) bindings[7],
                (ConstraintLayout) bindings[11],
                (TextView) bindings[10],
                (AppCompatTextView) bindings[13],
                (ConstraintLayout) bindings[16],
                (TextView) bindings[15],
                (AppCompatTextView) bindings[18],
                (TextView) bindings[1],
                (BLTImageButton) bindings[14],
                (BLTImageButton) bindings[19],
                (BLTImageButton) bindings[12],
                (BLTImageButton) bindings[17],
                (ImageView) bindings[22],
                (TextView) bindings[23]);
        // All bits are set until invalidateAll, at the end of the constructor, replaces the value
        // with 1.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root with this binding under the library's dataBinding id, where lookups such
        // as DataBindingUtil.getBinding find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    /**
     * Filled by the static block before any instance exists; slot 0 is not listed, and the
     * constructor reads it as the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.name, 1);
        viewIds.put(R.id.edit_text, 2);
        viewIds.put(R.id.error_text, 3);
        viewIds.put(R.id.inner_guideline_1, 4);
        viewIds.put(R.id.join_status_text, 5);
        viewIds.put(R.id.join_status, 6);
        viewIds.put(R.id.join_switch, 7);
        viewIds.put(R.id.inner_guideline_2, 8);
        viewIds.put(R.id.guideline, 9);
        viewIds.put(R.id.min_level_text, 10);
        viewIds.put(R.id.min_level_layout, 11);
        viewIds.put(R.id.prev_min_level, 12);
        viewIds.put(R.id.min_level_value, 13);
        viewIds.put(R.id.next_min_level, 14);
        viewIds.put(R.id.min_wins_text, 15);
        viewIds.put(R.id.min_wins_layout, 16);
        viewIds.put(R.id.prev_min_wins, 17);
        viewIds.put(R.id.min_wins_value, 18);
        viewIds.put(R.id.next_min_wins, 19);
        viewIds.put(R.id.create_text, 20);
        viewIds.put(R.id.create_btn, 21);
        viewIds.put(R.id.ruby, 22);
        viewIds.put(R.id.ruby_amount, 23);
    }
}
