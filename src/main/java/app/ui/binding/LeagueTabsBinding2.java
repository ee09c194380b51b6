/*
 * Binds the league tabs layout by mapping its views by id and passing them, in the order
 * LeagueViewBinding expects, to that base constructor. Construction runs mapBindings once, unpacks
 * the array, tags the root with this binding and calls invalidateAll. A single dirty flag links
 * the rest: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class LeagueTabsBinding2 extends LeagueViewBinding {
  /**
   * Slots 1 to 10 follow the layout's ids; slot 0 is left for the root layout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  /**
   * Any non-zero value means a rebind is pending; -1 covers the time before invalidateAll first
   * sets 1.
   */
  public long mDirtyFlags = -1;

  static {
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

  public LeagueTabsBinding2(DataBindingComponent bindingComponent, View root) {
    // Asks for 11 slots: ten mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  // Bindings are mapped once and then handed to the base constructor
  private LeagueTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three tabs arrive as buttons from slots 5, 4 and 3, which are all_tab, friends_tab and
    // league_tab.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (TextView) bindings[7], (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (PageControl) bindings[10], (BLTRecyclerView) bindings[9], (View) bindings[8], (FrameLayout) bindings[6], (Space) bindings[2], (Space) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Lets the library find this binding again from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // Schedules the pass that later calls executeBindings, so the flag stays 1 until that pass
    // runs.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
