/*
 * Builds the data binding for a profile screen layout that has no bound expressions. The public
 * constructor has ViewDataBinding.mapBindings fill a 36-slot view array using VIEW_IDS. The
 * private constructor casts those slots into the superclass's view arguments, keeps slots 0 and 1
 * as its own fields, tags the root with this binding and marks it dirty. After that, invalidateAll
 * sets mDirtyFlags, hasPendingBindings reads it and executeBindings clears it, each under the same
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ClubProfileBinding2 extends ProfileViewBinding {
  // maps view ids to their index in the bindings array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Indices start at 2 because slots 0 and 1 are filled from views found through their
    // data-binding tags, not through this id table.
    VIEW_IDS.put(R.id.gallery_group, 2);
    VIEW_IDS.put(R.id.scroll, 3);
    VIEW_IDS.put(R.id.player_view, 4);
    VIEW_IDS.put(R.id.edit_icon, 5);
    VIEW_IDS.put(R.id.level_text, 6);
    VIEW_IDS.put(R.id.like_btn, 7);
    VIEW_IDS.put(R.id.likes_count, 8);
    VIEW_IDS.put(R.id.buy_vip_btn, 9);
    VIEW_IDS.put(R.id.vip_text, 10);
    VIEW_IDS.put(R.id.progress, 11);
    VIEW_IDS.put(R.id.pointsText, 12);
    VIEW_IDS.put(R.id.pointsLeftText, 13);
    VIEW_IDS.put(R.id.club, 14);
    VIEW_IDS.put(R.id.club_name, 15);
    VIEW_IDS.put(R.id.vip_badge, 16);
    VIEW_IDS.put(R.id.description, 17);
    VIEW_IDS.put(R.id.description_border, 18);
    VIEW_IDS.put(R.id.edit_dsc, 19);
    VIEW_IDS.put(R.id.gallery_btn, 20);
    VIEW_IDS.put(R.id.coin_stat_recycler, 21);
    VIEW_IDS.put(R.id.space_background, 22);
    VIEW_IDS.put(R.id.bgr_center, 23);
    VIEW_IDS.put(R.id.left_button, 24);
    VIEW_IDS.put(R.id.space_left, 25);
    VIEW_IDS.put(R.id.left_btn_title, 26);
    VIEW_IDS.put(R.id.right_button, 27);
    VIEW_IDS.put(R.id.space_right, 28);
    VIEW_IDS.put(R.id.right_btn_title, 29);
    VIEW_IDS.put(R.id.club_invitation_btn, 30);
    VIEW_IDS.put(R.id.club_invitation_btn_title, 31);
    VIEW_IDS.put(R.id.chat_btn, 32);
    VIEW_IDS.put(R.id.chat_btn_title, 33);
    VIEW_IDS.put(R.id.statistic_title, 34);
    VIEW_IDS.put(R.id.stat_recycler, 35);
  }

  public final FrameLayout galleryGroup;

  public final ConstraintLayout contentLayout;

  public ClubProfileBinding2(DataBindingComponent bindingComponent, View root) {
    // The array size 36 is the highest slot used, 35 for stat_recycler, plus one; a smaller size
    // would leave the array too short for bindings[35].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, VIEW_IDS));
  }

  private ClubProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so bindings[23] comes
    // first; each cast throws ClassCastException during construction if the layout has another
    // view type at that slot, and the third argument is null because no slot maps to it.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[23]

        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[9]

        , null
        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[32]

        , (android.widget.TextView) bindings[33]

        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[14]

        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[30]

        , (android.widget.TextView) bindings[31]

        , (android.widget.TextView) bindings[15]

        , (androidx.recyclerview.widget.RecyclerView) bindings[21]

        , (android.widget.TextView) bindings[17]

        , (android.view.View) bindings[18]

        , (android.widget.ImageView) bindings[19]

        , (android.widget.ImageView) bindings[5]

        , (org.pelrirel.balootmasters.custom.BLTButton) bindings[20]

        , (android.view.View) bindings[2]

        , (android.widget.TextView) bindings[26]

        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[24]

        , (android.widget.TextView) bindings[6]

        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[7]

        , (android.widget.TextView) bindings[8]

        , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[4]

        , (android.widget.TextView) bindings[13]

        , (android.widget.TextView) bindings[12]

        , (android.widget.ProgressBar) bindings[11]

        , (android.widget.TextView) bindings[29]

        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[27]

        , (android.widget.ScrollView) bindings[3]

        , (android.widget.Space) bindings[22]

        , (android.widget.Space) bindings[25]

        , (android.widget.Space) bindings[28]

        , (androidx.recyclerview.widget.RecyclerView) bindings[35]

        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[34]

        , (android.widget.ImageView) bindings[16]

        , (android.widget.TextView) bindings[10]
        );
    // Slot 1 is the content layout and slot 0 the gallery group; clearing their tags drops the
    // binding tag strings mapBindings used to place them.
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.galleryGroup = (android.widget.FrameLayout) bindings[0];
    this.galleryGroup.setTag(null);
    // Storing this binding under the library's dataBinding tag id lets the library find it again
    // from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Field initializers run right after super returns and set mDirtyFlags to all ones; this call
    // then sets it to 1 and requests a rebind, so a new binding reports pending work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this 64-bit write whole against the read and the clear in the other two
    // methods; Java does not promise that for a plain long.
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
    // With no expressions to evaluate, a rebind only resets the flags to 0, so hasPendingBindings
    // returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
