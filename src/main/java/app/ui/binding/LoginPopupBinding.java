/*
 * Binds the login popup layout: a title and four buttons are found by id and handed to
 * ConnectAccountDialogBinding. The constructor maps the views once, registers this binding on the
 * root and calls invalidateAll. The dirty flag then stays set until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class LoginPopupBinding extends ConnectAccountDialogBinding {
    /**
     * Slots 1 to 5 hold the title and the four buttons; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.google_account, 2);
        VIEW_IDS.put(R.id.fbook, 3);
        VIEW_IDS.put(R.id.phone, 4);
        VIEW_IDS.put(R.id.btn_close, 5);
    }

    public LoginPopupBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots: five mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Bindings are mapped once and then handed to the base constructor
    private LoginPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are passed in slot order 5, 3, 2, 4, meaning btn_close, fbook,
        // google_account, then phone, with the title from slot 1 last.
        super(bindingComponent, root, 0, (BLTButton) bindings[5], (BLTButton) bindings[3], (BLTButton) bindings[2], (BLTButton) bindings[4], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Sets no view values; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
