/*
 * Concrete data binding for a LinearLayout holding two TextViews, which it passes to
 * StoreDiamondsGiftHeaderBinding; among its three overrides, invalidateAll() sets dirtyFlags and
 * executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class TitleBinding extends StoreDiamondsGiftHeaderBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title1, 1);
        viewIds.put(R.id.title2, 2);
    }

    public TitleBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 slots: the root LinearLayout at 0, title1 at 1 and title2 at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[1],
                (TextView) bindings[2]);
        // The root is cast to LinearLayout here, so a layout whose root had another type would
        // fail this cast at construction.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the rebind is requested only after both titles are handed to the base
        // class.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
