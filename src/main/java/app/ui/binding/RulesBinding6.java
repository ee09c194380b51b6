/*
 * Maps the rules row's text and two buttons into ButtonRowBinding. The public constructor fills a
 * 4-slot array by id, and the private constructor casts the slots into the parent's parameter
 * order and keeps slot 0 as rootLayout. dirtyFlags under the instance lock is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class RulesBinding6 extends ButtonRowBinding {

    /**
     * Slots 1 to 3. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rule, 1);
        sViewsWithIds.put(R.id.continue_btn, 2);
        sViewsWithIds.put(R.id.rules_btn, 3);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public RulesBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RulesBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is R.id.continue_btn (slot 2), R.id.rule (slot 1), then R.id.rules_btn (slot
        // 3). The two BLTButton slots share a type, so swapping them compiles but exchanges the
        // buttons in the parent.
        super(bindingComponent, root, 0
                , (BLTButton) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (BLTButton) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets code that holds the root view get this binding back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after rootLayout is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero marks pending work until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag.
            dirtyFlags = 0;
        }
    }
}
