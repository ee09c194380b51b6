/*
 * Binds a club join settings layout of 21 view slots: name entry with an error text, join switch,
 * minimum level and minimum wins controls, create button and ruby amount. The static table maps
 * ids to slots 1 through 20, and the public constructor has the data binding library fill the slot
 * array from the inflated view. The private constructor casts the slots, passes them to the parent
 * and keeps slot 0 as the root. A dirty flag records a pending rebind: invalidateAll() sets it and
 * requests the rebind, and executeBindings() only clears it.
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

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class ClubJoinSettingsBinding extends CreateClubDialogBinding {

    // view ids mapped to their index in the bound views array
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    // non-zero while bindings are pending
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.name, 1);
        sparseIntArray.put(R.id.edit_text, 2);
        sparseIntArray.put(R.id.error_text, 3);
        sparseIntArray.put(R.id.join_status_text, 4);
        sparseIntArray.put(R.id.join_status, 5);
        sparseIntArray.put(R.id.join_switch, 6);
        sparseIntArray.put(R.id.min_level_text, 7);
        sparseIntArray.put(R.id.min_level_layout, 8);
        sparseIntArray.put(R.id.prev_min_level, 9);
        sparseIntArray.put(R.id.min_level_value, 10);
        sparseIntArray.put(R.id.next_min_level, 11);
        sparseIntArray.put(R.id.min_wins_text, 12);
        sparseIntArray.put(R.id.min_wins_layout, 13);
        sparseIntArray.put(R.id.prev_min_wins, 14);
        sparseIntArray.put(R.id.min_wins_value, 15);
        sparseIntArray.put(R.id.next_min_wins, 16);
        sparseIntArray.put(R.id.create_text, 17);
        sparseIntArray.put(R.id.create_btn, 18);
        sparseIntArray.put(R.id.ruby, 19);
        sparseIntArray.put(R.id.ruby_amount, 20);
    }

    public ClubJoinSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 21 slots are slot 0 for the root and slots 1 through 20 for the ids in viewsWithIds.
        // A count of 20 or less would leave no room for slot 20, the ruby amount.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, viewsWithIds));
    }

    private ClubJoinSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 18,
        // the create button, comes first and slot 20 comes last. Three parent parameters receive
        // null, so those parent fields hold null for this layout. Each cast must match the view's
        // type in the layout, or construction fails with a ClassCastException.
        super(dataBindingComponent, view, 0, (BLTButton) boundViews[18], (TextView) boundViews[17], (EditText) boundViews[2], (TextView) boundViews[3], null, null, null, (TextView) boundViews[5], (ColonTextView) boundViews[4], (Switch) boundViews[6], (ConstraintLayout) boundViews[8], (TextView) boundViews[7], (AppCompatTextView) boundViews[10], (ConstraintLayout) boundViews[13], (TextView) boundViews[12], (AppCompatTextView) boundViews[15], (TextView) boundViews[1], (BLTImageButton) boundViews[11], (BLTImageButton) boundViews[16], (BLTImageButton) boundViews[9], (BLTImageButton) boundViews[14], (ImageView) boundViews[19], (TextView) boundViews[20]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root under the library's dataBinding tag key, so the library
        // can return this instance for the view later instead of binding it again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Writes to a non-volatile long are not atomic in Java, so the flag is only touched under
        // the lock. requestRebind() runs outside it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step. No view receives a value here, so the
            // views keep whatever the layout or calling code gave them.
            this.dirtyFlags = 0;
        }
    }
}
