/*
 * Concrete binding for a ranking row with three Guidelines, a top Space and image, a
 * BLTTimerTextView, a participents text, and a user_group LinearLayout with the player's name,
 * points, wins and losses. mapBindings puts the root at slot 0 and seventeen views with ids at
 * slots 1 to 17. The private constructor passes them to LobbyHeaderItemBinding in that class's
 * parameter order. With no variables or observable fields, rebinding only resets the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class RankingRowBinding extends LobbyHeaderItemBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Values are slot indexes in the array from mapBindings; they do not follow the argument order
    // below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.start, 1);
    sViewsWithIds.put(R.id.end, 2);
    sViewsWithIds.put(R.id.center, 3);
    sViewsWithIds.put(R.id.top_image_space, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.timer, 6);
    sViewsWithIds.put(R.id.participents, 7);
    sViewsWithIds.put(R.id.user_group, 8);
    sViewsWithIds.put(R.id.player_name, 9);
    sViewsWithIds.put(R.id.pts, 10);
    sViewsWithIds.put(R.id.points_value, 11);
    sViewsWithIds.put(R.id.losses_value, 12);
    sViewsWithIds.put(R.id.losses, 13);
    sViewsWithIds.put(R.id.wins_value, 14);
    sViewsWithIds.put(R.id.wins, 15);
    sViewsWithIds.put(R.id.player, 16);
    sViewsWithIds.put(R.id.ranking_place_me, 17);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RankingRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eighteen slots cover the root plus the seventeen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private RankingRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, points_value at slot 11 is the ninth view argument and pts at slot 10 is the
    // tenth; the losses and wins labels at slots 13 and 15 are ColonTextViews, while their values
    // at 12 and 14 are TextViews.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (org.pelrirel.balootmasters.custom.BLTTimerTextView) bindings[6]
        , (android.widget.Space) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag, then tags the root with this binding so it can be found from
    // the view.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit stands for the whole layout; requestRebind schedules executeBindings, which
        // resets it to 0.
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
    // Any variable id returns true and nothing is stored.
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
