/*
 * Connects an inflated info-sections layout to the text view fields of InfoSectionsBinding,
 * binding no variables. mapBindings fills a 13-slot array from the id-to-slot map below. The
 * private constructor casts the slots into the superclass, with two title slots cast as
 * ColonTextView, and keeps slot 0 as the root ScrollView. dirtyFlags, guarded by the instance
 * lock, tracks whether a binding pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class InfoSectionsBinding2 extends InfoSectionsBinding  {

    /**
     * View id to slot for slots 1 to 12, with none repeated; with slot 0 as the root, the array
     * needs 13 entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

        public final ScrollView rootScroll;
    /**
     * Starts at -1, a nonzero value, so a new instance already reports a pending pass.
     */
    public long dirtyFlags = -1;

    
    static {
        viewIdMap.put(R.id.inner_title_1, 1);
        viewIdMap.put(R.id.info_1, 2);
        viewIdMap.put(R.id.inner_title_2, 3);
        viewIdMap.put(R.id.info_2, 4);
        viewIdMap.put(R.id.inner_title_3, 5);
        viewIdMap.put(R.id.info_3, 6);
        viewIdMap.put(R.id.info_4, 7);
        viewIdMap.put(R.id.info_5, 8);
        viewIdMap.put(R.id.inner_title_4, 9);
        viewIdMap.put(R.id.info_6, 10);
        viewIdMap.put(R.id.info_7, 11);
        viewIdMap.put(R.id.info_8, 12);
    }

    public InfoSectionsBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private InfoSectionsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The info views come first and the titles after. For example, info_1 in slot 2 is the
        // first argument, and inner_title_2 in slot 3 is cast as a ColonTextView in tenth place. A
        // view of any other class there throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[1],
                (ColonTextView) bindings[3],
                (TextView) bindings[5],
                (ColonTextView) bindings[9]);
                this.rootScroll = (ScrollView) bindings[0];
                        // Clears the root's plain tag after mapping.
                        this.rootScroll.setTag(null);
                        // Stored under the dataBinding key so the library can return this binding
                        // for root later.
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
                    // The value 1 marks the whole binding dirty; there are no separate variables.
                    dirtyFlags = 0x1L;
                }
                                            // Requests a pass that will reach executeBindings.
                                            requestRebind();
    }
    @Override
        public void executeBindings() {
        // Resets to 0, so hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
