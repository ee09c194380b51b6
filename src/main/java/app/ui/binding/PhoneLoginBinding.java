/*
 * Concrete data binding for a layout with a title, an image, a phone code field, a number field, a
 * description and a send button, spaced by three Space views. It collects ten views through
 * mapBindings, casts nine of them for PhoneAuthStep1Binding and keeps the root ConstraintLayout.
 * The constructor ends with invalidateAll(), and executeBindings() only clears the dirty flag
 * again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.PhoneCodeEditText;

public class PhoneLoginBinding extends PhoneAuthStep1Binding {
    /**
     * Slots 1 to 9 are for the nine child ids; slot 0 belongs to the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.step_title, 1);
        viewIds.put(R.id.image, 2);
        viewIds.put(R.id.space_start, 3);
        viewIds.put(R.id.phone_code, 4);
        viewIds.put(R.id.space_middle, 5);
        viewIds.put(R.id.phone_number, 6);
        viewIds.put(R.id.space_end, 7);
        viewIds.put(R.id.description, 8);
        viewIds.put(R.id.send_button, 9);
    }

    public PhoneLoginBinding(DataBindingComponent dataBindingComponent, View view) {
        // 10 slots is nine ids plus the root, so send_button at 9 is the last index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private PhoneLoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments go in PhoneAuthStep1Binding's parameter order, which starts with description
        // from slot 8, not in slot order.
        super(bindingComponent, view, 0,
                (TextView) bindings[8],
                (ImageView) bindings[2],
                (PhoneCodeEditText) bindings[4],
                (EditText) bindings[6],
                (BLTButton) bindings[9],
                (Space) bindings[7],
                (Space) bindings[5],
                (Space) bindings[3],
                (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending; both -1 before the constructor's invalidateAll() and 1 after
            // it count.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
