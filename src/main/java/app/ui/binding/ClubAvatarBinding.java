/*
 * Keeps direct references to the title text, avatar list and avatar count views of the
 * club_avatar_layout layout, and turns a view already inflated from that layout into this binding
 * through the data binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class ClubAvatarBinding extends ViewDataBinding {
  public final TextView titleText;

  public final BLTRecyclerView avatarList;

  public final ColonTextView avatarCountText;

  /**
   * lockImage arrives with the other views but is not stored, so callers cannot reach it through
   * this binding.
   */
  public ClubAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockImage, TextView titleText, BLTRecyclerView avatarList,
      ColonTextView avatarCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarList = avatarList;
    this.avatarCountText = avatarCountText;
  }

  public static ClubAvatarBinding bind(View view) {
    return (ClubAvatarBinding)ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.club_avatar_layout);
  }
}
