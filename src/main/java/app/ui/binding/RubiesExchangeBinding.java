/*
 * Finds the views of the rubies exchange dialog and passes them to ExchangeRubiesDialogBinding.
 * mapBindings returns twelve slots: slot 0 is the root ConstraintLayout, kept in mboundView0, and
 * slots 1 to 11 come from sViewsWithIds. The private constructor casts each slot into the base
 * constructor's parameter order, tags the root with this binding and calls invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class RubiesExchangeBinding extends ExchangeRubiesDialogBinding {
    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.current_amount_text, 2);
        sViewsWithIds.put(R.id.rubies_amount, 3);
        sViewsWithIds.put(R.id.rubies_to_exchange, 4);
        sViewsWithIds.put(R.id.exchange_layout, 5);
        sViewsWithIds.put(R.id.prev_amount, 6);
        sViewsWithIds.put(R.id.exchange_amount, 7);
        sViewsWithIds.put(R.id.next_amount, 8);
        sViewsWithIds.put(R.id.received_diamonds_text, 9);
        sViewsWithIds.put(R.id.diamonds_to_receive, 10);
        sViewsWithIds.put(R.id.exchange_btn, 11);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;


    public RubiesExchangeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the 11 mapped ids. An id added to sViewsWithIds at a
        // higher index needs this count raised, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }


    private RubiesExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example, exchange_btn maps to 11 and is cast to BLTButton as the fourth view
        // argument. next_amount (8) is passed before prev_amount (6).
        super(bindingComponent, root, 0
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (org.pelrirel.balootmasters.custom.BLTButton) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[8]
                , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 replaces the -1 that the field initializer set; any non-zero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
