/*
 * Concrete binding for a layout with four TabButton tabs, an empty-state text, a recycler and a
 * clear footer, using no includes and no bound expressions. The constructor maps the views, passes
 * them to NotificationsLayoutBinding, registers itself on the root and marks itself dirty. Its
 * only state is mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.TabButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class FriendsTabsBinding extends NotificationsLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_gifts, 1);
        sViewsWithIds.put(R.id.tab_likes, 2);
        sViewsWithIds.put(R.id.tab_requests, 3);
        sViewsWithIds.put(R.id.tab_system, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.clear_footer, 7);
        sViewsWithIds.put(R.id.footer_background, 8);
        sViewsWithIds.put(R.id.clear_button, 9);
    }

    public FriendsTabsBinding(DataBindingComponent bindingComponent, View root) {
        // There are ten slots: the root at 0 and the nine ids at 1..9. Null is passed for includes
        // because this layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FriendsTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // is slot 9 (clear_button), and the four tabs, slots 1..4, come last.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[5]
                , (ImageView) bindings[8]
                , (BLTRecyclerView) bindings[6]
                , (TabButton) bindings[1]
                , (TabButton) bindings[2]
                , (TabButton) bindings[3]
                , (TabButton) bindings[4]
        );
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is all a bind does.
            mDirtyFlags = 0;
        }
    }
}
