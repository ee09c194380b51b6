/*
 * Concrete binding for a dialog with a LinearLayout root in slot 0, a rule text in slot 1 and two
 * BLTButtons in slots 2 and 3, with no includes and no observed fields. The constructors collect
 * the views and pass them to ButtonRowBinding, then tag the root and schedule a first bind. A
 * dirty mask is the only state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class RulesDialogLayoutBinding extends ButtonRowBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rule, 1);
        sViewsWithIds.put(R.id.rules_btn, 2);
        sViewsWithIds.put(R.id.continue_btn, 3);
    }
    public long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    public RulesDialogLayoutBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RulesDialogLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed as the continue button from slot 3, then the rule text from slot 1,
        // then the rules button from slot 2, to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0x1 marks a full rebind. requestRebind then defers
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so execution only clears the mask.
            mDirtyFlags = 0;
        }
    }
}
