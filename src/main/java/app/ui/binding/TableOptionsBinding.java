/*
 * Maps a table options layout into CreateGameDialogBinding: bet and time steppers, four switch
 * rows, a guideline and a create button, all found by id, plus a ConstraintLayout root. The public
 * constructor fills a 25-slot array. The private one casts the slots and passes them, with seven
 * nulls, to the superclass, then tags the root and calls invalidateAll. executeBindings only
 * clears the dirty flag and writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;

public class TableOptionsBinding extends CreateGameDialogBinding {

    /**
     * Uses slots 1 to 24, one per id with no gaps; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The bet stepper takes slots 1 to 5 (title, options container, previous, amount, next),
        // and the time stepper mirrors it in 6 to 10.
        viewIdMap.put(R.id.bet_title, 1);
        viewIdMap.put(R.id.bet_options, 2);
        viewIdMap.put(R.id.prev_bet, 3);
        viewIdMap.put(R.id.bet_amount, 4);
        viewIdMap.put(R.id.next_bet, 5);
        viewIdMap.put(R.id.time_title, 6);
        viewIdMap.put(R.id.time_options, 7);
        viewIdMap.put(R.id.prev_time, 8);
        viewIdMap.put(R.id.time_amount, 9);
        viewIdMap.put(R.id.next_time, 10);
        viewIdMap.put(R.id.vertical_guideline, 11);
        // Each switch row takes three slots in image, text, switch order: voice chat 12 to 14,
        // shuffle 15 to 17, spectators 18 to 20, custom art 21 to 23.
        viewIdMap.put(R.id.voice_chat_cb_image, 12);
        viewIdMap.put(R.id.voice_chat_cb_text, 13);
        viewIdMap.put(R.id.voice_chat_cb_switch, 14);
        viewIdMap.put(R.id.shuffle_cb_image, 15);
        viewIdMap.put(R.id.shuffle_cb_text, 16);
        viewIdMap.put(R.id.shuffle_cb_switch, 17);
        viewIdMap.put(R.id.spectators_cb_image, 18);
        viewIdMap.put(R.id.spectators_cb_text, 19);
        viewIdMap.put(R.id.spectators_cb_switch, 20);
        viewIdMap.put(R.id.custom_art_cb_image, 21);
        viewIdMap.put(R.id.custom_art_cb_text, 22);
        viewIdMap.put(R.id.custom_art_cb_switch, 23);
        // Slot 24 is cast to android.widget.Button in the super call, so a create_btn of an
        // unrelated type would throw ClassCastException there.
        viewIdMap.put(R.id.create_btn, 24);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * @param bindingComponent App component
     * @param root The root view for which the binding is created
     */
    public TableOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: 24 views found by id plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }
    /**
     * Arguments, nulls included, run in text order of the id names: bet_amount (4), bet_options
     * (2), bet_title (1), create_btn (24). Within a row, switch sorts before text.
     */
    private TableOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven arguments are null because this layout has none of those views; whatever
        // CreateGameDialogBinding keeps from them is null here. Each switch row is passed as image,
        // Switch, then text, so voice chat goes 12, 14, 13 rather than slot order. The Switch
        // casts fail fast if a row is misaligned, but swapping two whole rows would not.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.Button) bindings[24]
                , null
                , (android.widget.ImageView) bindings[21]
                , (android.widget.Switch) bindings[23]
                , (android.widget.TextView) bindings[22]
                , null
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[5]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[10]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[3]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[8]
                , null
                , (android.widget.ImageView) bindings[15]
                , (android.widget.Switch) bindings[17]
                , (android.widget.TextView) bindings[16]
                , null
                , (android.widget.ImageView) bindings[18]
                , (android.widget.Switch) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , null
                , (android.widget.ImageView) bindings[12]
                , (android.widget.Switch) bindings[14]
                , (android.widget.TextView) bindings[13]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Narrows dirtyFlags from the all-bits value set by its initializer to 1 and requests a
        // rebind.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is touched.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
