/*
 * Binds the clubs list screen, filling ClubsLayoutBinding's views from a 10-slot array built by
 * mapBindings. Slot 0 is the root ConstraintLayout and slots 1 to 9 come from the ID table. It
 * binds no expressions, so its dirty flag only tracks whether a requested rebind has run yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubListBinding3 extends ClubsLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
        sViewsWithIds.put(R.id.new_club_btn, 4);
        sViewsWithIds.put(R.id.filter_icon, 5);
        sViewsWithIds.put(R.id.filter_title, 6);
        sViewsWithIds.put(R.id.empty, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.page_control, 9);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ClubListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine IDs put in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ClubListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 2 goes first and slot 1 last, following
        // ClubsLayoutBinding's parameter order rather than the ID order. Any reorder of those
        // parameters must be mirrored here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[4]
            , (org.pelrirel.balootmasters.custom.pagecontrol.PageControl) bindings[9]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This leaves dirtyFlags at 0x1 and queues a rebind, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; hasPendingBindings then reports false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }

}
