/*
 * Concrete binding for a match result layout with 22 slots and no includes. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 21 are guidelines, four PlayerViews, score and result texts,
 * spaces and two result images found by id. The public constructor collects the slots with
 * mapBindings, and the private one passes them to RecentGamesItemBinding in that parent's argument
 * order, then tags the root and schedules a first bind. No fields are observed, so the dirty mask
 * is the only state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class MatchResultLayoutBinding extends RecentGamesItemBinding  {
    /**
     * Null because this layout includes nothing.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot. For example, R.id.background is slot 3 and becomes the first
        // view argument, and R.id.player_1 is slot 13 and becomes the third.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.side_1_2, 4);
        sViewsWithIds.put(R.id.side_3_4, 5);
        sViewsWithIds.put(R.id.points_1_2, 6);
        sViewsWithIds.put(R.id.points_div, 7);
        sViewsWithIds.put(R.id.points_3_4, 8);
        sViewsWithIds.put(R.id.result_text, 9);
        sViewsWithIds.put(R.id.result_reward, 10);
        sViewsWithIds.put(R.id.time_end_guide, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.player_1, 13);
        sViewsWithIds.put(R.id.space_1_2, 14);
        sViewsWithIds.put(R.id.player_2, 15);
        sViewsWithIds.put(R.id.vs, 16);
        sViewsWithIds.put(R.id.player_3, 17);
        sViewsWithIds.put(R.id.space_3_4, 18);
        sViewsWithIds.put(R.id.player_4, 19);
        sViewsWithIds.put(R.id.result_image_p1_p2, 20);
        sViewsWithIds.put(R.id.result_image_p3_p4, 21);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x1.
     */
    public long mDirtyFlags = -1;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public MatchResultLayoutBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 slots: the root plus the 21 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MatchResultLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, and each cast must
        // match the view at its slot. For example, slot 9 must be a ColonTextView and slots 14 and
        // 18 must be Space views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[13]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[15]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[17]
            , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then records this binding on the root with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled bind sees a complete binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0x1 marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Defers the work: executeBindings runs later, not inside this call.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a bind is still pending. There are no includes to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, execution only resets the mask under the lock.
            mDirtyFlags = 0;
        }
    }
}
