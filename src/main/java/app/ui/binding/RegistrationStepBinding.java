/*
 * Builds the concrete binding for a registration step with a title, an image, an info text, a name
 * input, agreement and privacy texts, and a submit button. Views land in an 8-slot array, go to
 * the superclass in its parameter order, and slot 0 is kept as the root. invalidateAll and
 * executeBindings set and clear the only state, a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class RegistrationStepBinding extends PhoneAuthStep3Binding {
    /**
     * Seven ids fill slots 1 to 7, so with the root at slot 0 the array length is 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.step_title, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.agree_info, 5);
        sViewsWithIds.put(R.id.privacy, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RegistrationStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RegistrationStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (user_name) must be an EditText and slot 7 (submit_button) a BLTButton, or the
        // casts throw ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[1], (BLTButton) bindings[7], (EditText) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the flag without touching any view, so hasPendingBindings then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
