/*
 * Concrete binding for a trophy item layout with 28 slots and no includes. Slot 0 is the root
 * ConstraintLayout and slots 1 to 27 are views found by id. The public constructor fills the slot
 * array with mapBindings, and the private one passes the views to ClubTrophyItemBinding in that
 * parent's argument order, then tags the root and schedules a first bind. With no observed fields
 * and no expressions, the dirty mask is all the state: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubTrophyItemLayoutBinding extends ClubTrophyItemBinding  {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot. For example, R.id.button is slot 27 and is passed as the
        // first view argument, and R.id.club_trophy_icon is slot 1 and is passed third.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.club_trophy_icon, 1);
        sViewsWithIds.put(R.id.not_claimed, 2);
        sViewsWithIds.put(R.id.trophy_name, 3);
        sViewsWithIds.put(R.id.trophy_description, 4);
        sViewsWithIds.put(R.id.collapsed_progress_info, 5);
        sViewsWithIds.put(R.id.collapsed_progress_text, 6);
        sViewsWithIds.put(R.id.collapsed_progress, 7);
        sViewsWithIds.put(R.id.collapsed_completed_symbol, 8);
        sViewsWithIds.put(R.id.open, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.expanded_progress_info, 11);
        sViewsWithIds.put(R.id.expanded_progress_text, 12);
        sViewsWithIds.put(R.id.expanded_progress, 13);
        sViewsWithIds.put(R.id.completed_symbol, 14);
        sViewsWithIds.put(R.id.expanded, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.reward_text, 18);
        sViewsWithIds.put(R.id.vertical_guideline, 19);
        sViewsWithIds.put(R.id.reward_container, 20);
        sViewsWithIds.put(R.id.reward_shine, 21);
        sViewsWithIds.put(R.id.reward_icon, 22);
        sViewsWithIds.put(R.id.inner_guideline, 23);
        sViewsWithIds.put(R.id.reward_sub_icon, 24);
        sViewsWithIds.put(R.id.reward_amount, 25);
        sViewsWithIds.put(R.id.vertical_guideLine_2, 26);
        sViewsWithIds.put(R.id.button, 27);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ClubTrophyItemLayoutBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 28 slots: slot 0 for the root plus the 27 id slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ClubTrophyItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments follow the parent's
        // parameter order, and each cast must match the view type at its slot. The final null
        // fills a view parameter for which this layout defines no slot.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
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
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root, then records this binding on it with setRootTag so
        // later lookups return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled first bind sees a complete binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, the lowest bit, 0x1, stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than binding synchronously.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a bind is still owed. There are no includes to consult after
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression here, so execution only resets the mask under the
            // lock.
            mDirtyFlags = 0;
        }
    }
}
