/*
 * Binds a layout of three ranked club entries plus one included sub-layout, passing fifteen mapped
 * views and the include's binding to ClubListBinding. The include is observed as local field 0, so
 * this binding's own invalidate flag is bit 1, which has the value 2. Each step updates this
 * binding's flag first and then acts on myClubRank, so the outer binding and the inner one are
 * invalidated and flushed together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

/**
 * Fills ClubListBinding with three club places and one included my_club_rank_layout. hasPendingBindings(), invalidateAll(), setLifecycleOwner()
 * and executeBindings() are all forwarded to that include, myClubRank.
 */
public class ClubPlacesBinding extends ClubListBinding {

    /**
     * 16 is the same slot count passed to mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Slots 2 to 15 hold the id views. Slot 1 is taken by the include declared in INCLUDES, and
     * slot 0 by the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Declares that the view at slot 0, the root, contains my_club_rank_layout, whose binding
        // mapBindings puts at slot 1.
        INCLUDES.setIncludes(0, new String[]{
                "my_club_rank_layout"
        }, new int[]{
                1
        }, new int[]{
                R.layout.my_club_rank_layout
        });
        VIEW_IDS.put(R.id.space_start, 2);
        VIEW_IDS.put(R.id.space_end, 3);
        VIEW_IDS.put(R.id.place_2, 4);
        VIEW_IDS.put(R.id.club_place_2, 5);
        VIEW_IDS.put(R.id.club_2_info, 6);
        VIEW_IDS.put(R.id.club_2_points, 7);
        VIEW_IDS.put(R.id.place_1, 8);
        VIEW_IDS.put(R.id.club_place_1, 9);
        VIEW_IDS.put(R.id.club_1_info, 10);
        VIEW_IDS.put(R.id.club_1_points, 11);
        VIEW_IDS.put(R.id.place_3, 12);
        VIEW_IDS.put(R.id.club_place_3, 13);
        VIEW_IDS.put(R.id.club_3_info, 14);
        VIEW_IDS.put(R.id.club_3_points, 15);
    }

    public ClubPlacesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    private ClubPlacesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, used for the include. bindings[1], the
        // include's binding, is passed as a ClubItemBinding.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (LinearLayout) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (ClubView) bindings[9]
                , (ClubView) bindings[5]
                , (ClubView) bindings[13]
                , (ClubItemBinding) bindings[1]
                , (View) bindings[8]
                , (View) bindings[4]
                , (View) bindings[12]
                , (Space) bindings[3]
                , (Space) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Even when this binding's own flag is 0, pending work inside the include still makes the
        // whole binding report true.
        if (myClubRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 equals 1 << 1, the first bit past the single local field slot given to super.
            dirtyFlags = 2;
        }
        // The include is marked before requestRebind() runs on this binding.
        myClubRank.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so its observed data follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        myClubRank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Clears only this flag; the include is reset through its own executePendingBindings(), not executeBindings().
        myClubRank.executePendingBindings();
    }
}
