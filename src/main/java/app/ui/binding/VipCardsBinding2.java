/*
 * Maps a layout with a ConstraintLayout root and four child views into a five-slot array, passes
 * slots 1 to 4 to the base constructor, and tags the root with this binding. The three overrides
 * read and write dirtyFlags under the binding's lock: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0 without changing any view.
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

public class VipCardsBinding2 extends StoreDiamondsHeaderBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // There are three ImageView slots (1, 2 and 3). The constructor passes slot 4, the
        // TextView, second, between slots 1 and 2.
        VIEW_IDS.put(R.id.background, 1);
        VIEW_IDS.put(R.id.vip_cards, 2);
        VIEW_IDS.put(R.id.vip_ruby, 3);
        VIEW_IDS.put(R.id.title, 4);
    }

    public VipCardsBinding2(DataBindingComponent bindingComponent, View view) {
        // The array has five slots: ids 1 to 4 and the root at 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private VipCardsBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The three ImageView slots share a type, so swapping their indices here binds the wrong
        // views without an exception.
        super(bindingComponent, view, 0, (ImageView)mapBindings[1], (TextView)mapBindings[4], (ImageView)mapBindings[2], (ImageView)mapBindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        // Clears the tag that mapBindings used to place the root at slot 0, now that the root has
        // been read.
        this.rootLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor, or any earlier flags, with bit 0 alone.
            this.dirtyFlags = 1L;
        }

        // Runs after the lock is released.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;

        }
    }

}
