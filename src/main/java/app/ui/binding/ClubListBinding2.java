/*
 * Binds a nine-view layout for ClubsLayoutBinding by finding the views through an id table and
 * handing them to the superclass. It observes no data, so its only state is dirtyFlags:
 * invalidateAll() sets it and schedules a rebind, hasPendingBindings() reports it, and
 * executeBindings() clears it without updating any view. The public constructor runs the id lookup
 * once and passes the result to the private one, which fills the fields and then invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ClubListBinding2 extends ClubsLayoutBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the nine ids take slots 1 to 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, which hasPendingBindings() already reads as pending, until the constructor's
     * invalidateAll() stores 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.top_line, 1);
        VIEW_IDS.put(R.id.background, 2);
        VIEW_IDS.put(R.id.bottom_line, 3);
        VIEW_IDS.put(R.id.new_club_btn, 4);
        VIEW_IDS.put(R.id.filter_icon, 5);
        VIEW_IDS.put(R.id.filter_title, 6);
        VIEW_IDS.put(R.id.empty, 7);
        VIEW_IDS.put(R.id.recycler, 8);
        VIEW_IDS.put(R.id.page_control, 9);
    }

    public ClubListBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ClubListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 2
        // (background) is passed first.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (View) bindings[3]
                , (TextView) bindings[7]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (BLTButton) bindings[4]
                , (PageControl) bindings[9]
                , (BLTRecyclerView) bindings[8]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding, so a later lookup for the same view returns this
        // instance instead of mapping the views again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 matches the local field count of 0; the lock is dropped before requestRebind().
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
