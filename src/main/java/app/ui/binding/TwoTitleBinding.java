/*
 * Binds a layout whose LinearLayout root holds two titles, passing both text views to
 * StoreDiamondsGiftHeaderBinding. Construction maps the three views once, registers this binding
 * on the root and calls invalidateAll; the dirty flag stays set until executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class TwoTitleBinding extends StoreDiamondsGiftHeaderBinding {
    /**
     * title1 sits in slot 1 and title2 in slot 2; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.title1, 1);
        VIEW_IDS.put(R.id.title2, 2);
    }

    public TwoTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 3 slots: two titles plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Bindings are mapped once and then handed to the base constructor
    private TwoTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The titles are passed in slot order, title1 then title2.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Slot 0 is cast to LinearLayout, so the layout's root has to be a LinearLayout.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the pass that later calls executeBindings; the flag stays 1 until then.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
