/*
 * Binds a layout with a root ConstraintLayout, a LinearLayout held by tag and thirteen id-matched
 * views. These include guidelines, a barrier, a group, a player view, and text and image views.
 * The public constructor builds a 15-slot array with mapBindings. The private one passes fourteen
 * slots to the superclass, keeps slot 0 as rootLayout, clears view tags and registers the binding.
 * invalidateAll, executeBindings and hasPendingBindings share dirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class LeagueRankBinding extends LeagueHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at slot 2. Slot 1 has no id entry, so mapBindings can fill it only from a view
        // tag, and it goes to the superclass as a LinearLayout.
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
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LeagueRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 for the root, the tag-found slot 1 and the id slots 2 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private LeagueRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of id names, guide_end 6 first and
        // reward_barrier 3 next to last, with slot 1 placed last. Each cast throws
        // ClassCastException on a type mismatch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find rootLayout.
        this.rootLayout.setTag(null);
        // this.root is an inherited field, not the constructor parameter root, and its tag is
        // cleared as well.
        this.root.setTag(null);
        // The parameter root, unlike this.root, receives this binding under the library's
        // dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets dirtyFlags from its all-ones initial value to 1 and requests a rebind.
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
        synchronized(this) {
                // 1 is enough, since hasPendingBindings only tests for nonzero.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing any view, so the rebind only makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
