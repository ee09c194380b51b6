/*
 * Builds the concrete binding for a tabbed list screen with two tab buttons, sort controls, a
 * recycler, an empty-state text, a create button, chat and a page control. Views are mapped into
 * an 18-slot array, passed to the superclass in its own parameter order, and slot 0 is kept as the
 * root layout. The dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class GamesTabBinding extends DalvaRexBinding {
    /**
     * Seventeen ids fill slots 1 to 17, and slot 0 belongs to the root, so 18 is passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation_background, 1);
        sViewsWithIds.put(R.id.games_tab, 2);
        sViewsWithIds.put(R.id.spectate_tab, 3);
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.entry_sorting, 7);
        sViewsWithIds.put(R.id.entry_sorting_img, 8);
        sViewsWithIds.put(R.id.spectator_sorting, 9);
        sViewsWithIds.put(R.id.spectator_sorting_img, 10);
        sViewsWithIds.put(R.id.sort_group, 11);
        sViewsWithIds.put(R.id.empty, 12);
        sViewsWithIds.put(R.id.recycler, 13);
        sViewsWithIds.put(R.id.create_button, 14);
        sViewsWithIds.put(R.id.barrier_footer, 15);
        sViewsWithIds.put(R.id.chat_component, 16);
        sViewsWithIds.put(R.id.page_control, 17);
    }
    public final ConstraintLayout rootLayout;
    /**
     * The initial -1 has all bits set. After construction it holds 1 until executeBindings resets
     * it to 0.
     */
    public long dirtyFlags = -1L;

    public GamesTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private GamesTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots, such as slot 4 (background) and slot 1 (navigation_background), are cast
        // only to View, so those ids may be any view class. The other slots must be instances of
        // their cast type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[4], (Barrier) bindings[15], (View) bindings[6], (ChatComponent) bindings[16], (BLTButton) bindings[14], (TextView) bindings[12], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatButton) bindings[2], (View) bindings[1], (PageControl) bindings[17], (BLTRecyclerView) bindings[13], (Group) bindings[11], (AppCompatButton) bindings[3], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (View) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The keyed tag lets the library retrieve this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
