/*
 * Connects an inflated message-item layout to the view fields of PlayerInfoBinding2, binding no
 * variables. mapBindings fills a 13-slot array from the id-to-slot map. The private constructor
 * casts the slots, among them a PlayerView and a Barrier, into the superclass and keeps slot 0 as
 * the root ConstraintLayout. dirtyFlags is guarded by the instance lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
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

public class MessageItemBinding2 extends PlayerInfoBinding2  {

    /**
     * View id to slot for slots 1 to 12, none repeated; slot 0 is the root, so the array has 13
     * entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

        public final ConstraintLayout rootLayout;
    /**
     * A nonzero start value, so a fresh instance already reports a pending pass.
     */
    public long dirtyFlags = -1;

    
    static {
        viewIdMap.put(R.id.player, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.delete, 3);
        viewIdMap.put(R.id.badge_number_of_messages, 4);
        viewIdMap.put(R.id.share, 5);
        viewIdMap.put(R.id.like, 6);
        viewIdMap.put(R.id.likes_count, 7);
        viewIdMap.put(R.id.message_barrier, 8);
        viewIdMap.put(R.id.message, 9);
        viewIdMap.put(R.id.time, 10);
        viewIdMap.put(R.id.message_count, 11);
        viewIdMap.put(R.id.message_count_text, 12);
    }

    public MessageItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private MessageItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Superclass order differs from slot order. For example, badge_number_of_messages in slot
        // 4 goes first as a TextView, message_barrier in slot 8 goes sixth as a Barrier, and
        // player in slot 1 goes ninth as a PlayerView. A view of another class at any of these ids
        // throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[4],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9],
                (Barrier) bindings[8],
                (AppCompatImageView) bindings[11],
                (AppCompatTextView) bindings[12],
                (PlayerView) bindings[1],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[2]);
                this.rootLayout = (ConstraintLayout) bindings[0];
                        // Clears the root's plain tag after mapping.
                        this.rootLayout.setTag(null);
                        // Lets the library return this binding for root through its dataBinding
                        // key.
                        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
                          invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
                // Reads under the same lock as invalidateAll and executeBindings, so hasPendingBindings never sees a half-written 64-bit
                // value.
                synchronized (this) {
                        return dirtyFlags != 0;
                    }
            }
    @Override
    public void invalidateAll() {
                    synchronized(this) {
                    // The value 1 marks everything dirty, since nothing is tracked separately.
                    dirtyFlags = 0x1L;
                }
                                            // Schedules the pass that runs executeBindings.
                                            requestRebind();
    }
    @Override
        public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            this.dirtyFlags = 0L;
        }
    }
}
