/*
 * Connects an inflated my-club row layout to the view fields of ClubItemBinding, binding no
 * variables. mapBindings fills a 6-slot array from the id-to-slot map, and the private constructor
 * casts the slots into the superclass and keeps slot 0 as the root ConstraintLayout. A
 * lock-guarded long flag tracks whether a binding pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public class MyClubBinding2 extends ClubItemBinding  {

    /**
     * View id to slot for slots 1 to 5; with the root in slot 0, the array size is 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

        public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending until its first pass.
     */
    public long dirtyFlags = -1;

    
    static {
        viewIdMap.put(R.id.my_club_position, 1);
        viewIdMap.put(R.id.my_club, 2);
        viewIdMap.put(R.id.my_club_name, 3);
        viewIdMap.put(R.id.my_club_fame_points, 4);
        viewIdMap.put(R.id.fame_points_image, 5);
    }

    public MyClubBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private MyClubBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow superclass order. For example, fame_points_image in slot 5 goes first
        // as an ImageView, and my_club_position in slot 1 goes last.
        super(bindingComponent, root, 0, (ImageView) bindings[5],
                (ClubView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1]);
                this.rootLayout = (ConstraintLayout) bindings[0];
                        // Clears the root's plain tag once mapping is done.
                        this.rootLayout.setTag(null);
                        // Stores this binding on root under the dataBinding key.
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
                                            // Requests a pass after the lock is released.
                                            requestRebind();
    }
    @Override
        public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; nothing is drawn.
            this.dirtyFlags = 0L;
        }
    }
}
