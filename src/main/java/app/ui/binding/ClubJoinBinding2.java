/*
 * Binds the views of a club join screen to the typed fields of BaseClubJoinBinding and tracks
 * whether a rebind is pending. The public constructor has ViewDataBinding.mapBindings collect
 * views into an array by slot. The private constructor casts each slot to its view type and hands
 * it to the superclass. dirtyFlags, read and written under the binding's own monitor, connects
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public class ClubJoinBinding2 extends BaseClubJoinBinding {
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is not listed because it
     * holds the root, so the ids occupy slots 1 through 10.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.club, 1);
        VIEW_IDS.put(R.id.join_text, 2);
        VIEW_IDS.put(R.id.join_status, 3);
        VIEW_IDS.put(R.id.min_level_text, 4);
        VIEW_IDS.put(R.id.min_level_requirement, 5);
        VIEW_IDS.put(R.id.min_wins_text, 6);
        VIEW_IDS.put(R.id.min_wins_requirement, 7);
        VIEW_IDS.put(R.id.members_icon, 8);
        VIEW_IDS.put(R.id.members_count, 9);
        VIEW_IDS.put(R.id.join_button, 10);
    }

    public ClubJoinBinding2(DataBindingComponent bindingComponent, View view) {
        // The count 11 is the highest slot, 10, plus one; the null argument means this layout has
        // no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_IDS));
    }

    private ClubJoinBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The arguments follow the superclass parameter order, not slot order, so each cast must
        // use the slot VIEW_IDS gives its id: join_button is slot 10 and becomes the BLTButton,
        // club is slot 1 and becomes the ClubView.
        super(bindingComponent, view, 0, (ClubView)mapBindings[1], (BLTButton)mapBindings[10], (TextView)mapBindings[3], (ColonTextView)mapBindings[2], (TextView)mapBindings[9], (ImageView)mapBindings[8], (TextView)mapBindings[5], (ColonTextView)mapBindings[4], (TextView)mapBindings[7], (ColonTextView)mapBindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view under the library's data binding key, so the
        // binding can later be looked up from the view itself.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing every bit is what makes hasPendingBindings return
            // false until the next invalidation.
            this.dirtyFlags = 0L;

        }
    }

}
