/*
 * Binds the my-rank header layout and passes its views to LeagueHeaderBinding in the order that
 * constructor declares. The array has twelve slots: the root plus eleven id-mapped views. The
 * private constructor unpacks the array from mapBindings, keeps the ConstraintLayout root, tags
 * the root view with this binding and marks everything dirty. dirtyFlags is the only state:
 * invalidateAll sets it and executeBindings clears it without setting any view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class MyRankBinding extends LeagueHeaderBinding {
    /**
     * Values are slots in the mapBindings array; the highest, 11, is why the array size is 12.
     */
    public static final SparseIntArray idIndexes;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.inner_title, 1);
        idIndexes.put(R.id.guide_start, 2);
        idIndexes.put(R.id.guide_end, 3);
        idIndexes.put(R.id.my_rank_background, 4);
        idIndexes.put(R.id.my_rank_space, 5);
        idIndexes.put(R.id.my_rank_position, 6);
        idIndexes.put(R.id.my_rank_player, 7);
        idIndexes.put(R.id.my_rank_name, 8);
        idIndexes.put(R.id.my_rank_coins, 9);
        idIndexes.put(R.id.my_rank_coins_image, 10);
        idIndexes.put(R.id.my_rank_group, 11);
    }

    public MyRankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idIndexes));
    }

    // bindings holds the root view at slot 0 and the views listed in idIndexes at their slots
    private MyRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, guide_end at
        // 3 comes before guide_start at 2. The three null positions leave those parent fields null
        // for this binding.
        super(bindingComponent, root, 0
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
                , (AppCompatTextView) bindings[1]
                , null
                , (View) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (ImageView) bindings[10]
                , (Group) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (PlayerView) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (Space) bindings[5]
                , null
                , null
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all for the first binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Moves the flags from -1 or 0 to 1, so hasPendingBindings reports true until the
            // requested rebind runs executeBindings.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
