/*
 * Concrete binding for a feed row with a PlayerView, a type image, a message text, a GIF view, a
 * time_passed text and action buttons. The row is laid out with two Barriers and ends with a
 * divider image. mapBindings fills fourteen slots, with the root at 0 and thirteen views with ids
 * at 1 to 13. The private constructor reorders these into NotificationItemBinding's parameter
 * order. No variables or expressions exist, so rebinding only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class FeedItemBinding extends NotificationItemBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow layout order, not the parent's parameter order: like_btn is slot 9, so
    // bindings[9] is cast to BLTImageButton and passed as the ninth view argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.player_view, 1);
    sViewsWithIds.put(R.id.type_image, 2);
    sViewsWithIds.put(R.id.img_barrier, 3);
    sViewsWithIds.put(R.id.message, 4);
    sViewsWithIds.put(R.id.gif_view, 5);
    sViewsWithIds.put(R.id.time_passed, 6);
    sViewsWithIds.put(R.id.btns_barrier, 7);
    sViewsWithIds.put(R.id.facebook_btn, 8);
    sViewsWithIds.put(R.id.like_btn, 9);
    sViewsWithIds.put(R.id.gift_btn, 10);
    sViewsWithIds.put(R.id.friend_btn, 11);
    sViewsWithIds.put(R.id.delete_btn, 12);
    sViewsWithIds.put(R.id.divider, 13);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FeedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots hold the thirteen views with ids plus the root at slot 0; null means there
    // are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout, or construction fails with
    // ClassCastException; friend_btn at slot 11 is a plain ImageButton while the other action
    // buttons are BLTImageButton.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[8]
        , (android.widget.ImageButton) bindings[11]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (org.pelrirel.balootmasters.custom.BLTImageButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (org.pelrirel.balootmasters.custom.SimpleCircleImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag and then tags the root with this binding so it can be found
    // from the view later.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the all-ones value from the field initializer, because invalidateAll runs
        // at the end of the constructor, after field initializers have run.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
