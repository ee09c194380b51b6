/*
 * Binds a layout with one rule text and two buttons under a LinearLayout root, handing the three
 * views to ButtonRowBinding. No data is observed, so invalidateAll() sets dirtyFlags to 1 and
 * calls requestRebind(), hasPendingBindings() reads the flag, and executeBindings() only resets it
 * to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class RulesDialogBinding extends ButtonRowBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.rule, 1);
        VIEW_IDS.put(R.id.continue_btn, 2);
        VIEW_IDS.put(R.id.rules_btn, 3);
    }

    public RulesDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private RulesDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass order: continue_btn (slot 2), then rule (slot 1), then
        // rules_btn (slot 3).
        super(bindingComponent, root, 0
                , (BLTButton) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (BLTButton) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on root, so a repeated bind of the same view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
