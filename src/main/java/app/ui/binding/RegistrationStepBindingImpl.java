/*
 * Wraps a registration step layout for PhoneAuthStep3Binding. One mapBindings pass fills 8 slots.
 * The root ConstraintLayout in slot 0 is kept here, and the seven id-mapped views, including the
 * user_name EditText, are passed up. A dirty flag under the instance lock links invalidateAll,
 * hasPendingBindings and executeBindings, and executeBindings only resets it.
 */
package app.ui.binding;

import android.view.View;

import org.pelrirel.balootmasters.R;

public class RegistrationStepBindingImpl extends PhoneAuthStep3Binding {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes 1 to 7 plus root slot 0 give the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.step_title, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.agree_info, 5);
        sViewsWithIds.put(R.id.privacy, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RegistrationStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RegistrationStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by id name, so agree_info (slot 5) comes first and user_name (slot 4), cast to
        // EditText, comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[7]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The flag moves from -1 to 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
