/*
 * Binds the phone verification step layout to PhoneAuthStep1Binding: step title, image, country
 * code field, number field, three spacers, description and send button. mapBindings fills a
 * 10-slot array from the id table. The private constructor casts the slots in superclass order and
 * keeps slot 0 as the root. invalidateAll() and executeBindings() set and clear one dirty flag
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class PhoneVerifyBinding extends PhoneAuthStep1Binding {

    public static final SparseIntArray viewIdToIndex;


    /**
     * -1 sets every bit. The constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public PhoneVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 and nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
    }

    private PhoneVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The spacers are passed as end (7), middle (5), start (3), and the description (8) comes
        // before the image (2). This matches the superclass signature, not the slot numbers.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[2], (org.pelrirel.balootmasters.custom.PhoneCodeEditText) bindings[4]
                , (android.widget.EditText) bindings[6], (org.pelrirel.balootmasters.custom.BLTButton) bindings[9]
                , (android.widget.Space) bindings[7], (android.widget.Space) bindings[5], (android.widget.Space) bindings[3]
                , (android.widget.TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set. The lock pairs this read with invalidateAll() and executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the flag, so hasPendingBindings() returns false until invalidateAll() runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    // View id -> slot in the mapped bindings array
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.step_title, 1);
        viewIdToIndex.put(R.id.image, 2);
        viewIdToIndex.put(R.id.space_start, 3);
        viewIdToIndex.put(R.id.phone_code, 4);
        viewIdToIndex.put(R.id.space_middle, 5);
        viewIdToIndex.put(R.id.phone_number, 6);
        viewIdToIndex.put(R.id.space_end, 7);
        viewIdToIndex.put(R.id.description, 8);
        viewIdToIndex.put(R.id.send_button, 9);
    }
}
