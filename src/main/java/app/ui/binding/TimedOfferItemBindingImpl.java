/*
 * Wraps an offer item layout for StoreSkinItemBinding. One mapBindings pass fills 11 slots. The
 * root ConstraintLayout in slot 0 stays here as mboundView0, and the ten id-mapped views,
 * including a SimpleDraweeView for the image, go to the superclass. invalidateAll,
 * hasPendingBindings and executeBindings share a dirty flag under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import org.pelrirel.balootmasters.R;

public class TimedOfferItemBindingImpl extends StoreSkinItemBinding {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes 1 to 10 plus root slot 0 make the 11 slots requested from mapBindings, so a new
        // view needs both a new index and a larger count.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.vip, 3);
        sViewsWithIds.put(R.id.bottom_background, 4);
        sViewsWithIds.put(R.id.time_image, 5);
        sViewsWithIds.put(R.id.infinity, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.action_btn, 8);
        sViewsWithIds.put(R.id.button_image, 9);
        sViewsWithIds.put(R.id.button_text, 10);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimedOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private TimedOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by id name: action_btn (slot 8, a LinearLayout) comes first and vip (slot 3, a
        // plain View) last. A view whose class changes in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, moving the flag from -1 to 1 once every field is set.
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
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
