/*
 * Connects an inflated menu-bar layout to the guideline and image fields of ImageGroupBinding,
 * binding no variables. The id-to-slot map lets mapBindings fill a 9-slot array. The private
 * constructor casts those slots into the superclass and keeps slot 0 as the root ConstraintLayout.
 * The flag handling follows the usual pending, requested, cleared cycle under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class MenuBarBinding extends ImageGroupBinding  {

    /**
     * View id to slot for slots 1 to 8; with slot 0 as the root, mapBindings gets 9.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

        public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings already reports pending work before the constructor's call to invalidateAll; invalidateAll sets
     * it to 1 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    
    static {
        viewIdMap.put(R.id.start, 1);
        viewIdMap.put(R.id.end, 2);
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(R.id.menu_image, 4);
        viewIdMap.put(R.id.messages_image, 5);
        viewIdMap.put(R.id.game_mode_image, 6);
        viewIdMap.put(R.id.vip_game_image, 7);
        viewIdMap.put(R.id.game_play_image, 8);
    }

    public MenuBarBinding(final DataBindingComponent bindingComponent, final View root) {
        // Maps the views under root into the 9-slot array in one walk.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private MenuBarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The two guidelines are swapped compared with slot order: end in slot 2 goes first, and
        // start in slot 1 goes seventh. The image in slot 3 is cast as AppCompatImageView, the
        // others as ImageView.
        super(bindingComponent, root, 0, (Guideline) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[8],
                (AppCompatImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (Guideline) bindings[1],
                (ImageView) bindings[7]);
                this.rootLayout = (ConstraintLayout) bindings[0];
                        // Clears the root's plain tag after mapping.
                        this.rootLayout.setTag(null);
                        // Stored under the dataBinding key so the library can find this binding
                        // from root.
                        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
                          invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
                synchronized (this) {
                        // True for both -1 and 1.
                        return dirtyFlags != 0;
                    }
            }
    @Override
    public void invalidateAll() {
                    synchronized(this) {
                    dirtyFlags = 0x1L;
                }
                                            // Called outside the lock; it schedules the pass that
                                            // ends in executeBindings.
                                            requestRebind();
    }
    @Override
        public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because the layout has no bound values.
            this.dirtyFlags = 0L;
        }
    }
}
