/*
 * Connects an inflated topic-list layout to the view fields of ForumTabBinding, binding no
 * variables. mapBindings fills a 13-slot array from the id-to-slot map. The private constructor
 * casts the slots, including plain View lines, a Group and a recycler, into the superclass and
 * keeps slot 0 as the root ConstraintLayout. dirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class TopicListBinding extends ForumTabBinding  {

    /**
     * View id to slot for slots 1 to 12, none repeated; adding a view means taking slot 13 and
     * raising the size passed to mapBindings to 14.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

        public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so a pass is reported as pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    
    static {
        viewIdMap.put(R.id.top_line, 1);
        viewIdMap.put(R.id.background, 2);
        viewIdMap.put(R.id.bottom_line, 3);
        viewIdMap.put(R.id.new_topic_btn, 4);
        viewIdMap.put(R.id.likes_sorting, 5);
        viewIdMap.put(R.id.likes_title, 6);
        viewIdMap.put(R.id.date_sorting, 7);
        viewIdMap.put(R.id.date_title, 8);
        viewIdMap.put(R.id.group, 9);
        viewIdMap.put(R.id.empty, 10);
        viewIdMap.put(R.id.recycler, 11);
        viewIdMap.put(R.id.page_control, 12);
    }

    public TopicListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Walks root once and returns the 13-slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private TopicListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Superclass order, not slot order. For example, background in slot 2 goes first as a
        // plain View, top_line in slot 1 goes last, and group in slot 9 is cast as a Group. A slot
        // whose id is missing from the layout passes on as null.
        super(bindingComponent, root, 0, (View) bindings[2],
                (View) bindings[3],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[8],
                (TextView) bindings[10],
                (Group) bindings[9],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[6],
                (BLTButton) bindings[4],
                (PageControl) bindings[12],
                (BLTRecyclerView) bindings[11],
                (View) bindings[1]);
                this.rootLayout = (ConstraintLayout) bindings[0];
                        // Clears the root's plain tag once mapping is done.
                        this.rootLayout.setTag(null);
                        // Stores this binding on root under the dataBinding key so the library can
                        // find it.
                        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
                          invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
                synchronized (this) {
                        // Nonzero, whether -1 or 1, means pending.
                        return dirtyFlags != 0;
                    }
            }
    @Override
    public void invalidateAll() {
                    // The flag is set under the lock, but requestRebind is called only after the lock is
                    // released, so requestRebind never runs while holding this instance's lock.
                    synchronized(this) {
                    // The single value 1 marks everything dirty.
                    dirtyFlags = 0x1L;
                }
                                            requestRebind();
    }
    @Override
        public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view values change.
            this.dirtyFlags = 0L;
        }
    }
}
