/*
 * Binds a store item layout: five guidelines, a background, a package image, a title, a reward
 * area with an icon, a diamonds text and a player view, a change-name icon, and a price area with
 * a coin icon and a price text. It finds all sixteen views by id in one pass, passes them in the
 * StoreDiamondItemBinding parameter order, and registers itself on the root view. Pending rebinds
 * are tracked by mDirtyFlags under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class StoreItemBinding extends StoreDiamondItemBinding {

    /**
     * The guides take indexes 1 to 5 and price takes the last index, 16; index 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_0, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_1, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_2, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_3, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_4, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.background, 6);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.package_image, 7);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.title, 8);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.store_item_reward_layout, 9);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.icon, 10);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.diamonds, 11);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.player, 12);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.change_name_icon, 13);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.price_layout, 14);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.price_coin, 15);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.price, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StoreItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 17 is the sixteen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    // bindings holds the views found by mapBindings, indexed as in sViewsWithIds; index 0 is the root
    private StoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, background (6) comes first
        // and the five guidelines (1 to 5) follow together. Each cast must match the inflated view
        // type, including the Guideline and PlayerView casts; a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Index 0 is always the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 after the field initializer and requests the first rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means pending, so a new binding reports true until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
