/*
 * Binds a ranking row under a ConstraintLayout root. mapBindings fills eight slots: the root plus
 * two guidelines, the position, the player view, the user name, the coins text and the coins
 * image. The private constructor forwards these to the superclass. A lock-guarded dirty flag marks
 * a pending rebind, which executeBindings clears without writing to any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlayerInfoBindingImpl extends app.ui.binding.LeagueRankingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_start, 1);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.guide_end, 2);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.position, 3);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.user, 4);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.user_name_value, 5);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.coins, 6);
        sViewsWithIds.put(org.pelrirel.balootmasters.R.id.coins_image, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PlayerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: coins text (6) and image (7) first, then
        // guide_end (2) before guide_start (1), then position (3), player (4) and name (5).
        // Swapping the two guideline arguments would still compile, since both are Guideline.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets a later lookup of the binding on this root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a later pass instead of binding now.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
