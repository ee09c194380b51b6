/*
 * Concrete data binding for a trophy row with an icon, name and description, plus two completion
 * markers named me and other on either side of a vertical guideline. The constructor maps eleven
 * views, casts ten into RowBaseBinding's order, keeps the root ConstraintLayout and calls
 * invalidateAll(); executeBindings() only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class TrophyBinding extends RowBaseBinding {
    /**
     * Slots 1 to 10 are for the child ids; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.trophy_info, 1);
        viewIds.put(R.id.trophy_icon, 2);
        viewIds.put(R.id.trophy_name, 3);
        viewIds.put(R.id.trophy_description, 4);
        viewIds.put(R.id.completed_info, 5);
        viewIds.put(R.id.completed_symbol_me, 6);
        viewIds.put(R.id.completed_me, 7);
        viewIds.put(R.id.vertical_guideline, 8);
        viewIds.put(R.id.completed_symbol_other, 9);
        viewIds.put(R.id.completed_other, 10);
    }

    public TrophyBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 slots is ten ids plus the root; completed_other at 10 is the last index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIds));
    }

    private TrophyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's parameter order starts with completed_info from slot 5. Slots 1 and 5 are
        // both cast to ConstraintLayout, so swapping them would still compile but hand the wrong
        // view to each parameter.
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[10],
                (ImageView) bindings[6],
                (ImageView) bindings[9],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[3],
                (Guideline) bindings[8]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Returns true for any nonzero flag, including the initial -1.
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
