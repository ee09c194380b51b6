/*
 * Binds a player row layout: a "today" header made of a text, a line, a space and a group, a
 * player view, a message with a background and a border, a join button, three badges, a spacer and
 * a time text. It finds the fourteen views by id in one pass, passes them in the
 * TablePlayerBinding parameter order, and registers itself on the root view. mDirtyFlags, guarded
 * by the instance lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class TodayPlayerBinding extends TablePlayerBinding {

    /**
     * The four today_ ids take indexes 1 to 4 and time takes index 14; index 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.today_text, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.today_line, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.today_space, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.today_group, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.message_background, 6);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.message, 7);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.message_vip_border, 8);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.joingame, 9);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.badge_top, 10);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.space_badge, 11);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.badge_bottom, 12);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.badge_vip, 13);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.time, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TodayPlayerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 15 is the fourteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private TodayPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. Badges come first (12, 10, 13) and the today
        // header comes last (4, 2, 3, 1). The Group at index 4 and the Space views at 3 and 11
        // must match their inflated types, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.view.View) bindings[8]
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[5]
                , (android.widget.Space) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (android.view.View) bindings[2]
                , (android.widget.Space) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called once the lock is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
