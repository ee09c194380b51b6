/*
 * Maps the root and twenty-seven id-mapped views into a twenty-eight-slot array for the parent
 * constructor. These cover collapsed and expanded progress, each with info, text, progress and a
 * completed symbol, plus open and close icons, a reward block, guidelines and a button. One
 * argument is null. Binding state is a single dirty bit that invalidateAll sets to 0x1 with a
 * rebind request and that executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class TrophyItemBinding3 extends ClubTrophyItemBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.club_trophy_icon, 1);
		viewIds.put(R.id.not_claimed, 2);
		viewIds.put(R.id.trophy_name, 3);
		viewIds.put(R.id.trophy_description, 4);
		// The collapsed progress views (slots 5 to 8) and the expanded ones (slots 11 to 14) are
		// listed in the same order, so matching parts differ by six. For example,
		// collapsed_progress is 7 and expanded_progress is 13.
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
		viewIds.put(R.id.reward_amount, 24);
		viewIds.put(R.id.reward_sub_icon, 25);
		viewIds.put(R.id.vertical_guideline_2, 26);
		viewIds.put(R.id.button, 27);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public TrophyItemBinding3(DataBindingComponent bindingComponent, View root) {
		// Twenty-eight slots: the root at 0 and twenty-seven viewIds entries at 1 to 27.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIds));
	}

	private TrophyItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The button in slot 27 is passed first and the trophy name (slot 3) near the end. It is
		// followed by a null for a parameter no slot supplies, then the two outer guidelines
		// (slots 19 and 26). Edits to viewIds must be matched here index by index.
		super(bindingComponent, root, 0, (org.pelrirel.balootmasters.custom.BLTButton) bindings[27],
                (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (android.widget.TextView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (android.widget.TextView) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[23],
                (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[9],
                (android.widget.ProgressBar) bindings[16], (android.widget.TextView) bindings[24],
                (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[25],
                (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3], null, (androidx.constraintlayout.widget.Guideline) bindings[19],
                (androidx.constraintlayout.widget.Guideline) bindings[26]);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding key, the lookup point for
        // code holding only the view.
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
