/*
 * Maps six tagged views of a rules screen whose root is a ScrollView, hands them to
 * FooterButtonsBinding and keeps the root in rootScroll. A dirty flag under the instance lock
 * marks a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class RulesBinding3 extends FooterButtonsBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final ScrollView rootScroll;
    // View ids mapped to their binding indexes.
    static {
        // Six mapped views plus the root at index 0 give the 7 passed to mapBindings.
        viewIndexes.put(R.id.rule_1, 1); viewIndexes.put(R.id.rule_2, 2); viewIndexes.put(R.id.rule_3, 3); viewIndexes.put(R.id.rule, 4); viewIndexes.put(R.id.rules_btn, 5); viewIndexes.put(R.id.continue_btn, 6);
    }
    public RulesBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexes));
    }
    // Receives the views mapped once by the public constructor.
    private RulesBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow alphabetical view id order: continue_btn (6), rule (4), rule_1 (1),
        // rule_2 (2), rule_3 (3), rules_btn (5). The two BLTButtons sit first and last, so
        // swapping continue_btn and rules_btn would still compile.
        super(bindingComponent, view, 0, (BLTButton) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (BLTButton) bindings[5]
        );
        // The root is a ScrollView here, so this cast of index 0 fails if the layout's root
        // changes type.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so requestRebind() sees every field assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0x0L; } }
    @Override
    public boolean hasPendingBindings() { synchronized(this) { return dirtyFlags != 0; } }
}
