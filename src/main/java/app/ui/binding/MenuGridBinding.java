/*
 * Binds a layout whose only mapped view is a RecyclerView, passing it to HomeMenuBinding. With no
 * observed fields, dirtyFlags is the only state: the constructor's invalidateAll() sets it to 1
 * and schedules a rebind, and executeBindings() resets it to 0 without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;

public class MenuGridBinding extends HomeMenuBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.menu_grid, 1);
    }

    public MenuGridBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and menu_grid at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private MenuGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag. The binding is stored under the dataBinding key on the next
        // line instead.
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
