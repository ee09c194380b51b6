/*
 * Binds a phrases layout whose root is a FrameLayout holding one RecyclerView. The public
 * constructor maps two slots, and the private one hands slot 1 to EditPhrasesBinding and tags the
 * root. The flag methods only track whether a rebind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;

public class PhrasesListBinding extends EditPhrasesBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id; slot 0 is read as the FrameLayout root.
        sViewsWithIds.put(R.id.phrases_list, 1);
    }

    public PhrasesListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus phrases_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PhrasesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 1 is the only view the superclass receives.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
}
