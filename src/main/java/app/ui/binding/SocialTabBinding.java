/*
 * Finds the views of the social tab layout and passes them to TrophiesViewBinding. mapBindings
 * fills ten slots: slot 0 is the root ConstraintLayout, held in rootLayout7, and slots 1 to 9 come
 * from sViewsWithIds. The constructor then tags the root and calls invalidateAll, and the flag
 * that call sets stays until executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class SocialTabBinding extends TrophiesViewBinding {
    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subtab_game, 1);
        sViewsWithIds.put(R.id.subtab_social, 2);
        sViewsWithIds.put(R.id.subtab_misc, 3);
        sViewsWithIds.put(R.id.players_header, 4);
        sViewsWithIds.put(R.id.avatar_other, 5);
        sViewsWithIds.put(R.id.vertical_guideline, 6);
        sViewsWithIds.put(R.id.avatar_me, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.empty, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;

    // Non-zero while bindings are pending
    public long dirtyFlags = -1L;


    public SocialTabBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, null, sViewsWithIds));
    }
    private SocialTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // avatar_me (slot 7) is passed before avatar_other (slot 5), and the subtabs go as game
        // (1), misc (3), social (2). The casts follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindingObjects[7]
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindingObjects[5]
                , (android.widget.TextView) bindingObjects[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[4]
                , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindingObjects[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindingObjects[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindingObjects[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindingObjects[2]
                , (androidx.constraintlayout.widget.Guideline) bindingObjects[6]
        );
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        // Clears the root layout's tag after mapping. setRootTag then attaches this binding to the
        // root view that was passed in.
        this.rootLayout7.setTag(null);
        
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction onward, because both the initial -1 and the 0x1 from
            // invalidateAll are non-zero, until executeBindings sets the flags to 0.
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
