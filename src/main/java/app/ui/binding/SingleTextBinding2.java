/*
 * Binds a layout whose root is a single TextView, hands it to VipGiftHeaderBinding, and tracks
 * pending rebinds with dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public class SingleTextBinding2 extends VipGiftHeaderBinding {
    public long dirtyFlags = -1L;

    /**
     * Asks for one slot and passes no id map, so the array holds only the root, which is cast to
     * TextView.
     */
    public SingleTextBinding2(DataBindingComponent bindingComponent, View root) {
        // the root view is the only view in this layout
        super(bindingComponent, root, 0
                , (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
        );

        titleText.setTag(null);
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
        // Clearing the flags is all executeBindings does; no text is set here.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
