/*
 * Binds a scrolling rewards layout to typed view references without binding data. The layout holds
 * titles, info texts and a ten-row table of label, icon and amount views. mapBindings fills a
 * 39-slot array from sViewsWithIds, and the private constructor casts 38 slots into the parent's
 * parameters and keeps the ScrollView root. A single dirty-flag long, guarded by the instance
 * lock, tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RewardsListBinding extends ClubRankingsInfoBinding {

  /**
   * Rows take three consecutive slots each: for row k from 1 to 10 the label is at 3k+3, the icon
   * at 3k+4 and the amount at 3k+5. So row 1 uses 6, 7, 8 and row 10 uses 33, 34, 35. The titles
   * and info texts fill 1 to 5 and 36 to 38.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.title_1, 1);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.info_1_1, 2);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.info_1_2, 3);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.title_2, 4);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.info_2, 5);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.first, 6);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fp_icon_1, 7);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.first_reward_amount, 8);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.second, 9);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fp_icon_2, 10);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.second_reward_amount, 11);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.third, 12);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fp_icon_3, 13);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.third_reward_amount, 14);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fourth, 15);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fp_icon_4, 16);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fourth_reward_amount, 17);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fifth, 18);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fp_icon_5, 19);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fifth_reward_amount, 20);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.sixth, 21);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fp_icon_6, 22);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.sixth_reward_amount, 23);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.seventh, 24);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fp_icon_7, 25);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.seventh_reward_amount, 26);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.eighth, 27);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fp_icon_8, 28);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.eighth_reward_amount, 29);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.ninth, 30);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fp_icon_9, 31);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.ninth_reward_amount, 32);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.tenth, 33);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.fp_icon_10, 34);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.tenth_reward_amount, 35);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.info_3, 36);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.title_3, 37);
    sViewsWithIds.put(org.pelrirel.balootmasters.R.id.info_4, 38);
  }
  // views
  public final ScrollView mboundView0;

  public RewardsListBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 39 slots hold the root at 0 plus 38 mapped ids. This count must stay greater than every slot
    // number in sViewsWithIds, since each mapped view is stored at its number.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
  }

  // bindings holds the layout's views at the indices given in sViewsWithIds
  private RewardsListBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments are in alphabetical id order, not row order: eighth (27) and its amount (29) come
    // first, then fifth, first and fourth. The icons run fp_icon_1 (7), fp_icon_10 (34), fp_icon_2
    // (10) through fp_icon_9 (31), because 10 sorts before 2 as text. A cast that does not match
    // the inflated view throws ClassCastException, and an id absent from the tree passes null.
    super(
        bindingComponent, root, 0, (android.widget.TextView) bindings[27],
        (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[18],
        (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[7],
        (android.widget.ImageView) bindings[34], (android.widget.ImageView) bindings[10],
        (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[16],
        (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[22],
        (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[28],
        (android.widget.ImageView) bindings[31], (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[36],
        (android.widget.TextView) bindings[38],
        (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[32],
        (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[26],
        (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[23],
        (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[35],
        (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[37]);
    // The root here is a ScrollView rather than a ConstraintLayout, so slot 0 is cast to that
    // type. Clearing its tag frees it after mapBindings has used it.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can return it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting 1 is enough here, since hasPendingBindings only tests for a nonzero value.
    synchronized (this) {
      mDirtyFlags = 0x1L;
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

  @Override
  public void executeBindings() {
    // Resetting to 0 is the only work a rebind does; the views keep what they already show.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
