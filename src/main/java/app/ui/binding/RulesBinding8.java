/*
 * Concrete binding for a LinearLayout with three rule text views, passed to TripleTextBinding in
 * slot order 1, 2, 3. The layout has no variables, so setVariable, onFieldChange and
 * executeBindings do no binding work beyond clearing the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.pelrirel.balootmasters.R;

public class RulesBinding8 extends TripleTextBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // rule_1 to rule_3 take slots 1 to 3; slot 0 is the root LinearLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rule_1, 1);
    sViewsWithIds.put(R.id.rule_2, 2);
    sViewsWithIds.put(R.id.rule_3, 3);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public RulesBinding8(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root and the three rules; null because there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private RulesBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, then tags the root with this binding for later lookup from the
    // view.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit marks a rebind as pending; executeBindings clears it.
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
      // Any variable id returns true and nothing is stored.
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
