/*
 * Binds a rules panel with one text view and two buttons on top of ButtonRowBinding. mapBindings
 * fills four slots with a LinearLayout root in slot 0. The private constructor forwards slots 1 to
 * 3, tags the root and marks the binding dirty. Rebinding only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class RulesBinding5 extends ButtonRowBinding {

    /**
     * Three ids mapped to slots 1 to 3, giving the array size of 4 used below.
     */
    public static final SparseIntArray viewIds;

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rule, 1);
        viewIds.put(R.id.rules_btn, 2);
        viewIds.put(R.id.continue_btn, 3);
    }

    public RulesBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private RulesBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // continue_btn (slot 3) goes first, rule (slot 1) goes second as the text view, and
        // rules_btn (slot 2) goes last, so both BLTButton arguments sit around the text.
        super(bindingComponent, root, 0, (BLTButton)bindings[3], (AppCompatTextView)bindings[1], (BLTButton)bindings[2]);
        // Unlike most rows here, the root is cast to LinearLayout, so the layout's top view must
        // be one.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            dirtyFlags = 1L;
        }
        // requestRebind leads to executeBindings, which only resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
