/*
 * Binds the rubies exchange dialog on top of ExchangeRubiesDialogBinding. mapBindings gathers the
 * root in slot 0 and eleven id-mapped views in slots 1 to 11. The private constructor forwards
 * every view slot once, in the superclass's parameter order, then tags the root with this binding
 * and requests a rebind. The only state is a dirty flag that invalidateAll sets and
 * executeBindings clears. No view content is written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;

public class RubiesExchangeBinding3 extends ExchangeRubiesDialogBinding {

    /**
     * Eleven ids use slots 1 to 11, which is why mapBindings is sized 12: one extra slot for the
     * root.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;

    /**
     * Non-zero from construction, so a freshly built binding always reports a pending rebind.
     */
    public long dirtyFlags = -1L;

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

    public RubiesExchangeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private RubiesExchangeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass, not slot numbers. For example, current_amount_text
        // (slot 2) comes first, exchange_btn (slot 11) is the fourth argument as a BLTButton,
        // next_amount (slot 8) and prev_amount (slot 6) are the two BLTImageButton arguments, and
        // title (slot 1) is last.
        super(bindingComponent, root, 0, (org.pelrirel.balootmasters.custom.ColonTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (org.pelrirel.balootmasters.custom.BLTButton) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[8], (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6], (org.pelrirel.balootmasters.custom.ColonTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (org.pelrirel.balootmasters.custom.ColonTextView) bindings[4], (android.widget.TextView) bindings[1]);
        // Slot 0 must hold a ConstraintLayout; a layout with another root type fails this cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Scheduling happens outside the lock, so only the flag update is guarded.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Resets the flag under the same lock that invalidateAll and hasPendingBindings use, so
        // the three agree on whether a rebind is still due.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
