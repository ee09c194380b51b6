/*
 * Binds a layout whose root is a ScrollView, not a ConstraintLayout. Nine ids, for two guidelines
 * and seven images, map to slots 1 to 9, which the private constructor casts for
 * ScoreBoardBindingBase. There are no bound expressions, so the dirty-flag methods only mark, test
 * and clear pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ScoreBoardBinding extends ScoreBoardBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(R.id.end, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.score_image, 4);
        sViewsWithIds.put(R.id.teammate_image, 5);
        sViewsWithIds.put(R.id.current_throw_image, 6);
        sViewsWithIds.put(R.id.opponent_left_image, 7);
        sViewsWithIds.put(R.id.opponent_right_image, 8);
        sViewsWithIds.put(R.id.you_cards_image, 9);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ScoreBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ScoreBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // current_throw_image (slot 6) is passed first and the end guideline (slot 2) second.
        // image (slot 3) is the only AppCompatImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        // The root is cast to ScrollView; if the inflated root is another type, this line throws
        // ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
            // Any nonzero flag, including the all-ones initial value, reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; there are no view properties to push.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
