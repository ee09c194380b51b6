/*
 * Maps the eleven tagged child views of a ruby exchange dialog layout plus its root, passes the
 * children to ExchangeRubiesDialogBinding and keeps the root as a ConstraintLayout. The public
 * constructor runs mapBindings once. The private one casts the slots, clears the root tag,
 * registers the binding on the view and marks it dirty. dirtyFlags, under the instance lock,
 * tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class RubyExchangeBinding extends ExchangeRubiesDialogBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    // View ids mapped to their binding indexes.
    static {
        // Eleven mapped views plus the root at index 0 give the 12 passed to mapBindings.
        viewIndexes.put(R.id.title, 1); viewIndexes.put(R.id.current_amount_text, 2); viewIndexes.put(R.id.rubies_amount, 3); viewIndexes.put(R.id.rubies_to_exchange, 4); viewIndexes.put(R.id.exchange_layout, 5); viewIndexes.put(R.id.prev_amount, 6); viewIndexes.put(R.id.exchange_amount, 7); viewIndexes.put(R.id.next_amount, 8); viewIndexes.put(R.id.received_diamonds_text, 9); viewIndexes.put(R.id.diamonds_to_receive, 10); viewIndexes.put(R.id.exchange_btn, 11);
    }
    public RubyExchangeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIndexes));
    }
    // Receives the views mapped once by the public constructor.
    private RubyExchangeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are ordered by view id name, not by index: current_amount_text (2),
        // diamonds_to_receive (10), exchange_amount (7), exchange_btn (11), exchange_layout (5),
        // next_amount (8), prev_amount (6), received_diamonds_text (9), rubies_amount (3),
        // rubies_to_exchange (4), title (1). next_amount and prev_amount are both BLTImageButton,
        // so swapping them still compiles.
        super(bindingComponent, view, 0, (ColonTextView) bindings[2],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[7],
                (BLTButton) bindings[11],
                (ConstraintLayout) bindings[5],
                (BLTImageButton) bindings[8],
                (BLTImageButton) bindings[6],
                (ColonTextView) bindings[9],
                (AppCompatTextView) bindings[3],
                (ColonTextView) bindings[4],
                (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding(view) finds this binding through this tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after the tag is set and all fields are assigned, so requestRebind() sees a complete binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0x0L; } }
    @Override
    public boolean hasPendingBindings() { synchronized(this) { return dirtyFlags != 0; } }
}
