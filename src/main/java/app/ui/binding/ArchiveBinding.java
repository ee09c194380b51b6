/*
 * Wires a layout of tab buttons, sub-tabs, a list and a footer into typed view fields through
 * androidx data binding. The static id table tells mapBindings which slot of a 16-entry array each
 * view goes into. The private constructor hands those slots to the superclass and keeps slot 0 as
 * the root. A dirty flag, read and written under this object's lock, records whether a binding
 * pass is due, and executeBindings only resets it without setting any view value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ArchiveBinding extends StoreViewBinding {

    /**
     * Maps a view id to its slot. Slots 1 to 15 are used here and slot 0 is left for the layout
     * root, which is why mapBindings is asked for 16 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.tab_archive, 2);
        sViewsWithIds.put(R.id.tab_chat, 3);
        sViewsWithIds.put(R.id.tab_cards, 4);
        sViewsWithIds.put(R.id.tab_profile, 5);
        sViewsWithIds.put(R.id.tab_vip, 6);
        sViewsWithIds.put(R.id.tab_diamonds, 7);
        sViewsWithIds.put(R.id.subtab_1, 8);
        sViewsWithIds.put(R.id.subtab_2, 9);
        sViewsWithIds.put(R.id.subtab_3, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.empty, 13);
        sViewsWithIds.put(R.id.footer, 14);
        sViewsWithIds.put(R.id.exchange_btn, 15);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // all bits set: everything is dirty until the first binding pass
    public long mDirtyFlags = -1L;

    public ArchiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ArchiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 13 (R.id.empty)
        // comes first as a TextView and slot 15 (R.id.exchange_btn) second as a Button. A new id
        // therefore needs both an entry in the table and a matching cast in the right argument
        // position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
