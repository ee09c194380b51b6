/*
 * Binds a result row for two pairs of players under a ConstraintLayout root. mapBindings fills 14
 * slots, the root plus the 13 ids below, and the private constructor passes the player, result and
 * spacer views on to the superclass. The dirty flag only records that a rebind is pending;
 * executeBindings resets it without touching any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public class DuelResultBindingImpl extends PlayersLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each pair sits in three consecutive slots, player, space, player (1 to 3 and 5 to 7),
        // with vs in slot 4 between the pairs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_1, 1);
        sViewsWithIds.put(R.id.space_1_2, 2);
        sViewsWithIds.put(R.id.player_2, 3);
        sViewsWithIds.put(R.id.vs, 4);
        sViewsWithIds.put(R.id.player_3, 5);
        sViewsWithIds.put(R.id.space_3_4, 6);
        sViewsWithIds.put(R.id.player_4, 7);
        sViewsWithIds.put(R.id.result_group_p1_p2, 8);
        sViewsWithIds.put(R.id.result_p1_p2, 9);
        sViewsWithIds.put(R.id.result_image_p1_p2, 10);
        sViewsWithIds.put(R.id.result_group_p3_p4, 11);
        sViewsWithIds.put(R.id.result_p3_p4, 12);
        sViewsWithIds.put(R.id.result_image_p3_p4, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DuelResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DuelResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by kind: players (slots 1, 3, 5, 7), result groups (8, 11), result
        // images (10, 13), result texts (9, 12), spaces (2, 6), then vs (4).
        super(bindingComponent, root, 0
            , (PlayerView) bindings[1]
            , (PlayerView) bindings[3]
            , (PlayerView) bindings[5]
            , (PlayerView) bindings[7]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (Space) bindings[2]
            , (Space) bindings[6]
            , (TextView) bindings[4]
            );
        // The root must be a ConstraintLayout or this cast throws.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // True from construction until the first executeBindings, since invalidateAll in the
            // constructor leaves the flag at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A later invalidateAll sets the flag again and schedules another pass, which again
            // only clears it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
