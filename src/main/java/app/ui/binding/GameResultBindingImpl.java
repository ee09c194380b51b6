/*
 * Binds a finished-game row under a ConstraintLayout root. mapBindings fills 20 slots: the root
 * plus 19 ids for the two sides, their points, the result text and reward, the time and the four
 * players. The private constructor forwards these views to the superclass, and two superclass
 * parameters receive null because this layout maps no view for them. A dirty flag guarded by the
 * instance lock only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GameResultBindingImpl extends app.ui.binding.RecentGamesItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 hold the background, side labels, points, result and time views. Slots 11
        // to 17 follow the player, space, player, vs pattern, and slots 18 and 19 hold the two
        // result images.
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.background, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.side_1_2, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.side_3_4, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.points_1_2, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.points_div, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.points_3_4, 6);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.result_text, 7);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.result_reward, 8);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.time_end_guide, 9);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.time, 10);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player_1, 11);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.space_1_2, 12);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player_2, 13);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.vs, 14);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player_3, 15);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.space_3_4, 16);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player_4, 17);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.result_image_p1_p2, 18);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.result_image_p3_p4, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GameResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GameResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second and eighteenth arguments are null, so the superclass fields they fill are
        // null for this layout and any caller must check them before use.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , null
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[11]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[13]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[15]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[16]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Fails with ClassCastException if the root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so looking it up again returns the same
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of mDirtyFlags, which the field
                // initializer sets before this constructor body runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a flag set by invalidateAll on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so the pass ends once the flag is zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
