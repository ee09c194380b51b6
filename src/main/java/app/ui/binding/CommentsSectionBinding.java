/*
 * Creates the binding for a comment area with like and share controls, a message list, an
 * empty-state text and a message input with a send button. The public constructor collects the
 * root's children by id into an array, the private one casts the slots and hands them to the base
 * binding, and the root keeps a reference back to this binding. With no binding expressions,
 * invalidateAll and executeBindings only raise and clear one flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class CommentsSectionBinding extends ChatViewBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.top_line, 1);
    viewIdMap.put(R.id.background, 2);
    viewIdMap.put(R.id.share, 3);
    viewIdMap.put(R.id.like, 4);
    viewIdMap.put(R.id.likes_count, 5);
    viewIdMap.put(R.id.bottom_line, 6);
    viewIdMap.put(R.id.like_group, 7);
    viewIdMap.put(R.id.empty, 8);
    viewIdMap.put(R.id.recycler, 9);
    viewIdMap.put(R.id.space_start, 10);
    viewIdMap.put(R.id.message, 11);
    viewIdMap.put(R.id.space, 12);
    viewIdMap.put(R.id.send_message, 13);
    viewIdMap.put(R.id.space_end, 14);
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set. The constructor brings it down to 1 through invalidateAll.
   */
  public long dirtyFlags = -1L;

  public CommentsSectionBinding(DataBindingComponent bindingComponent, View root) {
    // 15 slots: fourteen mapped ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
  }

  // The views are mapped once and handed over by their index in the map.
  private CommentsSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is the base constructor's; each cast must match the view type in the
    // layout, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (View) bindings[6]
        , (TextView) bindings[8]
        , (AppCompatImageView) bindings[4]
        , (Group) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (EditText) bindings[11]
        , (BLTRecyclerView) bindings[9]
        , (BLTImageButton) bindings[13]
        , (AppCompatImageView) bindings[3]
        , (Space) bindings[12]
        , (Space) bindings[14]
        , (Space) bindings[10]
        , (View) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding under the library's key lets DataBindingUtil.getBinding return it for
    // this root.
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
      // invalidateAll only sets bit 0, so this reports whether a rebind was requested and has not
      // yet run.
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
