/*
 * Connects an inflated invite-friends layout to the view fields of InviteFriendsBinding, binding
 * no variables. mapBindings fills a 10-slot array from the id-to-slot map. The private constructor
 * casts the slots into the superclass and keeps slot 0 as the root FrameLayout. A long flag, read
 * and written under the instance lock, tracks whether a binding pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class InviteFriendsBinding3 extends InviteFriendsBinding  {

    /**
     * View id to slot for slots 1 to 9; slot 0 is the root, so the size passed to mapBindings is
     * 10.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

        public final FrameLayout rootFrame;
    /**
     * -1 at start counts as pending until executeBindings stores 0.
     */
    public long dirtyFlags = -1;

    
    static {
        viewIdMap.put(R.id.scroller, 1);
        viewIdMap.put(R.id.invite_friends, 2);
        viewIdMap.put(R.id.get_prizes, 3);
        viewIdMap.put(R.id.when_they, 4);
        viewIdMap.put(R.id.register_text, 5);
        viewIdMap.put(R.id.reach_level_text, 6);
        viewIdMap.put(R.id.register_reward, 7);
        viewIdMap.put(R.id.reach_reward, 8);
        viewIdMap.put(R.id.invite_button, 9);
    }

    public InviteFriendsBinding3(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private InviteFriendsBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass order. For example, the scroller in slot 1 is cast to
        // ScrollView and passed eighth, and invite_button in slot 9 is passed second as a
        // BLTButton. An id missing from the layout leaves its slot null.
        super(bindingComponent, root, 0, (TextView) bindings[3],
                (BLTButton) bindings[9],
                (TextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (ScrollView) bindings[1],
                (ColonTextView) bindings[4]);
                this.rootFrame = (FrameLayout) bindings[0];
                        // Clears the root's plain tag once mapping is done.
                        this.rootFrame.setTag(null);
                        // Attaches this binding to root under the library's dataBinding key.
                        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
                    synchronized(this) {
                    // One flag value stands for the whole layout, since no variables are bound.
                    dirtyFlags = 0x1L;
                }
                                            // The lock is released before this call, which
                                            // schedules the pass.
                                            requestRebind();
    }
    @Override
        public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; nothing on screen is changed.
            this.dirtyFlags = 0L;
        }
    }
}
