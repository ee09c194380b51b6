/*
 * Binds an invite-friends layout, whose root is a FrameLayout, to the view fields of
 * InviteFriendsBinding. The public constructor obtains a 10-slot array from mapBindings. The
 * private one casts the slots to the superclass types, clears the root tag and stores itself on
 * the view. It then calls invalidateAll. dirtyFlags is non-zero after invalidateAll and zero after
 * executeBindings, and hasPendingBindings reports which of the two applies.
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

public class InviteFriendsBinding2 extends InviteFriendsBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The root here is a FrameLayout, unlike the ConstraintLayout roots of the other bindings, so
     * the cast of slot 0 must match.
     */
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slots 1 to 9 go to these ids, leaving slot 0 for the root.
        VIEW_IDS.put(R.id.scroller, 1);
        VIEW_IDS.put(R.id.invite_friends, 2);
        VIEW_IDS.put(R.id.get_prizes, 3);
        VIEW_IDS.put(R.id.when_they, 4);
        VIEW_IDS.put(R.id.register_text, 5);
        VIEW_IDS.put(R.id.register_reward, 6);
        VIEW_IDS.put(R.id.reach_level_text, 7);
        VIEW_IDS.put(R.id.reach_reward, 8);
        VIEW_IDS.put(R.id.invite_button, 9);
    }

    public InviteFriendsBinding2(DataBindingComponent bindingComponent, View view) {
        // Ten slots: nine ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private InviteFriendsBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Example of slot order versus parameter order: scroller in slot 1 is the ScrollView
        // passed eighth, invite_button in slot 9 is the BLTButton passed second.
        super(bindingComponent, view, 0, (TextView)mapBindings[3], (BLTButton)mapBindings[9], (TextView)mapBindings[2], (AppCompatTextView)mapBindings[7], (TextView)mapBindings[8], (TextView)mapBindings[6], (AppCompatTextView)mapBindings[5], (ScrollView)mapBindings[1], (ColonTextView)mapBindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) mapBindings[0];
        this.rootLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is assigned, so the scheduled rebind runs on a fully
        // built binding.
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
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; this binding sets no view properties.
            this.dirtyFlags = 0L;

        }
    }

}
