/*
 * Binds a layout whose root ConstraintLayout holds an active_members ColonTextView, an
 * active_members_count TextView and an included club_member_item layout, which gets its own nested
 * ClubMemberItemBinding. The public constructor has mapBindings fill a four-slot array from the
 * view tree, and the private constructor hands those slots to the parent constructor. The layout
 * has no binding expressions, so a rebind only clears the dirty flag and then runs the nested
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to that
 * nested binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.pelrirel.balootmasters.R;

public class ClubMembersBinding4 extends ColonTextItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include sits under the root view at slot 0 and its binding goes to slot 1, which the
    // private constructor casts to ClubMemberItemBinding; the size 4 matches the slot count passed
    // to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"club_member_item"},
        new int[] {1},
        new int[] {org.pelrirel.balootmasters.R.layout.club_member_item});
    // Each id maps to its slot in the bindings array: active_members to 2 and active_members_count
    // to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.active_members, 2);
    sViewsWithIds.put(R.id.active_members_count, 3);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ClubMembersBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ClubMembersBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count the base class reserves for observable fields; onFieldChange
    // below never reacts to one.
    super(bindingComponent, root, 1
        , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (ClubMemberItemBinding) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the layout marker mapBindings read, and the next line tags
    // the root with this binding so it can be found from the view.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here; the nested binding is invalidated on its own on the next line,
        // and requestRebind then schedules executeBindings.
        mDirtyFlags = 0x2L;
    }
    itemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding also counts, so this can return true while mDirtyFlags is
    // 0.
    if (itemBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and nothing is stored, so the call never changes the views.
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
    // Flags are cleared under the lock first; the nested binding then runs its own pending
    // bindings.
    executeBindingsOn(itemBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is handed to the nested binding too, so both use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

}
