/*
 * Binds the club match result layout to typed view references and binds no data. mapBindings
 * places the root and 25 mapped views into a 26-slot array. The private constructor hands the 25
 * views to the parent as typed arguments and keeps slot 0 as the root layout. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag long under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubMatchResultBinding extends DuelOverDialogBinding {

  /**
   * Ids are numbered 1 to 25; each number is the array index where mapBindings stores that view.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.center, 1);
    sViewsWithIds.put(R.id.result_title, 2);
    sViewsWithIds.put(R.id.my_club, 3);
    sViewsWithIds.put(R.id.my_club_shine, 4);
    sViewsWithIds.put(R.id.opponent, 5);
    sViewsWithIds.put(R.id.opponent_shine, 6);
    sViewsWithIds.put(R.id.vs_text, 7);
    sViewsWithIds.put(R.id.score_background, 8);
    sViewsWithIds.put(R.id.score_title, 9);
    sViewsWithIds.put(R.id.my_points, 10);
    sViewsWithIds.put(R.id.points_div, 11);
    sViewsWithIds.put(R.id.points_opponent, 12);
    sViewsWithIds.put(R.id.clock_icon, 13);
    sViewsWithIds.put(R.id.time, 14);
    sViewsWithIds.put(R.id.objective_icon, 15);
    sViewsWithIds.put(R.id.objective_title, 16);
    sViewsWithIds.put(R.id.objective, 17);
    sViewsWithIds.put(R.id.divider, 18);
    sViewsWithIds.put(R.id.prize_pool_text, 19);
    sViewsWithIds.put(R.id.prize_pool_icon, 20);
    sViewsWithIds.put(R.id.prize_pool_value, 21);
    sViewsWithIds.put(R.id.club_reward_text, 22);
    sViewsWithIds.put(R.id.club_reward_icon, 23);
    sViewsWithIds.put(R.id.club_reward_value, 24);
    sViewsWithIds.put(R.id.claim_btn, 25);
  }
  // views
  public final ConstraintLayout mboundView0;

  public ClubMatchResultBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 26 slots hold the root plus 25 mapped ids. An id missing from the inflated tree leaves a
    // null slot, which the casts below accept.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  // bindings holds the layout's views at the indices given in sViewsWithIds
  private ClubMatchResultBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments run in alphabetical id order, center (1), claim_btn (25), clock_icon (13) and so
    // on to vs_text (7), so match each argument to its slot by id name, not by position. Each cast
    // fails with ClassCastException if the layout's view has another type.
    super(
        bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[1],
        (org.pelrirel.balootmasters.custom.BLTButton) bindings[25],
        (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[23],
        (org.pelrirel.balootmasters.custom.ColonTextView) bindings[22],
        (android.widget.TextView) bindings[24], (android.widget.ImageView) bindings[18],
        (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[3],
        (org.pelrirel.balootmasters.custom.GlowFrameLayout) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[10],
        (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[15],
        (org.pelrirel.balootmasters.custom.ColonTextView) bindings[16],
        (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[5],
        (org.pelrirel.balootmasters.custom.GlowFrameLayout) bindings[6],
        (android.widget.TextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[12],
        (android.widget.ImageView) bindings[20], (android.widget.TextView) bindings[19],
        (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[2],
        (android.view.View) bindings[8], (android.widget.TextView) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[14], (android.widget.TextView) bindings[7]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can return it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and asks for a rebind as the last step, once every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag value counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The rebind only resets the flags; none of the views are touched.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
