/*
 * Binds a create-game options layout: bet and time pickers, each with previous and next buttons,
 * four rows that each pair an image, a text and a switch, a vertical guideline, and a create
 * button. The public constructor has mapBindings collect the views whose ids appear in
 * sViewsWithIds into a 25-slot array. The private constructor then casts each slot into the
 * matching superclass field and registers this object on the root. No variables are bound, so the
 * only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;

public class BetOptionsBinding extends CreateGameDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array. The table uses slots 1 to 24; no id
     * maps to slot 0, which the constructor reads as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending. The three overridden methods read or write it
     * only while holding this object's monitor.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bet_title, 1);
        sViewsWithIds.put(R.id.bet_options, 2);
        sViewsWithIds.put(R.id.next_bet, 3);
        sViewsWithIds.put(R.id.bet_amount, 4);
        sViewsWithIds.put(R.id.prev_bet, 5);
        sViewsWithIds.put(R.id.time_title, 6);
        sViewsWithIds.put(R.id.time_options, 7);
        sViewsWithIds.put(R.id.next_time, 8);
        sViewsWithIds.put(R.id.time_amount, 9);
        sViewsWithIds.put(R.id.prev_time, 10);
        sViewsWithIds.put(R.id.vertical_guideline, 11);
        sViewsWithIds.put(R.id.voice_chat_cb_image, 12);
        sViewsWithIds.put(R.id.voice_chat_cb_text, 13);
        sViewsWithIds.put(R.id.voice_chat_cb_switch, 14);
        sViewsWithIds.put(R.id.shuffle_cb_image, 15);
        sViewsWithIds.put(R.id.shuffle_cb_text, 16);
        sViewsWithIds.put(R.id.shuffle_cb_switch, 17);
        sViewsWithIds.put(R.id.spectators_cb_image, 18);
        sViewsWithIds.put(R.id.spectators_cb_text, 19);
        sViewsWithIds.put(R.id.spectators_cb_switch, 20);
        sViewsWithIds.put(R.id.custom_art_cb_image, 21);
        sViewsWithIds.put(R.id.custom_art_cb_text, 22);
        sViewsWithIds.put(R.id.custom_art_cb_switch, 23);
        sViewsWithIds.put(R.id.create_btn, 24);
    }

    public BetOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 25 slots: the root at index 0 plus the 24 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private BetOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 4, the
        // bet amount, comes first and slot 24, the create button, fourth. Each null fills a
        // superclass parameter for which this layout's table has no id.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[4],
                (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[1],
                (Button) bindings[24],
                null,
                (ImageView) bindings[21],
                (Switch) bindings[23],
                (TextView) bindings[22],
                null,
                (BLTImageButton) bindings[3],
                (BLTImageButton) bindings[8],
                (BLTImageButton) bindings[5],
                (BLTImageButton) bindings[10],
                null,
                (ImageView) bindings[15],
                (Switch) bindings[17],
                (TextView) bindings[16],
                null,
                (ImageView) bindings[18],
                (Switch) bindings[20],
                (TextView) bindings[19],
                (AppCompatTextView) bindings[9],
                null,
                (ConstraintLayout) bindings[7],
                (AppCompatTextView) bindings[6],
                (Guideline) bindings[11],
                null,
                (ImageView) bindings[12],
                (Switch) bindings[14],
                (TextView) bindings[13]
        );
        // The value -1 sets every bit; invalidateAll below narrows it to 1, which is still
        // nonzero, so the first pass stays pending.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has placed it in slot 0.
        mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released; it schedules a later executeBindings call rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
