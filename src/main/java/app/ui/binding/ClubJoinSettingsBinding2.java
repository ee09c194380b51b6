/*
 * Binds a form layout to the CreateClubDialogBinding superclass: a name field with its error text,
 * a join switch, minimum level and wins values flanked by previous and next buttons, and a create
 * button with a ruby amount. The public constructor gathers the views with mapBindings. The
 * private one casts them and passes them on, then tags the view and invalidates it. dirtyFlags is
 * the only state the class owns.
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

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class ClubJoinSettingsBinding2 extends CreateClubDialogBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slot 0 is the root, read later as rootLayout, so ids start at 1. An id absent from the
        // layout leaves its slot null, and the superclass then receives null for that view.
        viewIndexMap.put(R.id.name, 1);
        viewIndexMap.put(R.id.edit_text, 2);
        viewIndexMap.put(R.id.error_text, 3);
        viewIndexMap.put(R.id.inner_guideline_1, 4);
        viewIndexMap.put(R.id.join_status_text, 5);
        viewIndexMap.put(R.id.join_status, 6);
        viewIndexMap.put(R.id.join_switch, 7);
        viewIndexMap.put(R.id.inner_guideline_2, 8);
        viewIndexMap.put(R.id.guideline, 9);
        viewIndexMap.put(R.id.min_level_text, 10);
        viewIndexMap.put(R.id.min_level_layout, 11);
        viewIndexMap.put(R.id.prev_min_level, 12);
        viewIndexMap.put(R.id.min_level_value, 13);
        viewIndexMap.put(R.id.next_min_level, 14);
        viewIndexMap.put(R.id.min_wins_text, 15);
        viewIndexMap.put(R.id.min_wins_layout, 16);
        viewIndexMap.put(R.id.prev_min_wins, 17);
        viewIndexMap.put(R.id.min_wins_value, 18);
        viewIndexMap.put(R.id.next_min_wins, 19);
        viewIndexMap.put(R.id.create_text, 20);
        viewIndexMap.put(R.id.create_btn, 21);
        viewIndexMap.put(R.id.ruby, 22);
        viewIndexMap.put(R.id.ruby_amount, 23);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 and is set to 1 by the invalidateAll call in the constructor, then to 0 by
     * executeBindings, so hasPendingBindings is true until the first rebind runs.
     */
    public long dirtyFlags = -1L;

    public ClubJoinSettingsBinding2(DataBindingComponent component, View view) {
        // 24 is root slot 0 plus indices 1 to 23; adding an id at 24 means raising this size to
        // 25.
        this(component, view, mapBindings(component, view, 24, null, viewIndexMap));
    }

    private ClubJoinSettingsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order, starting with slot 21
        // as the BLTButton. Each of slots 1 to 23 is passed once, and a slot holding another view
        // type throws ClassCastException.
        super(component, view, 0, (BLTButton) bindings[21], (TextView) bindings[20], (EditText) bindings[2]
            , (TextView) bindings[3], (Guideline) bindings[9], (Guideline) bindings[4]
            , (Guideline) bindings[8], (TextView) bindings[6], (ColonTextView) bindings[5], (Switch) bindings[7]
            , (ConstraintLayout) bindings[11], (TextView) bindings[10], (AppCompatTextView) bindings[13]
            , (ConstraintLayout) bindings[16], (TextView) bindings[15], (AppCompatTextView) bindings[18]
            , (TextView) bindings[1], (BLTImageButton) bindings[14], (BLTImageButton) bindings[19]
            , (BLTImageButton) bindings[12], (BLTImageButton) bindings[17], (ImageView) bindings[22]
            , (TextView) bindings[23]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding finds this binding from the view through this tag key.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Called after the lock is released, so the monitor isn't held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
