/*
 * Concrete binding for a ConstraintLayout root with four id'd views, which it hands to
 * ClubAvatarBinding. mapBindings fills a five-slot array: slot 0 is the root and slots 1 to 4
 * follow idMap. The layout has no binding expressions, so executeBindings() only clears the dirty
 * flag that invalidateAll() sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class FamePointsBinding5 extends ClubAvatarBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.title_text, 1);
        idMap.put(R.id.fame_points_icon, 2);
        idMap.put(R.id.price, 3);
        idMap.put(R.id.recycler, 4);
    }
    public final ConstraintLayout rootLayout;

    public FamePointsBinding5(DataBindingComponent bindingComponent, View root) {
        // 5 is the four idMap entries plus the root in slot 0; a new id needs both a map entry and
        // a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
    }

    private FamePointsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 2 (icon) comes
        // first and slot 1 (title) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[4]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[1]
            );
        // Slot 0 is the layout root; the cast fails if the layout's top view is not a
        // ConstraintLayout.
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is set on any view, since no expression is bound.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public long pendingFlags = -1;
}
