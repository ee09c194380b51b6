/*
 * Binds a layout holding a chat component, an empty-state text and a list. mapBindings fills a
 * four-slot array from the id table, the constructor passes slots 1 to 3 to the superclass and
 * keeps slot 0 as the root, and a dirty flag kept under the object's lock tracks whether a binding
 * pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ChatBinding extends TournamentsLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.chat_component, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // all bits set: everything is dirty until the first binding pass
    public long mDirtyFlags = -1L;

    public ChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.chat_component) is passed first and slot 1 (R.id.empty) second, because
        // arguments follow the superclass parameter order rather than slot numbers.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.chat.ChatComponent) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer set -1 and replaces it with 0x1. Both values are
        // nonzero, so a rebind is pending either way.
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
