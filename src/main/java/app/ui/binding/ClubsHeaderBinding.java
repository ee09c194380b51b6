/*
 * Concrete binding for a header layout with two ClubView avatars, a clubs_header ConstraintLayout,
 * a vertical Guideline and a BLTRecyclerView. mapBindings fills a six-slot array, with the root at
 * slot 0 and the views listed in sViewsWithIds at slots 1 to 5. The private constructor passes
 * them to ClubTrophiesViewBinding in that class's parameter order. With no variables or
 * expressions, a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class ClubsHeaderBinding extends ClubTrophiesViewBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id's value is its slot in the bindings array; for example, avatar_my_club is slot 4,
    // which becomes the first view argument below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clubs_header, 1);
    sViewsWithIds.put(R.id.avatar_other_club, 2);
    sViewsWithIds.put(R.id.vertical_guideline, 3);
    sViewsWithIds.put(R.id.avatar_my_club, 4);
    sViewsWithIds.put(R.id.recycler, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ClubsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are the root plus five views with ids; null means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ClubsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The fourth view argument is null, so this layout supplies no view for that parameter.
    super(bindingComponent, root, 0
        , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[4]
        , (org.pelrirel.balootmasters.custom.clubview.ClubView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , null
        , (org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit stands for the whole layout; requestRebind schedules executeBindings, which
        // simply clears it again.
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
    // Returns true for any id and stores nothing.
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
