/*
 * Finds the views of the league rank layout and passes them to LeagueHeaderBinding. mapBindings
 * fills a fifteen-slot array: slot 0 is the root ConstraintLayout and slots 2 to 14 come from
 * sViewsWithIds. Slot 1 is not in that map, so mapBindings fills it from the view's own binding
 * tag; it is passed last, as a LinearLayout. The private constructor casts every slot, tags the
 * root with this binding and calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class LeagueMyRankBinding extends LeagueHeaderBinding {
    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.league_image, 2);
        sViewsWithIds.put(R.id.reward_barrier, 3);
        sViewsWithIds.put(R.id.inner_title, 4);
        sViewsWithIds.put(R.id.guide_start, 5);
        sViewsWithIds.put(R.id.guide_end, 6);
        sViewsWithIds.put(R.id.my_rank_background, 7);
        sViewsWithIds.put(R.id.my_rank_space, 8);
        sViewsWithIds.put(R.id.my_rank_position, 9);
        sViewsWithIds.put(R.id.my_rank_player, 10);
        sViewsWithIds.put(R.id.my_rank_name, 11);
        sViewsWithIds.put(R.id.my_rank_coins, 12);
        sViewsWithIds.put(R.id.my_rank_coins_image, 13);
        sViewsWithIds.put(R.id.my_rank_group, 14);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;


    public LeagueMyRankBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 15, null, sViewsWithIds));
    }
    /**
     * Field initializers, including dirtyFlags = -1, run after the super constructor returns and
     * before the rest of this body. The flags therefore stay all-set until invalidateAll replaces
     * them with 0x1.
     */
    private LeagueMyRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // The order follows the base class's parameters, not slot order: guide_end in slot 6 is
        // passed before guide_start in slot 5. Reordering these casts would swap the two
        // guidelines or throw ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindingObjects[6]
                , (androidx.constraintlayout.widget.Guideline) bindingObjects[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindingObjects[4]
                , (android.widget.ImageView) bindingObjects[2]
                , (android.view.View) bindingObjects[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindingObjects[12]
                , (android.widget.ImageView) bindingObjects[13]
                , (androidx.constraintlayout.widget.Group) bindingObjects[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindingObjects[11]
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindingObjects[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindingObjects[9]
                , (android.widget.Space) bindingObjects[8]
                , (androidx.constraintlayout.widget.Barrier) bindingObjects[3]
                , (android.widget.LinearLayout) bindingObjects[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        this.rootLayout.setTag(null);
        // this.root is an inherited field, not the root parameter, so this clears the tag of
        // another view besides the root layout.
        this.root.setTag(null);
        
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
