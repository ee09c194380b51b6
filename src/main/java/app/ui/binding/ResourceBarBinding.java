/*
 * Binds a layout with a position text, image and value pairs for cash, ruby and coin, a special
 * value text, a space and a barrier. The private constructor casts ten slots for ScoreRowBinding
 * and keeps the ConstraintLayout root as mboundView0. Its only state after construction is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ResourceBarBinding extends ScoreRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each resource keeps its image and value in adjacent slots: cash 3 and 4, ruby 5 and 6,
        // coin 7 and 8.
        sViewsWithIds.put(R.id.position, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.cash_img, 3);
        sViewsWithIds.put(R.id.cash_value, 4);
        sViewsWithIds.put(R.id.ruby_img, 5);
        sViewsWithIds.put(R.id.ruby_value, 6);
        sViewsWithIds.put(R.id.coin_img, 7);
        sViewsWithIds.put(R.id.coin_value, 8);
        sViewsWithIds.put(R.id.special_value, 9);
        sViewsWithIds.put(R.id.battier, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ResourceBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ResourceBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The barrier in slot 10 is passed first. The cash pair, the coin pair, position, the ruby
        // pair and the space follow, and special_value in slot 9 is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the fields and root tag are set, and replaces the all-ones initial flag with
        // 1 so the binding reports a pending rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
