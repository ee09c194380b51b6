/*
 * Builds the concrete binding for a form made of two prev/next steppers, four toggle rows of
 * image, text and switch, and a create button. The public constructor maps the view tree into a
 * 28-slot array, and the private one casts those slots into the superclass constructor and keeps
 * slot 0 as the root. Rebind state is one dirty flag under the instance lock. invalidateAll sets
 * it and requests a rebind; executeBindings clears it and writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;

public class GameSettingsBinding extends CreateGameDialogBinding {
    /**
     * Slots 1 to 27 come from these ids, grouped by row. Each toggle row uses four consecutive
     * slots for its container, image, text and switch; for example, the shuffle row uses slots 15
     * to 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bet_title, 1);
        sViewsWithIds.put(R.id.entry_layout, 2);
        sViewsWithIds.put(R.id.prev_bet, 3);
        sViewsWithIds.put(R.id.bet_amount, 4);
        sViewsWithIds.put(R.id.next_bet, 5);
        sViewsWithIds.put(R.id.time_title, 6);
        sViewsWithIds.put(R.id.time_layout, 7);
        sViewsWithIds.put(R.id.prev_time, 8);
        sViewsWithIds.put(R.id.time_amount, 9);
        sViewsWithIds.put(R.id.next_time, 10);
        sViewsWithIds.put(R.id.voice_chat_cb, 11);
        sViewsWithIds.put(R.id.voice_chat_cb_image, 12);
        sViewsWithIds.put(R.id.voice_chat_cb_text, 13);
        sViewsWithIds.put(R.id.voice_chat_cb_switch, 14);
        sViewsWithIds.put(R.id.shuffle_cb, 15);
        sViewsWithIds.put(R.id.shuffle_cb_image, 16);
        sViewsWithIds.put(R.id.shuffle_cb_text, 17);
        sViewsWithIds.put(R.id.shuffle_cb_switch, 18);
        sViewsWithIds.put(R.id.spectators_cb, 19);
        sViewsWithIds.put(R.id.spectators_cb_image, 20);
        sViewsWithIds.put(R.id.spectators_cb_text, 21);
        sViewsWithIds.put(R.id.spectators_cb_switch, 22);
        sViewsWithIds.put(R.id.custom_art_cb, 23);
        sViewsWithIds.put(R.id.custom_art_cb_image, 24);
        sViewsWithIds.put(R.id.custom_art_cb_text, 25);
        sViewsWithIds.put(R.id.custom_art_cb_switch, 26);
        sViewsWithIds.put(R.id.create_btn, 27);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Set to -1 so a fresh instance counts as having pending bindings until executeBindings sets
     * it to 0.
     */
    public long dirtyFlags = -1L;

    public GameSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private GameSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots are taken out of sequence.
        // Three positions receive null because no slot of this layout is passed there. Any view
        // whose class differs from its cast makes this throw ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], null, (AppCompatTextView) bindings[1], (Button) bindings[27], (LinearLayout) bindings[23], (ImageView) bindings[24], (Switch) bindings[26], (TextView) bindings[25], (ConstraintLayout) bindings[2], (BLTImageButton) bindings[5], (BLTImageButton) bindings[10], (BLTImageButton) bindings[3], (BLTImageButton) bindings[8], (LinearLayout) bindings[15], (ImageView) bindings[16], (Switch) bindings[18], (TextView) bindings[17], (LinearLayout) bindings[19], (ImageView) bindings[20], (Switch) bindings[22], (TextView) bindings[21], (AppCompatTextView) bindings[9], (ConstraintLayout) bindings[7], null, (AppCompatTextView) bindings[6], null, (LinearLayout) bindings[11], (ImageView) bindings[12], (Switch) bindings[14], (TextView) bindings[13]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the rebind is requested only after every field of this binding is
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
