/*
 * Creates the binding for a rankings list with weekly and all-time tab buttons, a ranking recycler
 * and a page control between two spacers. The public constructor maps six ids plus the root into a
 * seven-slot array, and the private one casts them into the base binding's order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.RankingRecyclerView;

public class RankingBinding4 extends ClubRankingsBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.space_start, 1);
    viewIdMap.put(R.id.space_end, 2);
    viewIdMap.put(R.id.weekly_tab, 3);
    viewIdMap.put(R.id.all_time_tab, 4);
    viewIdMap.put(R.id.recycler, 5);
    viewIdMap.put(R.id.page_control, 6);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public RankingBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  // The views are mapped once and handed over by their index in the map.
  private RankingBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the all-time tab before the weekly tab, and both are AppCompatButton, so
    // swapping slots 3 and 4 compiles but reverses the tabs; the two Space arguments are likewise
    // interchangeable by type.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (PageControl) bindings[6]
        , (RankingRecyclerView) bindings[5]
        , (Space) bindings[2]
        , (Space) bindings[1]
        , (AppCompatButton) bindings[3]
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
    // The rebind is requested outside the synchronized block, so the lock is not held while it is
    // scheduled.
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
