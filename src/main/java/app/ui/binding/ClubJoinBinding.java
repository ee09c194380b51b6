/*
 * Creates the binding for a layout with a club view, join status, level and wins requirements, a
 * member count and a join button. The public constructor maps the root's children into an array by
 * view id, and the private one casts each slot and passes it to the base binding in a fixed order.
 * No binding expressions exist, so the dirty flag only records that a rebind was asked for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public class ClubJoinBinding extends BaseClubJoinBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots start at 1 because slot 0 of the mapped array holds the root layout.
    viewIdMap.put(R.id.club, 1);
    viewIdMap.put(R.id.join_text, 2);
    viewIdMap.put(R.id.join_status, 3);
    viewIdMap.put(R.id.min_level_text, 4);
    viewIdMap.put(R.id.min_level_requirement, 5);
    viewIdMap.put(R.id.min_wins_text, 6);
    viewIdMap.put(R.id.min_wins_requirement, 7);
    viewIdMap.put(R.id.members_icon, 8);
    viewIdMap.put(R.id.members_count, 9);
    viewIdMap.put(R.id.join_button, 10);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ClubJoinBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 11 is the ten mapped ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }

  // The views are mapped once and handed over by their index in the map.
  private ClubJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot order; many neighbours share
    // TextView or ColonTextView, so swapping two still compiles but wires the wrong views.
    super(bindingComponent, root, 0
        , (ClubView) bindings[1]
        , (BLTButton) bindings[10]
        , (TextView) bindings[3]
        , (ColonTextView) bindings[2]
        , (TextView) bindings[9]
        , (ImageView) bindings[8]
        , (TextView) bindings[5]
        , (ColonTextView) bindings[4]
        , (TextView) bindings[7]
        , (ColonTextView) bindings[6]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
