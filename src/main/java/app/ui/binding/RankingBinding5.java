/*
 * Connects an inflated ranking layout to the tab, page control, list and spacer fields of
 * ClubRankingsBinding, binding no variables. mapBindings fills a 7-slot array from the id-to-slot
 * map. The private constructor casts the slots into the superclass and keeps slot 0 as the root
 * ConstraintLayout. Pending work is tracked in a long flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.RankingRecyclerView;

public class RankingBinding5 extends ClubRankingsBinding  {

    /**
     * View id to slot for slots 1 to 6; slot 0 is the root, so mapBindings gets 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

        public final ConstraintLayout rootLayout;
    /**
     * -1 means pending from the start, before invalidateAll sets 1.
     */
    public long dirtyFlags = -1;

    
    static {
        viewIdMap.put(R.id.space_start, 1);
        viewIdMap.put(R.id.space_end, 2);
        viewIdMap.put(R.id.weekly_tab, 3);
        viewIdMap.put(R.id.all_time_tab, 4);
        viewIdMap.put(R.id.recycler, 5);
        viewIdMap.put(R.id.page_control, 6);
    }

    public RankingBinding5(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private RankingBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order is not slot order. all_time_tab in slot 4 goes first and weekly_tab in slot 3
        // goes last, while space_end in slot 2 comes before space_start in slot 1.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[4],
                (PageControl) bindings[6],
                (RankingRecyclerView) bindings[5],
                (Space) bindings[2],
                (Space) bindings[1],
                (AppCompatButton) bindings[3]);
                this.rootLayout = (ConstraintLayout) bindings[0];
                        // Clears the root's plain tag after mapping.
                        this.rootLayout.setTag(null);
                        // Attaches this binding to root under the library's dataBinding key.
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
                    // One flag value covers the whole binding.
                    dirtyFlags = 0x1L;
                }
                                            requestRebind();
    }
    @Override
        public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are set.
            this.dirtyFlags = 0L;
        }
    }
}
