/*
 * Binds a rules screen inside a ScrollView, with a heading, three rule texts and two buttons, and
 * hands them to FooterButtonsBinding. mapBindings fills seven slots from the root and six ids. The
 * private constructor casts them, keeps the ScrollView root, tags the root view with this binding
 * and requests the first rebind, which only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class RulesBinding4 extends FooterButtonsBinding {
    public static final SparseIntArray idIndexes;
    /**
     * Slot 0 must hold a ScrollView, or the cast in the constructor throws.
     */
    public final ScrollView scrollRoot;
    public long dirtyFlags = -1L;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.rule_1, 1);
        idIndexes.put(R.id.rule_2, 2);
        idIndexes.put(R.id.rule_3, 3);
        idIndexes.put(R.id.rule, 4);
        idIndexes.put(R.id.rules_btn, 5);
        idIndexes.put(R.id.continue_btn, 6);
    }

    public RulesBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idIndexes));
    }

    // bindings holds the root view at slot 0 and the views listed in idIndexes at their slots
    private RulesBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The continue button at slot 6 comes first and the rules button at slot 5 last. In
        // between are rule at 4, then rule_1 to rule_3.
        super(bindingComponent, root, 0
                , (BLTButton) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (BLTButton) bindings[5]
        );

        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all for the first binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
