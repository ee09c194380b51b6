/*
 * Binds a shop screen: a ConstraintLayout root plus 15 views found by ID, collected into a 16-slot
 * array with no includes. The views are a tab row with six image-button tabs, three sub-tab texts,
 * a content frame with its recycler and empty-state text, and a footer frame with an exchange
 * button. The private constructor passes them to the superclass in its parameter order, not slot
 * order. With no variables, invalidation only sets and clears one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ShopBinding extends StoreViewBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The tab row is slot 1, the tabs 2 to 7, the sub-tabs 8 to 10, then the content and
        // footer views; the constructor reads exactly these indexes.
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.tabs, 1);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.tab_diamonds, 2);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.tab_vip, 3);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.tab_profile, 4);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.tab_cards, 5);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.tab_chat, 6);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.tab_archive, 7);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.subtab_1, 8);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.subtab_2, 9);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.subtab_3, 10);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.layout, 11);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.recycler, 12);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.empty, 13);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.footer, 14);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.exchange_btn, 15);
    }

    public ShopBinding(DataBindingComponent dataBindingComponent, View view) {
        // 16 slots cover the root at 0 plus the 15 mapped IDs; null means no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, viewIds));
    }

    private ShopBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The order is the superclass's: empty text (13), exchange button (15), footer (14),
        // content frame (11), recycler (12), sub-tabs, then the tabs in a shuffled order (7, 5, 6,
        // 2, 4, 3) and the tab row last. Same-typed ImageButtons make a swapped index compile
        // silently.
        super(dataBindingComponent, view, 0, (TextView) bindings[13], (Button) bindings[15], (FrameLayout) bindings[14], (FrameLayout) bindings[11], (BLTRecyclerView) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (ImageButton) bindings[7], (ImageButton) bindings[5], (ImageButton) bindings[6], (ImageButton) bindings[2], (ImageButton) bindings[4], (ImageButton) bindings[3], (LinearLayout) bindings[1]);
        // Every bit set until invalidateAll narrows it to bit 0.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Zero local fields, so bit 0 (value 1) is the full-rebind bit.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound expressions, so the rebind only resets the flag.
            this.dirtyFlags = 0L;
        }
    }
}
