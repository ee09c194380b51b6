/*
 * Binds a layout with a background image, an item image, an equipped tick, a likes group (icon and
 * count) and a price group (coin and price). The private constructor casts nine slots for
 * ItemStatsBinding and keeps the ConstraintLayout root as mboundView0. Construction ends with
 * invalidateAll; after that, calls only change mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ShopItemBinding extends ItemStatsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each group's container comes just before its parts: likes_layout 4, then like_icon 5 and
        // likes_count 6; price_layout 7, then price_coin 8 and price 9.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.equipped_tick, 3);
        sViewsWithIds.put(R.id.likes_layout, 4);
        sViewsWithIds.put(R.id.like_icon, 5);
        sViewsWithIds.put(R.id.likes_count, 6);
        sViewsWithIds.put(R.id.price_layout, 7);
        sViewsWithIds.put(R.id.price_coin, 8);
        sViewsWithIds.put(R.id.price, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ShopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // background (slot 1) is passed first, and equipped_tick (slot 3) before image (slot 2).
        // Each group's container is passed after its parts, for example likes_layout (slot 4)
        // after slots 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
                // A nonzero value means invalidateAll has run since the last executeBindings; the
                // all-ones initial value is replaced with 1 during construction.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, because this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
