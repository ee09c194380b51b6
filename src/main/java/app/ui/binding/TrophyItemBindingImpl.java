/*
 * Binds an expandable trophy row under a ConstraintLayout root. mapBindings fills 28 slots: the
 * root plus 27 ids for the icon and name, the collapsed and expanded progress sections, the reward
 * block and a claim button. The private constructor hands 27 views and one null to the superclass.
 * A lock-guarded dirty flag records a pending rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrophyItemBindingImpl extends app.ui.binding.TrophyItemBinding4  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Collapsed progress views take slots 5 to 8 and expanded ones 11 to 15. Slots 18 to 27
        // hold the reward views, their guidelines and the claim button.
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.trophy_icon, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.not_claimed, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.trophy_name, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.trophy_description, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.collapsed_progress_info, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.collapsed_progress_text, 6);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.collapsed_progress, 7);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.collapsed_completed_symbol, 8);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.open, 9);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.close, 10);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.expanded_progress_info, 11);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.expanded_progress_text, 12);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.expanded_progress, 13);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.completed_symbol, 14);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.expanded, 15);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.progress_bar, 16);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.divider, 17);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.reward_text, 18);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.vertical_guideline, 19);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.reward_container, 20);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.reward_shine, 21);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.reward_icon, 22);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.inner_guideline, 23);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.reward_amount, 24);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.reward_sub_icon, 25);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.vertical_guideline_2, 26);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.claim_btn, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TrophyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TrophyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each mapped slot from 1 to 27 is passed exactly once, with the claim button (27) first.
        // The single null, the 26th argument, sits between trophy_name (3) and vertical_guideline
        // (19), so that superclass field is null for this layout.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            );
        // Throws ClassCastException unless the layout root is a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root so the same instance is found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flag at 0x1, so a rebind is pending as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind for a later frame; calls made before it runs are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts, whichever bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else runs in the pass, so repeated rebinds cost only this lock and write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
