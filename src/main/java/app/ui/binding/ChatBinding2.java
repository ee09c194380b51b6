/*
 * Binds a chat layout of seven view slots. The static table gives each child view id a slot, and
 * the public constructor has the data binding library fill a slot array from the inflated view.
 * The private constructor then hands slots 1 to 6 to the parent and keeps slot 0 as the root. The
 * only state is a dirty flag, which the three overrides read and write under the instance lock:
 * invalidateAll() sets it and requests a rebind, and executeBindings() clears it without binding
 * any values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ChatBinding2 extends BlitzLayoutBinding {

    // view ids mapped to their index in the bound views array
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    // non-zero while bindings are pending
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler, 1);
        sparseIntArray.put(R.id.waiting_view, 2);
        sparseIntArray.put(R.id.waiting_text, 3);
        sparseIntArray.put(R.id.count, 4);
        sparseIntArray.put(R.id.max, 5);
        sparseIntArray.put(R.id.chat_component, 6);
    }

    public ChatBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The count 7 must be larger than the highest slot in viewsWithIds, which is 6; slot 0
        // holds the root view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewsWithIds));
    }

    private ChatBinding2(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (ChatComponent) boundViews[6], (TextView) boundViews[4], (TextView) boundViews[5], (BLTRecyclerView) boundViews[1], (TextView) boundViews[3], (LinearLayout) boundViews[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) boundViews[0];
        // The root's tag is cleared once mapping has read it. From here on, the binding is found
        // through the dataBinding key set on the next line.
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the instance lock, and requestRebind() is called only after the lock is
        // released.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
