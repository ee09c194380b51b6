/*
 * Binds a result dialog layout: two club views with a versus text, a score section, a timer, an
 * objective row, prize-pool and club-reward rows, a divider and an ok button. It finds twenty-one
 * views by id in one pass and passes them, in the parent's parameter order, to the
 * MainDuelDialogBinding constructor. It then registers itself on the root view. mDirtyFlags,
 * guarded by the instance lock, is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class MatchResultBinding5 extends MainDuelDialogBinding {

    /**
     * Ids take indexes 1 to 21 in layout order; index 0 stays for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.my_club, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.opponent, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.vs_text, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.score_background, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.score_title, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.my_points, 6);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.points_div, 7);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.points_opponent, 8);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.clock_icon, 9);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.time, 10);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.objective_icon, 11);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.objective_title, 12);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.objective, 13);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.divider, 14);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.prize_pool_text, 15);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.prize_pool_icon, 16);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.prize_pool_value, 17);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.club_reward_text, 18);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.club_reward_icon, 19);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.club_reward_value, 20);
        // ok_btn has the highest index, 21, which fixes the array length below.
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.ok_btn, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MatchResultBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 22 is the 21 ids plus the root; it must grow with every id added to the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private MatchResultBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is null because the table has no id for that parameter. The rest
        // jump between indexes to follow the parent's parameter order; for example my_club (1)
        // follows divider (14). Types such as ColonTextView and ClubView must match the inflated
        // views, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , null
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[19]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[12]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[21]
                , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.ImageView) bindings[16]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        // Index 0 is always the root, so it is cast to the layout's top view type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker from the root's plain tag.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 after the field initializer has run, and asks for the first rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, whether 1 or the initial all ones, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
