/*
 * Binds the club details layout to its views. The public constructor has the data-binding library
 * walk the inflated tree into a 23-slot array. The private constructor then hands slots 1 to 22 to
 * ClubGeneralBinding in that class's parameter order and keeps slot 0 as the root
 * ConstraintLayout. No binding expressions exist, so dirtyFlags only records whether a rebind was
 * requested. invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports it, each under the binding's own monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubDetailsBinding extends ClubGeneralBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to the slot mapBindings will fill for it. Slot 0 is left for the root,
        // so the numbers run 1 to 22 and the array needs 23 entries. A new ID added here must also
        // be passed to the super constructor at the matching position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.club_view, 1);
        sViewsWithIds.put(R.id.edit_avatar, 2);
        sViewsWithIds.put(R.id.level_text, 3);
        sViewsWithIds.put(R.id.like_btn, 4);
        sViewsWithIds.put(R.id.likes_count, 5);
        sViewsWithIds.put(R.id.join_btn, 6);
        sViewsWithIds.put(R.id.join_text, 7);
        sViewsWithIds.put(R.id.leave_text, 8);
        sViewsWithIds.put(R.id.join_guideline, 9);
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
    // non-zero while a rebind is pending
    public long dirtyFlags;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ClubDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root at slot 0 plus the 22 mapped views. Passing null for
        // includes means no included layouts are bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ClubDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes its views by position, so each cast slot must line up with
        // the parameter ClubGeneralBinding declares there. A mismatched type fails with
        // ClassCastException at runtime, and a matching type in the wrong place binds the wrong
        // view. The first view argument is null because no slot in this layout feeds it, so the
        // inherited field for it stays null.
        super(bindingComponent, root, 0
            , null
            , (org.pelrirel.balootmasters.custom.chat.ChatComponent) bindings[22]
            , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[20]
            );
        // All bits are set first, and invalidateAll at the end of the constructor replaces this
        // with 0x1, so the binding starts with one pending rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping is finished by this point, so the root's plain tag is cleared.
        this.rootLayout.setTag(null);
        // Storing this under the library's dataBinding key lets DataBindingUtil.getBinding(root)
        // return this instance later instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes made by invalidateAll and
        // executeBindings on other threads.
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, and any non-zero value counts as pending.
            dirtyFlags = 0x1L;
        }
        // requestRebind, inherited from ViewDataBinding, schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the pending state and writes nothing
            // to any view.
            dirtyFlags = 0;
        }
    }

}
