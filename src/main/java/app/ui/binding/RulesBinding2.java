/*
 * Concrete binding for a scrolling rules layout with three rule text views found by id and no
 * includes. It passes them to TextViewsBinding in slot order 1..3, tags the root and keeps a
 * single dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class RulesBinding2 extends TextViewsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final ScrollView mboundView0;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rule_1, 1);
        sViewsWithIds.put(R.id.rule_2, 2);
        sViewsWithIds.put(R.id.rule_3, 3);
    }

    public RulesBinding2(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the ScrollView root at 0 and rule_1..rule_3 at 1..3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RulesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // The root here is a ScrollView, so inflating a layout with another root type throws
        // ClassCastException on this cast.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This marks the binding dirty (0x1) and schedules a rebind. executeBindings later only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
