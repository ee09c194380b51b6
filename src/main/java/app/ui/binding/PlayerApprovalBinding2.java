/*
 * Concrete binding for a row with a PlayerView, a username TextView and approve and delete
 * buttons. mapBindings fills five slots, and the constructor passes them to PlayerActionBinding2
 * with the buttons first. Nothing is bound from variables, so the dirty-flag methods only track
 * whether the pending rebind has run.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class PlayerApprovalBinding2 extends PlayerActionBinding2 {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // approve_btn at slot 3 and delete_btn at slot 4 are the first two view arguments below;
    // player at slot 1 and username at slot 2 follow.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.player, 1);
    sViewsWithIds.put(R.id.username, 2);
    sViewsWithIds.put(R.id.approve_btn, 3);
    sViewsWithIds.put(R.id.delete_btn, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PlayerApprovalBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private PlayerApprovalBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (org.pelrirel.balootmasters.custom.BLTButton) bindings[3]
        , (org.pelrirel.balootmasters.custom.BLTButton) bindings[4]
        , (org.pelrirel.balootmasters.custom.playerview.PlayerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag, then tags the root with this binding so it can be looked up
    // from the view.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit stands for the whole layout; requestRebind schedules executeBindings, which
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that invalidateAll and executeBindings hold when they
        // write it.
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
