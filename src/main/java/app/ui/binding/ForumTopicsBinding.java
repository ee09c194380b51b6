/*
 * Creates the binding for a forum topics list: a new-topic button, sort-by-likes and sort-by-date
 * controls, an empty-state text, a recycler and a page control. The public constructor collects
 * twelve views by id plus the root, the private one casts them and passes them to the base
 * binding, and a single dirty bit records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public class ForumTopicsBinding extends ForumTabBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.top_line, 1);
    viewIdMap.put(R.id.background, 2);
    viewIdMap.put(R.id.bottom_line, 3);
    viewIdMap.put(R.id.new_topic_btn, 4);
    viewIdMap.put(R.id.likes_sorting, 5);
    viewIdMap.put(R.id.likes_title, 6);
    viewIdMap.put(R.id.date_sorting, 7);
    viewIdMap.put(R.id.date_title, 8);
    viewIdMap.put(R.id.group, 9);
    viewIdMap.put(R.id.empty, 10);
    viewIdMap.put(R.id.recycler, 11);
    viewIdMap.put(R.id.page_control, 12);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ForumTopicsBinding(DataBindingComponent bindingComponent, View root) {
    // 13 slots: twelve mapped ids and the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
  }

  // The views are mapped once and handed over by their index in the map.
  private ForumTopicsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Adjacent AppCompatImageView and AppCompatTextView arguments share types, so reordering them
    // compiles but swaps the likes and date sort views.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (View) bindings[3]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (TextView) bindings[10]
        , (Group) bindings[9]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (BLTButton) bindings[4]
        , (PageControl) bindings[12]
        , (BLTRecyclerView) bindings[11]
        , (View) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's plain tag after mapping; the binding itself is kept under a
    // separate key on the next line.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Called after the lock is released; requestRebind schedules a later rebind rather than
    // binding at once.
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
