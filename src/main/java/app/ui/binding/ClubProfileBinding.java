package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Binding for the club profile layout. Each view is taken from the bindings array and handed to
 * the ClubGeneralBinding constructor.
 */
public class ClubProfileBinding extends ClubGeneralBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root view and the ids
     * take slots 1 to 22, which matches the 23 passed to mapBindings. Each slot must match the bindings[i]
     * cast in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means work is pending, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center, 1);
        sViewsWithIds.put(R.id.club_view, 2);
        sViewsWithIds.put(R.id.edit_avatar, 3);
        sViewsWithIds.put(R.id.level_text, 4);
        sViewsWithIds.put(R.id.like_btn, 5);
        sViewsWithIds.put(R.id.likes_count, 6);
        sViewsWithIds.put(R.id.join_btn, 7);
        sViewsWithIds.put(R.id.join_text, 8);
        sViewsWithIds.put(R.id.leave_text, 9);
        sViewsWithIds.put(R.id.join_status, 10);
        sViewsWithIds.put(R.id.edit_join_status, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.fame_points, 13);
        sViewsWithIds.put(R.id.fame_points_left, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.description_border, 16);
        sViewsWithIds.put(R.id.edit_description, 17);
        sViewsWithIds.put(R.id.customization_banner, 18);
        sViewsWithIds.put(R.id.customization_btn, 19);
        sViewsWithIds.put(R.id.statistic_title, 20);
        sViewsWithIds.put(R.id.stat_recycler, 21);
        sViewsWithIds.put(R.id.chat_component, 22);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClubProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views before they are handed to the superclass constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ClubProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A cast throws
        // ClassCastException if the layout holds another view type at that id. The null position
        // gets no view from this layout.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (org.pelrirel.balootmasters.custom.chat.ChatComponent) bindings[22]
                , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[2]
                , (android.widget.ImageView) bindings[18]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[7]
                , null
                , (android.widget.TextView) bindings[10]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[20]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. The keyed tag set next is separate and holds this binding.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field has been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll() and executeBindings() use to write it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock and calls requestRebind() only after releasing it.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // After this, hasPendingBindings() returns false until invalidateAll() runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
