/*
 * Binds a layout of text views and a LinearLayout under a ScrollView root, with no bound
 * expressions. mapBindings fills a nine-slot array, the private constructor casts slots 1 to 8
 * into the RankingInfoBinding fields and keeps slot 0 as scrollView, and the flag methods only
 * record whether a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class RulesLayoutBinding2 extends RankingInfoBinding
{
    /**
     * Covers slots 1 to 8; slot 0 holds the root, which the constructor reads separately.
     */
    public static final SparseIntArray viewsWithIds;

    public final ScrollView scrollView;

    public long dirtyFlags;
    static
    {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.inner_title_1, 1);
        viewsWithIds.put(R.id.info_1, 2);
        viewsWithIds.put(R.id.inner_title_2, 3);
        viewsWithIds.put(R.id.layout_example, 4);
        viewsWithIds.put(R.id.inner_title_3, 5);
        viewsWithIds.put(R.id.info_2, 6);
        viewsWithIds.put(R.id.inner_title_4, 7);
        viewsWithIds.put(R.id.info_3, 8);
    }

    public RulesLayoutBinding2(DataBindingComponent bindingComponent, View root)
    {
        // null means no included layouts; 9 is one slot for the root plus the eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private RulesLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Local field count 0, since nothing observable is bound; slot order follows the
        // superclass parameters, e.g. slot 4 is the LinearLayout and slot 3 the ColonTextView.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1], (ColonTextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[4]);
        // Overwritten with 1 by invalidateAll() at the end of the constructor.
        this.dirtyFlags = -1L;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Keys this binding onto the root view so the library can look it up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Nonzero after construction or invalidateAll, zero after executeBindings.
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
        // Schedules executeBindings, which here only clears the flag because no view values are
        // computed.
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }
}
