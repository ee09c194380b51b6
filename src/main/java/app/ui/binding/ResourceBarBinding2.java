/*
 * Binds a score row: a position text, a spacer, cash, ruby and coin icons each with a value text,
 * a special value text and a barrier. The public constructor maps eleven slots from the id table,
 * and the private one casts them into the ScoreRowBinding fields and tags the root. mDirtyFlags
 * records only whether executeBindings still has to run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ResourceBarBinding2 extends ScoreRowBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.position, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.cash_img, 3);
        sViewsWithIds.put(R.id.cash_value, 4);
        sViewsWithIds.put(R.id.ruby_img, 5);
        sViewsWithIds.put(R.id.ruby_value, 6);
        sViewsWithIds.put(R.id.coin_img, 7);
        sViewsWithIds.put(R.id.coin_value, 8);
        sViewsWithIds.put(R.id.special_value, 9);
        // The barrier is registered last, at slot 10, but it is the first superclass argument.
        sViewsWithIds.put(R.id.battier, 10);
    }

    public ResourceBarBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ResourceBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Icon and value pairs are passed as slots 3 then 4, 7 then 8, and 5 then 6, which gives
        // cash, coin, ruby in superclass order. The position from slot 1 sits between the coin and
        // ruby pairs.
        super(bindingComponent, root, 0,
                (Barrier) bindings[10],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[1],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (Space) bindings[2],
                (TextView) bindings[9]
        );
        // Holds -1 until invalidateAll sets 1; both count as pending.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flag is the whole pass.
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
