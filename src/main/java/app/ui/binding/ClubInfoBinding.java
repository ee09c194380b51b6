/*
 * Connects the inflated club info layout to the view fields of ClubGeneralBinding. The public
 * constructor uses viewIdToIndex to gather views by id into a 23-slot array. The private
 * constructor casts each slot to the type its superclass parameter expects and keeps slot 0 as the
 * root layout. One dirty flag, read and written under the instance lock, is set by
 * invalidateAll(), cleared by executeBindings() and reported by hasPendingBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ClubInfoBinding extends ClubGeneralBinding {

    /**
     * Filled once in the static block below, and shared by every instance. It maps a view id to
     * its slot in the array that mapBindings returns.
     */
    public static final SparseIntArray viewIdToIndex;



    /**
     * Starts with every bit set (-1). The constructor's invalidateAll() call replaces it with 1.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public ClubInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The count 23 is one more than the highest slot in viewIdToIndex (22), so slots 0 through
        // 22 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdToIndex));
    }

    private ClubInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked. The casts follow
        // the superclass parameter order, not slot order. For example, slot 22 (chat_component) is
        // the second view argument. One position gets null, so that superclass field stays null
        // for this layout and callers must check it.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.Guideline) bindings[1], (org.pelrirel.balootmasters.custom.chat.ChatComponent) bindings[22]
                , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[2], (android.widget.ImageView) bindings[18]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[19], (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[16], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[7], null, (android.widget.TextView) bindings[10]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[5], (android.widget.TextView) bindings[6], (android.widget.ProgressBar) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21], (org.pelrirel.balootmasters.custom.ColonTextView) bindings[20]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. The binding itself is kept under the separate dataBinding
        // key set on the next line.
        this.rootLayout.setTag(null);
        // Storing this under the dataBinding key lets DataBindingUtil.getBinding(root) return this
        // instance.
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means an update is pending. The lock pairs this read with the writes in
            // invalidateAll() and executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called outside the lock. It asks the library to schedule a pass that ends in
        // executeBindings().
        requestRebind();
    }

    /**
     * Sets no view properties; its only effect is resetting the flag.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            dirtyFlags = 0;
        }
    }
    
    // View id -> slot in the mapped bindings array
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.center, 1);
        viewIdToIndex.put(R.id.club_view, 2);
        viewIdToIndex.put(R.id.edit_avatar, 3);
        viewIdToIndex.put(R.id.level_text, 4);
        viewIdToIndex.put(R.id.like_btn, 5);
        viewIdToIndex.put(R.id.likes_count, 6);
        viewIdToIndex.put(R.id.join_btn, 7);
        viewIdToIndex.put(R.id.join_text, 8);
        viewIdToIndex.put(R.id.leave_text, 9);
        viewIdToIndex.put(R.id.join_status, 10);
        viewIdToIndex.put(R.id.edit_join_status, 11);
        viewIdToIndex.put(R.id.progress, 12);
        viewIdToIndex.put(R.id.fame_points, 13);
        viewIdToIndex.put(R.id.fame_points_left, 14);
        viewIdToIndex.put(R.id.description, 15);
        viewIdToIndex.put(R.id.description_border, 16);
        viewIdToIndex.put(R.id.edit_description, 17);
        viewIdToIndex.put(R.id.customization_banner, 18);
        viewIdToIndex.put(R.id.customization_btn, 19);
        viewIdToIndex.put(R.id.statistic_title, 20);
        viewIdToIndex.put(R.id.stat_recycler, 21);
        viewIdToIndex.put(R.id.chat_component, 22);
    }
}
