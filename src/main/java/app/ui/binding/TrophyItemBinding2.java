/*
 * Finds the views of the club trophy item layout and passes them to ClubTrophyItemBinding.
 * mapBindings fills 28 slots: slot 0 is the root ConstraintLayout and each of slots 1 to 27 comes
 * from one id in sViewsWithIds. The private constructor casts the slots into the base
 * constructor's parameter order, tags the root with this binding and calls invalidateAll.
 * dirtyFlags then marks pending work until executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class TrophyItemBinding2 extends ClubTrophyItemBinding {
    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.reward_amount, 24);
        sViewsWithIds.put(R.id.reward_sub_icon, 25);
        sViewsWithIds.put(R.id.vertical_guideline_2, 26);
        sViewsWithIds.put(R.id.button, 27);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;


    public TrophyItemBinding2(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 28 is the 27 mapped ids plus the root. The array is indexed by the numbers in
        // sViewsWithIds, so the largest of them must stay below this count.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 28, null, sViewsWithIds));
    }
    private TrophyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // For example, button maps to 27 and is cast to BLTButton as the first view argument,
        // followed by close (10) and club_trophy_icon (1) as ImageViews. Every slot from 1 to 27
        // is used exactly once. The twenty-sixth view argument is null, so the base class gets no
        // view from this layout for that position.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.BLTButton) bindingObjects[27]
                , (android.widget.ImageView) bindingObjects[10]
                , (android.widget.ImageView) bindingObjects[1]
                , (android.widget.ImageView) bindingObjects[8]
                , (android.widget.TextView) bindingObjects[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[5]
                , (android.widget.TextView) bindingObjects[6]
                , (android.widget.ImageView) bindingObjects[14]
                , (android.widget.ImageView) bindingObjects[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[15]
                , (android.widget.TextView) bindingObjects[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[11]
                , (android.widget.TextView) bindingObjects[12]
                , (androidx.constraintlayout.widget.Guideline) bindingObjects[23]
                , (android.widget.ImageView) bindingObjects[2]
                , (android.widget.ImageView) bindingObjects[9]
                , (android.widget.ProgressBar) bindingObjects[16]
                , (android.widget.TextView) bindingObjects[24]
                , (android.widget.ImageView) bindingObjects[20]
                , (android.widget.ImageView) bindingObjects[22]
                , (android.widget.ImageView) bindingObjects[21]
                , (android.widget.ImageView) bindingObjects[25]
                , (android.widget.TextView) bindingObjects[18]
                , (android.widget.TextView) bindingObjects[4]
                , (android.widget.TextView) bindingObjects[3]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindingObjects[19]
                , (androidx.constraintlayout.widget.Guideline) bindingObjects[26]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);

        // Called last, so the dirty flag and the rebind request apply to a binding whose root is
        // already tagged.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the lock to see the latest value written by invalidateAll or
            // executeBindings; false is returned only when the flags were zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 replaces the -1 from the field initializer, which ran after the super
                // constructor returned.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding step: no mapped view is written here, so
            // each view keeps what the layout or its callers set.
            this.dirtyFlags = 0;
        }
    }
}
