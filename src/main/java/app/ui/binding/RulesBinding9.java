/*
 * Binds a ScrollView root that holds three rule text views, which are mapped by ID into slots 1 to
 * 3 of a 4-slot array and handed to the superclass in rule order. The binding has no variables or
 * includes, so invalidation only sets and clears a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RulesBinding9 extends TripleTextBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ScrollView scrollRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The slot numbers follow the rule numbers, and the constructor reads them in that same
        // order.
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.rule_1, 1);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.rule_2, 2);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.rule_3, 3);
    }

    public RulesBinding9(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    private RulesBinding9(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero local fields; the three casts must match the views at slots 1 to 3.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scrollRoot = scrollView;
        // The root is a ScrollView here, so the cast fails if the layout's root changes type.
        scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Bit 0 (value 1) marks a full rebind because there are no local field bits.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so resetting the flag is the entire rebind.
            this.dirtyFlags = 0L;
        }
    }
}
