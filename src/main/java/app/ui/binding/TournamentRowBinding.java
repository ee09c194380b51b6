/*
 * Binds a tournament member row with personal and club reward sections on top of
 * ClubDuelMemberBinding. mapBindings collects the ConstraintLayout root in slot 0 and twenty-one
 * id-mapped views in slots 1 to 21. The private constructor forwards each of those views exactly
 * once in the superclass's parameter order, then tags the root and requests a rebind. The rebind
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;

public class TournamentRowBinding extends ClubDuelMemberBinding {

    /**
     * Twenty-one ids fill slots 1 to 21, so mapBindings is sized 22; a new id needs both a new
     * slot and a matching superclass argument.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;

    /**
     * Shared by hasPendingBindings, invalidateAll and executeBindings, always under this
     * instance's lock inside those methods.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.number, 1);
        viewIds.put(R.id.player, 2);
        viewIds.put(R.id.username, 3);
        viewIds.put(R.id.score, 4);
        viewIds.put(R.id.contribution, 5);
        viewIds.put(R.id.open, 6);
        viewIds.put(R.id.divider, 7);
        viewIds.put(R.id.personal_reward, 8);
        viewIds.put(R.id.guideline, 9);
        viewIds.put(R.id.personal_reward_container, 10);
        viewIds.put(R.id.personal_shine, 11);
        viewIds.put(R.id.personal_reward_icon, 12);
        viewIds.put(R.id.personal_reward_sub_icon, 13);
        viewIds.put(R.id.personal_reward_amount, 14);
        viewIds.put(R.id.club_reward, 15);
        viewIds.put(R.id.club_reward_container, 16);
        viewIds.put(R.id.club_shine, 17);
        viewIds.put(R.id.club_reward_icon, 18);
        viewIds.put(R.id.club_reward_sub_icon, 19);
        viewIds.put(R.id.club_reward_amount, 20);
        viewIds.put(R.id.info, 21);
    }

    public TournamentRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIds));
    }

    private TournamentRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No slot is skipped and no null is passed. For example, club_reward (slot 15) comes first
        // as a ColonTextView, number (slot 1) is the eleventh argument, player (slot 2) is the
        // PlayerView, and username (slot 3) is last. Reordering viewIds without changing these
        // indices would hand views to the wrong parameters.
        super(bindingComponent, root, 0, (org.pelrirel.balootmasters.custom.ColonTextView) bindings[15], (android.widget.TextView) bindings[20], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[17], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[9], (android.widget.ImageView) bindings[21], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[6], (org.pelrirel.balootmasters.custom.ColonTextView) bindings[8], (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[11], (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this instance as the root's binding, so later lookups on this view return it
        // instead of creating another binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the superclass and rootLayout are set, because the requested rebind may read
        // the binding's state.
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
        // Schedules the rebind outside the synchronized block, so the lock is held only while the
        // flag changes.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
