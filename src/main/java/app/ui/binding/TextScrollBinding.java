/*
 * Binds a layout whose FrameLayout root holds a scroll view and a text view, passing both children
 * to InfoViewBinding. Construction maps the three views once, tags the root with this binding and
 * calls invalidateAll; the dirty flag then marks a pending rebind until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class TextScrollBinding extends InfoViewBinding {
    /**
     * Slot 1 is the scroll view and slot 2 the text; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.scroll, 1);
        VIEW_IDS.put(R.id.text, 2);
    }

    public TextScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 3 slots: scroll, text and the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Bindings are mapped once and then handed to the base constructor
    private TextScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scroll view and the text are passed in slot order, 1 then 2.
        super(bindingComponent, root, 0, (ScrollView) bindings[1], (TextView) bindings[2]);
        // Slot 0 is cast to FrameLayout, so the layout's root has to be a FrameLayout.
        rootLayout = (FrameLayout) bindings[0];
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Sets no view values; clearing the flag is the whole pass, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
