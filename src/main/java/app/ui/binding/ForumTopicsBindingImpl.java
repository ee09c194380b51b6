/*
 * Wraps the forum topics layout. The public constructor maps 13 view slots in one pass. The
 * private constructor passes 12 id-mapped views to ForumTabBinding and keeps the root
 * ConstraintLayout as mboundView0. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty flag under the instance lock, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;

import org.pelrirel.balootmasters.R;

public class ForumTopicsBindingImpl extends ForumTabBinding {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes 1 to 12 fill the slots after 0, which holds the root layout and has no id entry.
        // The slot count of 13 in the constructor must cover the highest index here.
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
        sViewsWithIds.put(R.id.new_topic_btn, 4);
        sViewsWithIds.put(R.id.likes_sorting, 5);
        sViewsWithIds.put(R.id.likes_title, 6);
        sViewsWithIds.put(R.id.date_sorting, 7);
        sViewsWithIds.put(R.id.date_title, 8);
        sViewsWithIds.put(R.id.group, 9);
        sViewsWithIds.put(R.id.empty, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.page_control, 12);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ForumTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ForumTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in order of id name, not index: background (slot 2) comes first and
        // top_line (slot 1) last. A view whose class changes in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (org.pelrirel.balootmasters.custom.BLTButton) bindings[4]
            , (org.pelrirel.balootmasters.custom.pagecontrol.PageControl) bindings[12]
            , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[11]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, after root is tagged, so the first rebind request sees a fully built binding;
        // the flag goes from -1 to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Leaves every view untouched; hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
