/*
 * Connects the views of the change-name layout to the fields of ProfileImageLayoutBinding. The
 * public constructor collects the layout's views by id into an 18-slot array. The private
 * constructor casts each slot in the order the parent's constructor expects and keeps slot 0 as
 * rootLayout. Rebind state is one dirtyFlags word guarded by the instance lock: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings tests it, and executeBindings clears it. Because
 * the constructor ends with invalidateAll, a new binding reports pending work until it is first
 * executed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ChangeNameBinding extends ProfileImageLayoutBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array. Slots run from 1 to 17
     * because slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_name_title, 1);
        sViewsWithIds.put(R.id.change_name_layout, 2);
        sViewsWithIds.put(R.id.guide_0, 3);
        sViewsWithIds.put(R.id.guide_1, 4);
        sViewsWithIds.put(R.id.guide_2, 5);
        sViewsWithIds.put(R.id.guide_3, 6);
        sViewsWithIds.put(R.id.guide_4, 7);
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.profile_title, 9);
        sViewsWithIds.put(R.id.player, 10);
        sViewsWithIds.put(R.id.change_name_icon, 11);
        sViewsWithIds.put(R.id.price_layout, 12);
        sViewsWithIds.put(R.id.price_coin, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.inner_title, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.done_btn, 17);
    }
    /**
     * The -1 start value sets every bit, and invalidateAll in the constructor replaces it before
     * the instance is returned.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ChangeNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is root slot 0 plus the 17 ids mapped above. No layouts are included here, so null is
        // passed for the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ChangeNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // R.id.background sits in slot 8, so bindings[8] is cast to ImageView and passed as the
        // first view. If the layout gives a slot a different view type, this cast throws
        // ClassCastException. The 0 says there are no observed local fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[1]
                , (BLTButton) bindings[17]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (TextView) bindings[15]
                , (PlayerView) bindings[10]
                , (AppCompatTextView) bindings[14]
                , (ImageView) bindings[13]
                , (FrameLayout) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (BLTRecyclerView) bindings[16]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag once the id mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding key, so a lookup of the
        // binding from that view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes after every field is assigned, so the rebind it schedules works on a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings, so reads and writes of
        // dirtyFlags do not interleave across threads.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No expressions are bound, so no view changes
            // here.
            dirtyFlags = 0;
        }
    }
}
