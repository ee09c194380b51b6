/*
 * Maps the fame-points dialog's six views into ExpandDialogBinding. The public constructor fills a
 * 7-slot array by id, and the private constructor casts it into the parent's order and keeps slot
 * 0 as rootLayout. dirtyFlags under the instance lock is the only rebind state. The constructor's
 * invalidateAll makes a new binding report pending work until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;

public class FamePointsBinding extends ExpandDialogBinding {

    /**
     * Ids map to slots 1 to 6. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.info_text, 3);
        sViewsWithIds.put(R.id.done_btn, 4);
        sViewsWithIds.put(R.id.fame_points, 5);
        sViewsWithIds.put(R.id.fp_amount, 6);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FamePointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six mapped ids, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FamePointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order comes from the parent constructor. For example, R.id.done_btn is slot 4 and
        // goes first as a BLTButton, then R.id.fame_points (slot 5) as an ImageView and
        // R.id.fp_amount (slot 6) as a TextView. A view-type mismatch in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (BLTButton) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means pending. The same lock also guards the read and the reset.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since nothing is bound to the views.
            dirtyFlags = 0;
        }
    }
}
