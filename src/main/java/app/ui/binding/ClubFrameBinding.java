/*
 * Data-binding holder for a layout whose one exposed view is a BLTRecyclerView. bind attaches it
 * to an already inflated view through the default binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class ClubFrameBinding extends ViewDataBinding {
  public final BLTRecyclerView recyclerView;

  public ClubFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ClubFrameBinding bind(View view) {
    // The cast throws ClassCastException if the binding built for club_frame_layout is not a
    // ClubFrameBinding.
    return (ClubFrameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.club_frame_layout);
  }
}
