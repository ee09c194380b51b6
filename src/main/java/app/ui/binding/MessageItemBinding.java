/*
 * Binds a message list item layout to the view fields of PlayerInfoBinding2.
 * ViewDataBinding.mapBindings places each view in a 13-slot array by the slot VIEW_IDS assigns its
 * id. The private constructor casts the slots to the types the superclass takes, including a
 * PlayerView and a constraint Barrier. It then marks the binding dirty through invalidateAll.
 * hasPendingBindings and executeBindings share dirtyFlags under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class MessageItemBinding extends PlayerInfoBinding2 {
    /**
     * Twelve ids in slots 1 to 12; the Barrier in slot 8 is included so the superclass gets it
     * like any other view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.player, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.delete, 3);
        VIEW_IDS.put(R.id.badge_number_of_messages, 4);
        VIEW_IDS.put(R.id.share, 5);
        VIEW_IDS.put(R.id.like, 6);
        VIEW_IDS.put(R.id.likes_count, 7);
        VIEW_IDS.put(R.id.message_barrier, 8);
        VIEW_IDS.put(R.id.message, 9);
        VIEW_IDS.put(R.id.time, 10);
        VIEW_IDS.put(R.id.message_count, 11);
        VIEW_IDS.put(R.id.message_count_text, 12);
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View view) {
        // 13 covers slot 0 for the root ConstraintLayout plus the twelve listed ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Casts must match the slot for each id: player in slot 1 is the PlayerView,
        // message_barrier in slot 8 the Barrier, and badge_number_of_messages in slot 4 a TextView
        // rather than an AppCompatTextView.
        super(bindingComponent, view, 0, (TextView)mapBindings[4], (AppCompatImageView)mapBindings[3], (AppCompatImageView)mapBindings[6], (AppCompatTextView)mapBindings[7], (AppCompatTextView)mapBindings[9], (Barrier)mapBindings[8], (AppCompatImageView)mapBindings[11], (AppCompatTextView)mapBindings[12], (PlayerView)mapBindings[1], (AppCompatImageView)mapBindings[5], (AppCompatTextView)mapBindings[10], (AppCompatTextView)mapBindings[2]);
        // Set to all ones first; invalidateAll replaces it with 1 a few lines later.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first rebind once the root tags are settled.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier flag value is discarded.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to zero is all this does; hasPendingBindings is false afterwards.
            this.dirtyFlags = 0L;

        }
    }

}
