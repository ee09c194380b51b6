/*
 * Binds a store subscription card: five guidelines, a background, a package image, a title, a
 * reward container, a price and a duration. mapBindings fills twelve slots, and the private
 * constructor casts them into the StoreSubscriptionItemBinding fields and tags the root. The flag
 * methods mark a rebind as pending from construction until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class StoreItemBinding2 extends StoreSubscriptionItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guidelines take slots 1 to 5 and are passed to the superclass in that same order.
        sViewsWithIds.put(R.id.guide_0, 1);
        sViewsWithIds.put(R.id.guide_1, 2);
        sViewsWithIds.put(R.id.guide_2, 3);
        sViewsWithIds.put(R.id.guide_3, 4);
        sViewsWithIds.put(R.id.guide_4, 5);
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.package_image, 7);
        sViewsWithIds.put(R.id.title, 8);
        // The reward layout is a FrameLayout container at slot 9; its children get no slot unless
        // their ids appear in this table.
        sViewsWithIds.put(R.id.store_item_reward_layout, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.duration, 11);
    }

    public StoreItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private StoreItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The background (slot 6) and duration (slot 11) lead the arguments; the price (slot 10)
        // comes before the reward layout (slot 9) and the title (slot 8).
        super(bindingComponent, root, 0,
                (ImageView) bindings[6],
                (AppCompatTextView) bindings[11],
                (Guideline) bindings[1],
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (ImageView) bindings[7],
                (AppCompatTextView) bindings[10],
                (FrameLayout) bindings[9],
                (AppCompatTextView) bindings[8]
        );
        // Holds -1, then 1 from invalidateAll; both are nonzero.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flag to 0.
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
