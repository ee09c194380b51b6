/*
 * Holds typed references to the ranking_info layout: three info TextViews, four inner titles (the
 * second is a ColonTextView) and a LinearLayout. The constructor only stores the views. bind
 * returns the binding generated for an inflated ranking_info view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class RankingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView innerTitle1;

  @NonNull
  public final org.pelrirel.balootmasters.custom.ColonTextView innerTitle2;

  @NonNull
  public final TextView innerTitle3;

  @NonNull
  public final TextView innerTitle4;

  @NonNull
  public final LinearLayout layoutExample;

  public RankingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info1, TextView info2, TextView info3, TextView innerTitle1,
      org.pelrirel.balootmasters.custom.ColonTextView innerTitle2, TextView innerTitle3,
      TextView innerTitle4, LinearLayout layoutExample) {
    // Views are assigned in parameter order, so a subclass must pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.innerTitle1 = innerTitle1;
    this.innerTitle2 = innerTitle2;
    this.innerTitle3 = innerTitle3;
    this.innerTitle4 = innerTitle4;
    this.layoutExample = layoutExample;
  }

  @NonNull
  public static RankingInfoBinding bind(@NonNull View view) {
    // The cast fails if the view came from a different layout.
    return (RankingInfoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ranking_info);
  }
}
