/*
 * Binds a rules layout of three text views. The static table maps their ids to slots 1 to 3, and
 * the public constructor has the data binding library fill a four-slot array. The private
 * constructor passes slots 1 to 3 to the parent in order and keeps slot 0 as the root. A dirty
 * flag guarded by the instance lock is the only state: invalidateAll() sets it and requests a
 * rebind, and executeBindings() clears it without setting any text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class RulesBinding extends TextViewsBinding {

    // view ids mapped to their index in the bound views array
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    // non-zero while bindings are pending
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rule_1, 1);
        sparseIntArray.put(R.id.rule_2, 2);
        sparseIntArray.put(R.id.rule_3, 3);
    }

    public RulesBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }

    private RulesBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) boundViews[1], (AppCompatTextView) boundViews[2], (AppCompatTextView) boundViews[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) boundViews[0];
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
        synchronized (this) {
            // Written under the lock that hasPendingBindings() also takes, so the two never
            // interleave on this flag.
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
