/*
 * Binds a tutorial info panel: a ScrollView root plus 8 views found by ID, which are four section
 * titles, three info texts and an example LinearLayout, placed in a 9-slot array with no includes.
 * The private constructor passes them to the superclass grouped by kind, not in slot order. With
 * no variables, invalidation only sets and clears one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.ColonTextView;

public class TutorialInfoBinding extends RankingInfoBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final ScrollView scrollRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The slots alternate title and content down the panel (title 1, info 1, title 2, example,
        // ...); the constructor reads these exact indexes.
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.inner_title_1, 1);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.info_1, 2);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.inner_title_2, 3);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.layout_example, 4);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.inner_title_3, 5);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.info_2, 6);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.inner_title_4, 7);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.info_3, 8);
    }

    public TutorialInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 slots: the root at 0 and the 8 mapped IDs at 1 to 8.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private TutorialInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The infos (2, 6, 8) come first, then the titles (1, 3, 5, 7) with slot 3 cast to
        // ColonTextView, and the example layout (4) comes last. The TextView arguments are
        // interchangeable to the compiler, so a wrong index shows text in the wrong place.
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1], (ColonTextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[4]);
        this.dirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scrollRoot = scrollView;
        // The root must be a ScrollView or this cast fails.
        scrollView.setTag(null);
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
            // Zero local fields, so bit 0 (value 1) marks the full rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, resetting the flag is all the rebind does.
            this.dirtyFlags = 0L;
        }
    }
}
