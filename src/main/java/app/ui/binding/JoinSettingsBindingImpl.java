package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

/**
 * Binds the club join requirements editor: a join switch plus stepper rows for minimum level and
 * minimum wins.
 */
public class JoinSettingsBindingImpl extends EditJoinRequirementsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 15; with slot 0 for the root, mapBindings needs 16.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.join_status_text, 2);
        sViewsWithIds.put(R.id.join_status, 3);
        sViewsWithIds.put(R.id.join_switch, 4);
        sViewsWithIds.put(R.id.min_level_text, 5);
        sViewsWithIds.put(R.id.min_level_layout, 6);
        sViewsWithIds.put(R.id.prev_min_level, 7);
        sViewsWithIds.put(R.id.min_level_value, 8);
        sViewsWithIds.put(R.id.next_min_level, 9);
        sViewsWithIds.put(R.id.min_wins_text, 10);
        sViewsWithIds.put(R.id.min_wins_layout, 11);
        sViewsWithIds.put(R.id.prev_min_wins, 12);
        sViewsWithIds.put(R.id.min_wins_value, 13);
        sViewsWithIds.put(R.id.next_min_wins, 14);
        sViewsWithIds.put(R.id.change_btn, 15);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public JoinSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private JoinSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical id order, so the steppers arrive as next_min_level (9),
        // next_min_wins (14), prev_min_level (7), prev_min_wins (12). Swapping two would wire a
        // button to the wrong row. Each cast must match the view class in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (BLTButton) bindings[15], (TextView) bindings[3], (ColonTextView) bindings[2], (Switch) bindings[4], (ConstraintLayout) bindings[6], (TextView) bindings[5], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[11], (TextView) bindings[10], (AppCompatTextView) bindings[13], (BLTImageButton) bindings[9], (BLTImageButton) bindings[14], (BLTImageButton) bindings[7], (BLTImageButton) bindings[12], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
