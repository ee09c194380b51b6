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

public class TabbedInboxBinding extends NotificationsLayoutBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts with every bit set; the invalidateAll() call at the end of the constructor replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    // View ids mapped to their binding indexes.
    static {
        // Index 0 is absent because bindings[0] is read as the root layout. The highest index
        // here, 9, is one less than the 10 passed to mapBindings.
        viewIndexes.put(R.id.tab_system, 1); viewIndexes.put(R.id.tab_requests, 2); viewIndexes.put(R.id.tab_likes, 3); viewIndexes.put(R.id.tab_gifts, 4); viewIndexes.put(R.id.empty, 5); viewIndexes.put(R.id.recycler, 6); viewIndexes.put(R.id.clear_footer, 7); viewIndexes.put(R.id.footer_background, 8); viewIndexes.put(R.id.clear_button, 9);
    }
    public TabbedInboxBinding(DataBindingComponent bindingComponent, View view) {
        // 10 slots cover the root at index 0 plus the nine views mapped above. Adding a view means
        // raising this count too.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
    }
    // Receives the views mapped once by the public constructor.
    private TabbedInboxBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. A layout view of
        // another type fails its cast here, at construction.
        super(bindingComponent, view, 0, (Button) bindings[9],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[5],
                (ImageView) bindings[8],
                (BLTRecyclerView) bindings[6],
                (TabButton) bindings[4],
                (TabButton) bindings[3],
                (TabButton) bindings[2],
                (TabButton) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every field is assigned before requestRebind() runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any other bits already set are dropped.
        synchronized(this) { dirtyFlags = 0x1L; }
        requestRebind();
    }
    @Override
    public void executeBindings() { synchronized(this) { dirtyFlags = 0x0L; } }
    @Override
    public boolean hasPendingBindings() { synchronized(this) { return dirtyFlags != 0; } }
}
