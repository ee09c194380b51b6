/*
 * Concrete data binding for a layout with a title, an icon, a price and a list. The public
 * constructor maps the layout's views once into an array, and the private one hands four of them
 * to ClubAvatarBinding and keeps the root. A dirty flag tracks whether a rebind is pending; no
 * variables are bound, so executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class FamePointsBinding4 extends ClubAvatarBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * why mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

        public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true before the first invalidateAll; 1 means a rebind
     * is requested, 0 means bindings are current.
     */
    public long dirtyFlags = -1;

    
    static {
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.fame_points_icon, 2);
        viewIdMap.put(R.id.price, 3);
        viewIdMap.put(R.id.recycler, 4);
    }

    public FamePointsBinding4(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private FamePointsBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are cast by the ids mapped above, e.g. slot 2 is fame_points_icon, and passed in
        // the super constructor's order rather than slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (TextView) bindings[3],
                (BLTRecyclerView) bindings[4],
                (ColonTextView) bindings[1]);
                this.rootLayout = (ConstraintLayout) bindings[0];
                        this.rootLayout.setTag(null);
                        // Tags the root with this binding so DataBindingUtil.getBinding can find
                        // it later from the view.
                        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
                    synchronized(this) {
                    dirtyFlags = 0x1L;
                }
                                            requestRebind();
    }
    @Override
        public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
