/*
 * Binds a round-score table: a LinearLayout root plus 19 views found by ID. The views form rows of
 * three, an "us" value, a label and a "them" value, for projects, round score, ground, points and
 * score, along with a top row and a timer view at slot 19. The private constructor passes the
 * 20-slot array to the superclass in that class's parameter order. With no variables, the dirty
 * flag only tracks whether a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTTimerTextView;

public class RoundScoreBinding extends RoundScoreBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Each row is numbered us, label, them in that order; every slot number must agree with
        // the index read in the private constructor.
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.us, 1);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.vs, 2);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.them, 3);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.us_projects, 4);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.projects, 5);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.them_projects, 6);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.us_round_score, 7);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.round_score, 8);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.them_round_score, 9);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.us_ground, 10);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.ground, 11);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.them_ground, 12);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.us_points, 13);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.points, 14);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.them_points, 15);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.us_score, 16);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.score, 17);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.them_score, 18);
        sparseIntArray.put(org.pelrirel.balootmasters.R.id.next_round, 19);
    }

    public RoundScoreBinding(DataBindingComponent dataBindingComponent, View view) {
        // 20 slots: the root at 0 and the 19 mapped IDs at 1 to 19; there are no includes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, viewIds));
    }

    private RoundScoreBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The indexes are shuffled to fit the superclass parameters, for example ground (11) first
        // and the timer (19) second. Most arguments are TextViews, so a wrong index still compiles
        // and silently shows a value in the wrong cell. Only slot 19 is cast to BLTTimerTextView.
        super(dataBindingComponent, view, 0, (TextView) bindings[11], (BLTTimerTextView) bindings[19], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[2]);
        // Every bit set until invalidateAll narrows it.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Allows DataBindingUtil.getBinding(view) to find this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields, so bit 0 (value 1) is the full-rebind bit.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flag ends the rebind.
            this.dirtyFlags = 0L;
        }
    }
}
