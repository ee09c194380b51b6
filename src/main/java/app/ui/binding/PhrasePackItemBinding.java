/*
 * Finds the root and nineteen id-mapped views and passes them to the parent constructor. The views
 * are five phrase texts, each paired with an equipped tick, plus price, like and divider views. No
 * data is bound. The only state is a dirty bit, which invalidateAll sets to 0x1 along with a
 * scheduled rebind and which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class PhrasePackItemBinding extends ResultLayoutBinding {

	public static final SparseIntArray viewIds;

	static {
		// Each phrase_N is followed by its equipped_tickN, so phrase N sits in slot 2N and its
		// tick in slot 2N+1. For N = 3 that is slots 6 and 7.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.pack_text, 1);
		viewIds.put(R.id.phrase_1, 2);
		viewIds.put(R.id.equipped_tick1, 3);
		viewIds.put(R.id.phrase_2, 4);
		viewIds.put(R.id.equipped_tick2, 5);
		viewIds.put(R.id.phrase_3, 6);
		viewIds.put(R.id.equipped_tick3, 7);
		viewIds.put(R.id.phrase_4, 8);
		viewIds.put(R.id.equipped_tick4, 9);
		viewIds.put(R.id.phrase_5, 10);
		viewIds.put(R.id.equipped_tick5, 11);
		viewIds.put(R.id.likes_and_price, 12);
		viewIds.put(R.id.price_layout, 13);
		viewIds.put(R.id.price_coin, 14);
		viewIds.put(R.id.price, 15);
		viewIds.put(R.id.likes_layout, 16);
		viewIds.put(R.id.like_icon, 17);
		viewIds.put(R.id.likes_count, 18);
		viewIds.put(R.id.div, 19);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public PhrasePackItemBinding(DataBindingComponent bindingComponent, View root) {
		// Twenty slots: the root in slot 0 plus the nineteen viewIds entries in slots 1 to 19.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
	}

	private PhrasePackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order. The divider in slot 19
		// comes first, then the five ticks (slots 3, 5, 7, 9, 11), and the five phrase texts come
		// later. Any change to viewIds must be mirrored in these indexes.
		super(bindingComponent, root, 0, (android.view.View) bindings[19], (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[17], (android.widget.LinearLayout) bindings[12],
                (android.widget.TextView) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15], (android.widget.ImageView) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
