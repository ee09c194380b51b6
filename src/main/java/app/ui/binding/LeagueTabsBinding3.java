/*
 * Builds the data binding for a tabbed list layout with three tab buttons, an empty-state text, a
 * recycler and a page control. mapBindings fills an 11-slot array from VIEW_IDS; the private
 * constructor passes slots 1 to 10 to the superclass, keeps slot 0 as rootLayout and tags the root
 * with this binding. A lock-guarded mDirtyFlags marks a rebind as pending until executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class LeagueTabsBinding3 extends LeagueViewBinding {
  // maps view ids to their index in the bindings array
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slot 0 is not listed because it holds the root layout found through its binding tag; indices
    // run to 10, one below the array size of 11.
    VIEW_IDS.put(R.id.space_start, 1);
    VIEW_IDS.put(R.id.space_end, 2);
    VIEW_IDS.put(R.id.league_tab, 3);
    VIEW_IDS.put(R.id.friends_tab, 4);
    VIEW_IDS.put(R.id.all_tab, 5);
    VIEW_IDS.put(R.id.recycler_group, 6);
    VIEW_IDS.put(R.id.empty, 7);
    VIEW_IDS.put(R.id.recycler_bottom, 8);
    VIEW_IDS.put(R.id.recycler, 9);
    VIEW_IDS.put(R.id.page_control, 10);
  }

  public final ConstraintLayout rootLayout;

  public LeagueTabsBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  private LeagueTabsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is not slot order: the all tab (5) comes first, then the empty text
    // (7), friends tab (4) and league tab (3); the two spaces come last, end (2) before start (1).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]

        , (android.widget.TextView) bindings[7]

        , (androidx.appcompat.widget.AppCompatButton) bindings[4]

        , (androidx.appcompat.widget.AppCompatButton) bindings[3]

        , (org.pelrirel.balootmasters.custom.pagecontrol.PageControl) bindings[10]

        , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[9]

        , (android.view.View) bindings[8]

        , (android.widget.FrameLayout) bindings[6]

        , (android.widget.Space) bindings[2]

        , (android.widget.Space) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The field initializer has already set mDirtyFlags to all ones; this sets it to 1 and asks
    // for a rebind.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
