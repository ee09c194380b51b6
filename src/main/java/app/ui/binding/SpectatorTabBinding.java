/*
 * Builds the concrete binding for a tabbed spectator screen with info and spectate tabs, sort
 * controls, a recycler with an empty text, a footer holding a play button and a timer, chat and a
 * page control. The public constructor maps views into an 18-slot array, and the private one hands
 * them to the superclass in its own order and keeps slot 0 as the root. A dirty flag under the
 * instance lock is set by invalidateAll, which also requests a rebind, and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class SpectatorTabBinding extends TournamentInfoLayoutBinding {
    /**
     * Slots 1 to 17 come from these ids; slot 0 is the root, which gives the length 18 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs_background, 1);
        sViewsWithIds.put(R.id.info_tab, 2);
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
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public SpectatorTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private SpectatorTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 (background), 6 (bottom_line), 1 (tabs_background) and 4 (top_line) are cast
        // only to View. Slot 14 must be a BLTTimerTextView and slot 12 a FrameLayout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[5], (Barrier) bindings[15], (View) bindings[6], (ChatComponent) bindings[16], (TextView) bindings[11], (FrameLayout) bindings[12], (AppCompatButton) bindings[2], (PageControl) bindings[17], (BLTButton) bindings[13], (BLTRecyclerView) bindings[10], (Group) bindings[9], (AppCompatButton) bindings[3], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (View) bindings[1], (BLTTimerTextView) bindings[14], (View) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the rebind request follows the assignment of every field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as invalidateAll and executeBindings, so the flag read here agrees
        // with their writes.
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
