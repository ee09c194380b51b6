/*
 * Concrete binding for a LinearLayout with a SearchBar, a search_action ImageButton, a
 * BLTRecyclerView and an empty TextView. These are passed to FriendsViewBinding in reverse slot
 * order. Besides view lookup, its only work is the dirty-flag cycle: invalidateAll sets one bit
 * and schedules a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class SearchWithActionBinding extends FriendsViewBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // search_bar, search_action, recycler and empty take slots 1 to 4, so the first view argument
    // below is slot 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.search_bar, 1);
    sViewsWithIds.put(R.id.search_action, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.empty, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public SearchWithActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root plus four views with ids; null means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private SearchWithActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[3]
        , (android.widget.ImageButton) bindings[2]
        , (org.pelrirel.balootmasters.custom.searchbar.SearchBar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, then tags the root with this binding for later lookup.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true only between invalidateAll and the next executeBindings.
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
