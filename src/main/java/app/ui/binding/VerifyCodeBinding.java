/*
 * Binds the second step of a phone sign-in layout, with a title, an image, a code field, a
 * description and a register button, to PhoneAuthStepTwoBinding. mapBindings collects the views
 * into 6 slots. The private constructor casts them into the superclass, tags the root and
 * invalidates. dirtyFlags records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class VerifyCodeBinding extends PhoneAuthStepTwoBinding {
    /**
     * Five ids in slots 1 to 5, with slot 0 for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.step_title, 1);
        VIEW_IDS.put(R.id.image, 2);
        VIEW_IDS.put(R.id.verify_code, 3);
        VIEW_IDS.put(R.id.description, 4);
        VIEW_IDS.put(R.id.register_btn, 5);
    }

    public VerifyCodeBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: five ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private VerifyCodeBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // verify_code in slot 3 is the EditText and register_btn in slot 5 the BLTButton;
        // description in slot 4 is passed first.
        super(bindingComponent, view, 0, (TextView)mapBindings[4], (ImageView)mapBindings[2], (BLTButton)mapBindings[5], (TextView)mapBindings[1], (EditText)mapBindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag so hasPendingBindings returns false; no views are updated.
            this.dirtyFlags = 0L;

        }
    }

}
