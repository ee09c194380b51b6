/*
 * Binds a layout whose only view is a TextView root, hands it to VipGiftHeaderBinding and tracks a
 * pending rebind with a dirty flag under the instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends VipGiftHeaderBinding {
    public long dirtyFlags = -1L;
    public SingleTextBinding(DataBindingComponent bindingComponent, View view) {
        // With a count of 1 and no index map, mapBindings fills only slot 0, the root itself,
        // which is cast to TextView.
        super(bindingComponent, view, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]
        );
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
