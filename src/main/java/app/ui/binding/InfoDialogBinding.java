/*
 * Connects an inflated info-dialog layout to the view fields of EditClubDescriptionBinding,
 * binding no variables. mapBindings fills an 8-slot array using the id-to-slot map, and the
 * private constructor casts each slot into the superclass and keeps slot 0 as the root ScrollView.
 * A long flag under the instance lock tracks whether a binding pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class InfoDialogBinding extends EditClubDescriptionBinding  {

    /**
     * View id to slot, for slots 1 to 7; slot 0 is the root, so the array size is 7 + 1 = 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

        public final ScrollView rootScroll;
    /**
     * -1 at start, so hasPendingBindings is true before invalidateAll sets 1.
     */
    public long dirtyFlags = -1;

    
    static {
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.info_text, 3);
        viewIdMap.put(R.id.description, 4);
        viewIdMap.put(R.id.done_btn, 5);
        viewIdMap.put(R.id.fame_points, 6);
        viewIdMap.put(R.id.fp_amount, 7);
    }

    public InfoDialogBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private InfoDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Superclass order differs from slot order. For example, R.id.description is slot 4, so
        // bindings[4] goes first as an EditText, while the image in slot 1 goes fifth.
        super(bindingComponent, root, 0, (EditText) bindings[4],
                (BLTButton) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
                this.rootScroll = (ScrollView) bindings[0];
                        // Clears the root's plain tag once mapping is done.
                        this.rootScroll.setTag(null);
                        // Lets the library find this binding from root under its dataBinding key.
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
            // Only clears the flag; no view values are written.
            this.dirtyFlags = 0L;
        }
    }
}
