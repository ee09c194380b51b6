/*
 * Concrete binding for a spectator screen in a ConstraintLayout; it maps seventeen id'd views and
 * passes them to TournamentInfoLayoutBinding. Among them are two tab buttons, a sort icon pair and
 * group, a recycler, an empty-state text, a footer with play button and timer, a chat component
 * and a page control. mapBindings fills an eighteen-slot array: slot 0 is the root and slots 1 to
 * 17 follow idMap. No expressions are bound, so executeBindings() only clears the flag that
 * invalidateAll() sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class SpectatorGameBinding extends TournamentInfoLayoutBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.tabs_background, 1);
        idMap.put(R.id.info_tab, 2);
        idMap.put(R.id.spectate_tab, 3);
        idMap.put(R.id.top_line, 4);
        idMap.put(R.id.background, 5);
        idMap.put(R.id.bottom_line, 6);
        idMap.put(R.id.spectator_sorting, 7);
        idMap.put(R.id.spectator_sorting_img, 8);
        idMap.put(R.id.sort_group, 9);
        idMap.put(R.id.recycler, 10);
        idMap.put(R.id.empty, 11);
        idMap.put(R.id.footer, 12);
        idMap.put(R.id.play_button, 13);
        idMap.put(R.id.timer, 14);
        idMap.put(R.id.barrier_footer, 15);
        idMap.put(R.id.chat_component, 16);
        idMap.put(R.id.page_control, 17);
    }
    public final ConstraintLayout rootLayout;

    public SpectatorGameBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the seventeen ids plus the root in slot 0; a new id needs a map entry and a higher
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, idMap));
    }

    private SpectatorGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 17 is passed once, in superclass parameter order, not slot order; for
        // example, background (slot 5) is first and top_line (slot 4) last. The casts fix the
        // types the layout must use: info_tab and spectate_tab are AppCompatButtons, the footer a
        // FrameLayout, the timer a BLTTimerTextView. A mismatch throws ClassCastException at
        // construction.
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
        // Slot 0 must be a ConstraintLayout or the cast throws.
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding on the root view returns this object after this tag is set.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every field is assigned, so the first rebind runs on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind() runs, so the binding is already marked pending when requestRebind() is
                // called.
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll() and executeBindings() write
            // it under.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view values are set.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public long pendingFlags = -1;
}
