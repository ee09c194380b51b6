/*
 * Gathers the root and eleven id-mapped views into a twelve-slot array handed to the parent
 * constructor. The views are a title, current and to-exchange ruby amounts, previous and next
 * amount buttons around an exchange amount, the diamonds to receive, and an exchange button. No
 * values are bound here. A dirty bit, set to 0x1 by invalidateAll and cleared by executeBindings,
 * is the whole binding state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class RubiesExchangeBinding2 extends ExchangeRubiesDialogBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.title, 1);
		viewIds.put(R.id.current_amount_text, 2);
		viewIds.put(R.id.rubies_amount, 3);
		viewIds.put(R.id.rubies_to_exchange, 4);
		viewIds.put(R.id.exchange_layout, 5);
		viewIds.put(R.id.prev_amount, 6);
		viewIds.put(R.id.exchange_amount, 7);
		viewIds.put(R.id.next_amount, 8);
		viewIds.put(R.id.received_diamonds_text, 9);
		viewIds.put(R.id.diamonds_to_receive, 10);
		viewIds.put(R.id.exchange_btn, 11);
	}

	// views
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1;

	public RubiesExchangeBinding2(DataBindingComponent bindingComponent, View root) {
		// Twelve is the root slot plus the eleven viewIds entries.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
	}

	private RubiesExchangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order differs from slot order: the current amount text (slot 2) leads and the
		// title (slot 1) closes the list. The next button (slot 8) is passed before the previous
		// one (slot 6).
		super(bindingComponent, root, 0, (org.pelrirel.balootmasters.custom.ColonTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (org.pelrirel.balootmasters.custom.BLTButton) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[8],
                (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6],
                (org.pelrirel.balootmasters.custom.ColonTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (org.pelrirel.balootmasters.custom.ColonTextView) bindings[4], (android.widget.TextView) bindings[1]);
		rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Synchronized like the reads in hasPendingBindings and the reset in executeBindings, so a
		// flag written on one thread is seen by the others.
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
