/*
 * Binds a lobby screen of two tab buttons, sorting controls, a list with an empty text, a footer
 * with a play button and timer, a chat component and a page control. mapBindings places the views
 * named in the id table into an 18-slot array. The private constructor passes slots 1 to 17 to the
 * superclass and keeps slot 0 as the root layout. A dirty flag kept under the lock says whether a
 * pass is pending, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class LobbyBinding extends LobbyBinding2 {

    /**
     * Slot numbers follow the table, not the view types: slot 15 (R.id.barrier_footer) is a
     * Barrier and slot 9 (R.id.sort_group) is a Group. Both are ConstraintLayout helpers rather
     * than drawn widgets.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs_background, 1);
        sViewsWithIds.put(R.id.lobby_tab, 2);
        sViewsWithIds.put(R.id.spectate_tab, 3);
        sViewsWithIds.put(R.id.top_line, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.spectator_sorting, 7);
        sViewsWithIds.put(R.id.spectator_sorting_img, 8);
        sViewsWithIds.put(R.id.sort_group, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.empty, 11);
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.play_button, 13);
        sViewsWithIds.put(R.id.timer, 14);
        sViewsWithIds.put(R.id.barrier_footer, 15);
        sViewsWithIds.put(R.id.chat_component, 16);
        sViewsWithIds.put(R.id.page_control, 17);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // all bits set: everything is dirty until the first binding pass
    public long mDirtyFlags = -1L;

    public LobbyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LobbyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (R.id.background) is passed first and slot 4 (R.id.top_line) last, both as plain
        // View. The order is the superclass parameter order, so swapping two same-typed arguments,
        // such as the View slots 1, 4, 5 and 6, still compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.view.View) bindings[6]
            , (org.pelrirel.balootmasters.custom.chat.ChatComponent) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (org.pelrirel.balootmasters.custom.pagecontrol.PageControl) bindings[17]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[13]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (org.pelrirel.balootmasters.custom.BLTTimerTextView) bindings[14]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1 from the field initializer with 0x1, which still counts as
                // pending.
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
