/*
 * Binds the club details layout to typed view references and binds no data. The public constructor
 * has ViewDataBinding.mapBindings fill a 23-slot view array using sViewsWithIds. The private
 * constructor casts those slots into the parent's constructor and keeps the root. After that, one
 * dirty-flag long, guarded by the instance lock, drives invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public class ClubDetailsBinding2 extends ClubGeneralBinding {

  /**
   * Each layout id maps to the array index where mapBindings stores that view; ids take 1 to 22,
   * and slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.club_view, 1);
    sViewsWithIds.put(R.id.edit_avatar, 2);
    sViewsWithIds.put(R.id.level_text, 3);
    sViewsWithIds.put(R.id.like_btn, 4);
    sViewsWithIds.put(R.id.likes_count, 5);
    sViewsWithIds.put(R.id.join_btn, 6);
    sViewsWithIds.put(R.id.join_text, 7);
    sViewsWithIds.put(R.id.join_guideline, 8);
    sViewsWithIds.put(R.id.leave_text, 9);
    sViewsWithIds.put(R.id.join_status, 10);
    sViewsWithIds.put(R.id.edit_join_status, 11);
    sViewsWithIds.put(R.id.progress, 12);
    sViewsWithIds.put(R.id.fame_points, 13);
    sViewsWithIds.put(R.id.fame_points_left, 14);
    sViewsWithIds.put(R.id.description, 15);
    sViewsWithIds.put(R.id.description_border, 16);
    sViewsWithIds.put(R.id.edit_description, 17);
    sViewsWithIds.put(R.id.customization_banner, 18);
    sViewsWithIds.put(R.id.customization_btn, 19);
    sViewsWithIds.put(R.id.statistic_title, 20);
    sViewsWithIds.put(R.id.stat_recycler, 21);
    sViewsWithIds.put(R.id.chat_component, 22);
  }
  // views
  public final ConstraintLayout mboundView0;

  public ClubDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 23 slots hold the root at index 0 plus the 22 ids mapped above. An id absent from the
    // inflated tree leaves its slot null, and the casts below pass that null on without error.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  // bindings holds the layout's views at the indices given in sViewsWithIds
  private ClubDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the alphabetical order of the view ids rather than slot order, e.g.
    // chat_component (slot 22) before club_view (slot 1). The leading null takes a place that no
    // mapped view fills. A view of another type than its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , null
        , (org.pelrirel.balootmasters.custom.chat.ChatComponent) bindings[22]
        , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[1]
        , (android.widget.ImageView) bindings[18]
        , (org.pelrirel.balootmasters.custom.BLTButton) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[20]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding recover it from the view
    // later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Field initializers have already run, so this turns the all-ones dirty value into 1 and
    // requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same lock guards every read and write of mDirtyFlags, so a value set on one thread is
    // seen by the thread that later binds.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // Clearing the flags is the entire rebind; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
