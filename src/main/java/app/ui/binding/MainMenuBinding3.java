/*
 * Concrete binding for a layout whose root is a ScrollView; it maps eight id'd views (two
 * guidelines and six images) into a nine-slot array and passes them to ImageGroupBinding. Slot 0
 * is the scroll root and slots 1 to 8 follow idMap. No expressions are bound, so executeBindings()
 * only clears the dirty flag that invalidateAll() sets and requestRebind() acts on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class MainMenuBinding3 extends ImageGroupBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.start, 1);
        idMap.put(R.id.end, 2);
        idMap.put(R.id.image, 3);
        idMap.put(R.id.menu_image, 4);
        idMap.put(R.id.messages_image, 5);
        idMap.put(R.id.game_mode_image, 6);
        idMap.put(R.id.vip_game_image, 7);
        idMap.put(R.id.game_play_image, 8);
    }
    public final ScrollView scrollRoot;

    public MainMenuBinding3(DataBindingComponent bindingComponent, View root) {
        // 9 is the eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idMap));
    }

    private MainMenuBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the end guideline (slot 2) is passed first and the
        // start guideline (slot 1) seventh, matching ImageGroupBinding's parameters. Only slot 3
        // is cast to AppCompatImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // The cast throws ClassCastException unless the layout's top view is a ScrollView.
        this.scrollRoot =  (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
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
            // Clearing the flag is the whole execution, since no view values are bound.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public long pendingFlags = -1;
}
