/*
 * Binds a form layout made of a bet stepper and a time stepper, each with a title, an amount and
 * next/previous buttons, plus four toggle rows and a create button. The 27 ids map to slots 1 to
 * 27 of a 28-element array from mapBindings. The private constructor casts those slots in the
 * order CreateGameDialogBinding expects and keeps the ConstraintLayout root as mboundView0. With
 * no bound expressions, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear mDirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class CreateTableBinding extends CreateGameDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each toggle row takes four consecutive slots in the order container, switch, text,
        // image: voice_chat_cb uses 11 to 14 and custom_art_cb uses 23 to 26.
        sViewsWithIds.put(R.id.bet_title, 1);
        sViewsWithIds.put(R.id.entry_layout, 2);
        sViewsWithIds.put(R.id.next_bet, 3);
        sViewsWithIds.put(R.id.bet_amount, 4);
        sViewsWithIds.put(R.id.prev_bet, 5);
        sViewsWithIds.put(R.id.time_title, 6);
        sViewsWithIds.put(R.id.time_layout, 7);
        sViewsWithIds.put(R.id.next_time, 8);
        sViewsWithIds.put(R.id.time_amount, 9);
        sViewsWithIds.put(R.id.prev_time, 10);
        sViewsWithIds.put(R.id.voice_chat_cb, 11);
        sViewsWithIds.put(R.id.voice_chat_cb_switch, 12);
        sViewsWithIds.put(R.id.voice_chat_cb_text, 13);
        sViewsWithIds.put(R.id.voice_chat_cb_image, 14);
        sViewsWithIds.put(R.id.shuffle_cb, 15);
        sViewsWithIds.put(R.id.shuffle_cb_switch, 16);
        sViewsWithIds.put(R.id.shuffle_cb_text, 17);
        sViewsWithIds.put(R.id.shuffle_cb_image, 18);
        sViewsWithIds.put(R.id.spectators_cb, 19);
        sViewsWithIds.put(R.id.spectators_cb_switch, 20);
        sViewsWithIds.put(R.id.spectators_cb_text, 21);
        sViewsWithIds.put(R.id.spectators_cb_image, 22);
        sViewsWithIds.put(R.id.custom_art_cb, 23);
        sViewsWithIds.put(R.id.custom_art_cb_switch, 24);
        sViewsWithIds.put(R.id.custom_art_cb_text, 25);
        sViewsWithIds.put(R.id.custom_art_cb_image, 26);
        sViewsWithIds.put(R.id.create_btn, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CreateTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private CreateTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: bet_amount (slot 4) is
        // first, create_btn (slot 27) is fourth, and the voice chat group (slots 11 to 14) is
        // last. Three arguments are null because every one of the 27 slots is already passed
        // elsewhere.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Switch) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[3]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[8]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[5]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Switch) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 1, so a new
        // binding still reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Holding the lock makes the cleared flag visible to threads that call hasPendingBindings
        // or invalidateAll on this instance.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
