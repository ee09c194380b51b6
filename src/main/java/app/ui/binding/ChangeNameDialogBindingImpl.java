/*
 * Binds views of a dialog layout rooted in a LinearLayout. The public constructor has mapBindings
 * walk the view tree into an 18-slot array: slot 0 holds the root and slots 1 to 17 hold the ids
 * listed in sViewsWithIds. The private constructor then hands those views to the superclass in the
 * superclass's own parameter order. One dirty-flag word, read and written under the instance lock,
 * records whether a rebind is due; invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChangeNameDialogBindingImpl extends app.ui.binding.ProfileImageLayoutBinding  {

    /**
     * No include tags in this layout, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array; an id absent from the inflated tree
        // leaves its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.change_name_title, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.change_name_layout, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_0, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_1, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_2, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_3, 6);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_4, 7);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.background, 8);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.profile_title, 9);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player, 10);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.change_name_icon, 11);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.price_layout, 12);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.price_coin, 13);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.price, 14);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.inner_title, 15);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.recycler, 16);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.done_btn, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout8;

    public ChangeNameDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 mapped ids, so a new id needs this count raised to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChangeNameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Views are passed in the superclass order,
        // not slot order, so slot 8 (background) comes first and slot 1 (change_name_title)
        // fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[16]
            );
        // Throws ClassCastException unless the layout root is a LinearLayout.
        this.rootLayout8 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout8.setTag(null);
        // Lets a later binding lookup on this root view return this instance instead of building
        // another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now, so several
        // invalidations before that frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
