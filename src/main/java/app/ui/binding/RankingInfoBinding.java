package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

/**
 * Holds the views of the ranking_info layout. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class RankingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView winsText;

  @NonNull
  public final TextView lossesText;

  @NonNull
  public final org.pelrirel.balootmasters.custom.ColonTextView colonLabel;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final LinearLayout infoLayout;

  public RankingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankText, TextView nameText, TextView winsText, TextView lossesText,
      org.pelrirel.balootmasters.custom.ColonTextView colonLabel, TextView pointsText,
      TextView placeText, LinearLayout infoLayout) {
    // Views arrive in parameter order and are stored one-to-one. Swapping two same-typed arguments
    // would silently swap fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.nameText = nameText;
    this.winsText = winsText;
    this.lossesText = lossesText;
    this.colonLabel = colonLabel;
    this.pointsText = pointsText;
    this.placeText = placeText;
    this.infoLayout = infoLayout;
  }

  @NonNull
  public static RankingInfoBinding bind(@NonNull View view) {
    return (RankingInfoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ranking_info);
  }
}
