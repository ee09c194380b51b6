/*
 * Binds the create-club form: a ConstraintLayout root plus 20 views found by ID, collected into a
 * 21-slot array with no included layouts. The private constructor passes those views to the
 * superclass in the superclass's parameter order and puts null in three positions. There are no
 * variables or children, so invalidateAll only sets one dirty bit and requests a rebind, and
 * executeBindings only clears that bit.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class CreateClubBinding extends CreateClubDialogBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 20 are the form's views; slot 0 is left for the root. Each number must match
        // the index read in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.name, 1);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.edit_text, 2);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.error_text, 3);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.join_status_text, 4);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.join_status, 5);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.join_switch, 6);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.min_level_text, 7);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.min_level_layout, 8);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.prev_min_level, 9);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.min_level_value, 10);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.next_min_level, 11);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.min_wins_text, 12);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.min_wins_layout, 13);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.prev_min_wins, 14);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.min_wins_value, 15);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.next_min_wins, 16);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.create_text, 17);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.create_btn, 18);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.ruby, 19);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.ruby_amount, 20);
    }

    public CreateClubBinding(DataBindingComponent dataBindingComponent, View view) {
        // null because this layout declares no included layouts; 21 covers the root plus the 20
        // mapped IDs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, viewIds));
    }

    private CreateClubBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments are chosen by slot, not in slot order: the superclass parameter list sets the
        // order. Three positions get null instead of a view, so the superclass receives no view
        // there. With zero local fields, nothing is observed.
        super(dataBindingComponent, view, 0, (BLTButton) bindings[18], (TextView) bindings[17], (EditText) bindings[2], (TextView) bindings[3], null, null, null, (TextView) bindings[5], (ColonTextView) bindings[4], (Switch) bindings[6], (ConstraintLayout) bindings[8], (TextView) bindings[7], (AppCompatTextView) bindings[10], (ConstraintLayout) bindings[13], (TextView) bindings[12], (AppCompatTextView) bindings[15], (TextView) bindings[1], (BLTImageButton) bindings[11], (BLTImageButton) bindings[16], (BLTImageButton) bindings[9], (BLTImageButton) bindings[14], (ImageView) bindings[19], (TextView) bindings[20]);
        // Every bit set until invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, bit 0 (value 1) is the full-rebind bit.
            this.dirtyFlags = 1L;
        }
        // The rebind is only scheduled here; executeBindings runs later.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so clearing the flag is all a rebind does.
            this.dirtyFlags = 0L;
        }
    }
}
