/*
 * Binds the tournament info layout: 17 views, including guidelines, a barrier and an image, are
 * found by id and passed to ColonInfoLayoutBinding. The public constructor maps the hierarchy once
 * and the private one unpacks the array, registers the binding on the root and calls
 * invalidateAll. invalidateAll sets a dirty flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;

public class TournamentInfoBinding extends ColonInfoLayoutBinding {
    /**
     * Maps view ids to slots 1 to 17; slot 0 is kept for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    /**
     * Non-zero means a rebind is pending; -1 covers the moment before invalidateAll sets 1.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.center, 1);
        VIEW_IDS.put(R.id.top_image_space, 2);
        VIEW_IDS.put(R.id.guideline_1, 3);
        VIEW_IDS.put(R.id.image, 4);
        VIEW_IDS.put(R.id.guideline_2, 5);
        VIEW_IDS.put(R.id.background, 6);
        VIEW_IDS.put(R.id.time, 7);
        VIEW_IDS.put(R.id.starts, 8);
        VIEW_IDS.put(R.id.starts_date, 9);
        VIEW_IDS.put(R.id.ends, 10);
        VIEW_IDS.put(R.id.ends_date, 11);
        VIEW_IDS.put(R.id.barrier, 12);
        VIEW_IDS.put(R.id.divider, 13);
        VIEW_IDS.put(R.id.session_time, 14);
        VIEW_IDS.put(R.id.session_time_value, 15);
        VIEW_IDS.put(R.id.rules, 16);
        VIEW_IDS.put(R.id.rules_value, 17);
    }

    public TournamentInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 18 slots: 17 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    // Bindings are mapped once and then handed to the base constructor
    private TournamentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach ColonInfoLayoutBinding in its own order, starting with background from slot
        // 6, barrier from slot 12 and the center guideline from slot 1; the image in slot 4 is a
        // SimpleDraweeView. Each of slots 1 to 17 is passed once, and two further arguments are
        // null.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (Barrier) bindings[12], (Guideline) bindings[1], (ImageView) bindings[13], null, (ColonTextView) bindings[10], (TextView) bindings[11], (Guideline) bindings[3], (Guideline) bindings[5], (SimpleDraweeView) bindings[4], (ColonTextView) bindings[16], (AppCompatTextView) bindings[17], (ColonTextView) bindings[14], (TextView) bindings[15], null, (ColonTextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[7], (Space) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root so the library can return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding pending until the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that invalidateAll and executeBindings use, so it
            // reads a settled flag.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules the pass that later calls executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
