/*
 * Binds a timed-offer layout: a ConstraintLayout root with a Fresco SimpleDraweeView image at slot
 * 1 and a BLTTimerTextView at slot 2, collected into a 3-slot array. The two views go to the
 * superclass timer first, image second. With no variables, invalidation only sets and clears one
 * dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.custom.BLTTimerTextView;

public class TimedOfferBinding extends TimerImageBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.image, 1);
        // The view with ID "button" is cast to BLTTimerTextView in the constructor, so the layout
        // must use that type for it.
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.button, 2);
    }

    public TimedOfferBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private TimedOfferBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order is reversed from slot order: slot 2 is passed first and slot 1
        // second, as the superclass parameters require.
        super(dataBindingComponent, view, 0, (BLTTimerTextView) bindings[2], (SimpleDraweeView) bindings[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only bit 0 set, which means a full rebind is pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields, so the full-rebind bit is bit 0 (value 1).
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flag completes the rebind.
            this.dirtyFlags = 0L;
        }
    }
}
