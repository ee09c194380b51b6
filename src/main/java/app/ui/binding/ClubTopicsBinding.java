/*
 * Binds a forum topics layout to the view fields of ForumTabBinding, with no bound variables of
 * its own. The public constructor asks ViewDataBinding.mapBindings for a 13-slot array and then
 * delegates. The private constructor casts each slot to the type the superclass expects and
 * registers the binding on its root. It then calls invalidateAll, which leaves dirtyFlags at 1 and
 * schedules a rebind. executeBindings only resets that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ClubTopicsBinding extends ForumTabBinding {
    /**
     * Twelve ids fill slots 1 to 12; slot 0 belongs to the root ConstraintLayout, which is why the
     * array size below is 13.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.top_line, 1);
        VIEW_IDS.put(R.id.background, 2);
        VIEW_IDS.put(R.id.bottom_line, 3);
        VIEW_IDS.put(R.id.new_topic_btn, 4);
        VIEW_IDS.put(R.id.likes_sorting, 5);
        VIEW_IDS.put(R.id.likes_title, 6);
        VIEW_IDS.put(R.id.date_sorting, 7);
        VIEW_IDS.put(R.id.date_title, 8);
        VIEW_IDS.put(R.id.group, 9);
        VIEW_IDS.put(R.id.empty, 10);
        VIEW_IDS.put(R.id.recycler, 11);
        VIEW_IDS.put(R.id.page_control, 12);
    }

    public ClubTopicsBinding(DataBindingComponent bindingComponent, View view) {
        // Changing the layout's ids means updating VIEW_IDS, this count and the casts below
        // together, or a slot will be missing or cast to the wrong type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_IDS));
    }

    private ClubTopicsBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Example of the slot lookup: page_control sits in slot 12 and is cast to PageControl,
        // recycler in slot 11 to BLTRecyclerView, and empty in slot 10 to a plain TextView.
        super(bindingComponent, view, 0, (View)mapBindings[2], (View)mapBindings[3], (AppCompatImageView)mapBindings[7], (AppCompatTextView)mapBindings[8], (TextView)mapBindings[10], (Group)mapBindings[9], (AppCompatImageView)mapBindings[5], (AppCompatTextView)mapBindings[6], (BLTButton)mapBindings[4], (PageControl)mapBindings[12], (BLTRecyclerView)mapBindings[11], (View)mapBindings[1]);
        // Starts with every bit set so the binding counts as dirty; invalidateAll below narrows
        // this to 1 before the constructor returns.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        // Clears the root's tag after mapBindings has used it to place the root in slot 0.
        this.rootLayout.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to the views; the reset only marks the pending rebind as done.
            this.dirtyFlags = 0L;

        }
    }

}
