/*
 * Binds a layout whose ConstraintLayout root holds fifteen id-mapped views: a LinearLayout, six
 * image buttons, three text views, two FrameLayouts, a recycler, an empty-state text and a button.
 * mapBindings fills a 16-slot array, and the private constructor casts the slots into
 * StoreViewBinding's parameters. The flag methods record whether a rebind is pending; there are no
 * bound expressions to evaluate.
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

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class StoreLayoutBinding extends StoreViewBinding
{
    /**
     * Slots 1 to 15, one per id; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags;
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabs, 1);
        viewsWithIds.put(R.id.tab_diamonds, 2);
        viewsWithIds.put(R.id.tab_vip, 3);
        viewsWithIds.put(R.id.tab_profile, 4);
        viewsWithIds.put(R.id.tab_cards, 5);
        viewsWithIds.put(R.id.tab_chat, 6);
        viewsWithIds.put(R.id.tab_archive, 7);
        viewsWithIds.put(R.id.subtab_1, 8);
        viewsWithIds.put(R.id.subtab_2, 9);
        viewsWithIds.put(R.id.subtab_3, 10);
        viewsWithIds.put(R.id.layout, 11);
        viewsWithIds.put(R.id.recycler, 12);
        viewsWithIds.put(R.id.empty, 13);
        viewsWithIds.put(R.id.footer, 14);
        viewsWithIds.put(R.id.exchange_btn, 15);
    }

    public StoreLayoutBinding(DataBindingComponent bindingComponent, View root)
    {
        // 16 slots: the root plus fifteen ids, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewsWithIds));
    }

    private StoreLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot order differs from the id table to match the superclass parameters: slot 13 comes
        // first and slot 1 last; local field count is 0.
        super(bindingComponent, root, 0, (TextView) bindings[13], (Button) bindings[15], (FrameLayout) bindings[14], (FrameLayout) bindings[11], (BLTRecyclerView) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (ImageButton) bindings[7], (ImageButton) bindings[5], (ImageButton) bindings[6], (ImageButton) bindings[2], (ImageButton) bindings[4], (ImageButton) bindings[3], (LinearLayout) bindings[1]);
        // All bits are set here until invalidateAll() replaces the value with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keys this binding onto the root view for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True from construction or invalidateAll until the next executeBindings.
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        // Requests a pass; executeBindings then sets the flag back to 0, after which
        // hasPendingBindings returns false.
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
            return;
        }
    }
}
