/*
 * Binds a layout with a single splash image on top of SingleImageBinding. mapBindings returns two
 * slots: the ConstraintLayout root and dummy_splash. The constructor passes the image to the
 * superclass, tags the root with this binding and marks it dirty. executeBindings only clears that
 * mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import org.pelrirel.balootmasters.R;

public class SplashBinding2 extends SingleImageBinding {

    /**
     * A single entry, dummy_splash in slot 1, so mapBindings is asked for 2 slots, the root taking
     * slot 0.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dummy_splash, 1);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public SplashBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private SplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed as the only view argument and must be an ImageView.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1L.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Because the flag is set to 1 before this call, hasPendingBindings is already true while
        // the rebind waits to run.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
