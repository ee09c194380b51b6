/*
 * Collects the root and twenty-one id-mapped views into a twenty-two-slot array and passes them to
 * the parent constructor. The views are number, player, name, score and contribution, plus a
 * personal and a club reward block, each with container, shine, icon, sub-icon and amount. Its
 * state is one dirty bit that invalidateAll sets to 0x1 before scheduling a rebind, and that
 * executeBindings clears without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class RankRowBinding extends ClubDuelMemberBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.number, 1);
		viewIds.put(R.id.player, 2);
		viewIds.put(R.id.username, 3);
		viewIds.put(R.id.score, 4);
		viewIds.put(R.id.contribution, 5);
		viewIds.put(R.id.open, 6);
		viewIds.put(R.id.divider, 7);
		// Personal reward parts take slot 8 and slots 10 to 14, with the guideline in slot 9
		// between them. The club parts take slots 15 to 20.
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

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public RankRowBinding(DataBindingComponent bindingComponent, View root) {
		// Twenty-two slots: the root at 0 plus twenty-one ids at 1 to 21.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIds));
	}

	private RankRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The club reward views (slots 15 to 20) are passed before the personal ones, and the
		// username (slot 3) comes last, so the argument list cannot be read in slot order. Check
		// each index against viewIds when editing either.
		super(bindingComponent, root, 0, (org.pelrirel.balootmasters.custom.ColonTextView) bindings[15],
                (android.widget.TextView) bindings[20], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[17],
                (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[7],
                (androidx.constraintlayout.widget.Guideline) bindings[9], (android.widget.ImageView) bindings[21],
                (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[6],
                (org.pelrirel.balootmasters.custom.ColonTextView) bindings[8],
                (android.widget.TextView) bindings[14], (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[11], (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[2],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the data binding key so the view can be mapped
        // back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
                    dirtyFlags = 0x1L;
        }
		requestRebind();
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
	public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
