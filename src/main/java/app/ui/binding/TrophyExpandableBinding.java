/*
 * Binds a club trophy entry with collapsed and expanded states on top of ClubTrophyItemBinding.
 * mapBindings fills 28 slots: the ConstraintLayout root in slot 0 and twenty-seven id-mapped views
 * in slots 1 to 27. The private constructor passes each view slot once, in the superclass's
 * parameter order, then passes a null for a final view argument, tags the root and requests a
 * rebind. The only state afterwards is the dirty flag, which executeBindings clears without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class TrophyExpandableBinding extends ClubTrophyItemBinding {

    /**
     * Twenty-seven ids mapped to slots 1 to 27, one slot more than that going to the root, hence
     * the size of 28 below.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1L, which counts as pending because hasPendingBindings only checks for zero.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.club_trophy_icon, 1);
        viewIds.put(R.id.not_claimed, 2);
        viewIds.put(R.id.trophy_name, 3);
        viewIds.put(R.id.trophy_description, 4);
        viewIds.put(R.id.collapsed_progress_info, 5);
        viewIds.put(R.id.collapsed_progress_text, 6);
        viewIds.put(R.id.collapsed_progress, 7);
        viewIds.put(R.id.collapsed_completed_symbol, 8);
        viewIds.put(R.id.open, 9);
        viewIds.put(R.id.close, 10);
        viewIds.put(R.id.expanded_progress_info, 11);
        viewIds.put(R.id.expanded_progress_text, 12);
        viewIds.put(R.id.expanded_progress, 13);
        viewIds.put(R.id.completed_symbol, 14);
        viewIds.put(R.id.expanded, 15);
        viewIds.put(R.id.progress_bar, 16);
        viewIds.put(R.id.divider, 17);
        viewIds.put(R.id.reward_text, 18);
        viewIds.put(R.id.vertical_guideline, 19);
        viewIds.put(R.id.reward_container, 20);
        viewIds.put(R.id.reward_shine, 21);
        viewIds.put(R.id.reward_icon, 22);
        viewIds.put(R.id.inner_guideline, 23);
        viewIds.put(R.id.reward_sub_icon, 24);
        viewIds.put(R.id.reward_amount, 25);
        viewIds.put(R.id.vertical_guideLine_2, 26);
        viewIds.put(R.id.button, 27);
    }

    public TrophyExpandableBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the views once at construction; the public fields then refer to those same
        // views for the life of the binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewIds));
    }

    private TrophyExpandableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 27 appears once, followed by a trailing null. For example, button
        // (slot 27) leads as the BLTButton, close (slot 10) and club_trophy_icon (slot 1) follow,
        // progress_bar (slot 16) is the ProgressBar, and vertical_guideline (slot 19) comes just
        // before the null. A misordered index passes a view to the wrong field or fails a cast.
        super(bindingComponent, root, 0, (BLTButton)bindings[27], (ImageView)bindings[10], (ImageView)bindings[1], (ImageView)bindings[8], (TextView)bindings[7], (ConstraintLayout)bindings[5], (TextView)bindings[6], (ImageView)bindings[14], (ImageView)bindings[17], (ConstraintLayout)bindings[15], (TextView)bindings[13], (ConstraintLayout)bindings[11], (TextView)bindings[12], (Guideline)bindings[23], (ImageView)bindings[2], (ImageView)bindings[9], (ProgressBar)bindings[16], (TextView)bindings[25], (ImageView)bindings[20], (ImageView)bindings[22], (ImageView)bindings[21], (ImageView)bindings[24], (TextView)bindings[18], (TextView)bindings[4], (TextView)bindings[3], (Guideline)bindings[26], (Guideline)bindings[19], null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view find this binding.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks for executeBindings to run later; until then hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the flag and does nothing else, so any view changes must be made through the
        // fields directly.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
