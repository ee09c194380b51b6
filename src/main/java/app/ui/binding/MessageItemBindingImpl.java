/*
 * Binds a message row under a ConstraintLayout root. mapBindings fills five slots: the root plus
 * an image, the message text, a barrier and the time. The private constructor passes the four
 * child views to the superclass, and executeBindings only resets the lock-guarded dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MessageItemBindingImpl extends app.ui.binding.HistoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.type_image, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.message, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.barrier, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.time, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is image 1, message 2, barrier 3, time 4, but the superclass takes barrier,
        // message, time, image, hence slots 3, 2, 4, 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (org.pelrirel.balootmasters.custom.SimpleCircleImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting with the flag set makes hasPendingBindings true until the first scheduled pass.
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
        // False only once executeBindings has zeroed the flag.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
