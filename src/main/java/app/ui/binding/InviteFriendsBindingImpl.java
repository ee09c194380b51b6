/*
 * Wraps the invite-friends layout. One mapBindings pass over root fills 10 slots. The FrameLayout
 * in slot 0 stays here as mboundView0, and the nine id-mapped views go to InviteFriendsBinding.
 * The instance-locked dirty flag starts at -1, is set to 1 by invalidateAll at the end of
 * construction and is cleared to 0 by executeBindings, which changes no views.
 */
package app.ui.binding;

import android.view.View;

import org.pelrirel.balootmasters.R;

public class InviteFriendsBindingImpl extends InviteFriendsBinding {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // scroller takes slot 1, the first after the root, which has no id entry. The highest
        // index, 9, needs the 10 slots requested in the constructor.
        sViewsWithIds.put(R.id.scroller, 1);
        sViewsWithIds.put(R.id.when_they, 2);
        sViewsWithIds.put(R.id.get_prizes, 3);
        sViewsWithIds.put(R.id.invite_friends, 4);
        sViewsWithIds.put(R.id.reach_level_text, 5);
        sViewsWithIds.put(R.id.register_text, 6);
        sViewsWithIds.put(R.id.reach_reward, 7);
        sViewsWithIds.put(R.id.register_reward, 8);
        sViewsWithIds.put(R.id.invite_button, 9);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout mboundView0;

    public InviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private InviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by id name: get_prizes (slot 3) comes first and when_they (slot 2) last. A view
        // whose class changes in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
