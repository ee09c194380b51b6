/*
 * Holds typed references to an avatar and four label-and-value text pairs for subclasses that find
 * the views and pass them to this constructor. As an abstract class it leaves executeBindings and
 * the other ViewDataBinding hooks to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.custom.ColonTextView;

public abstract class ColonInfoLayoutBinding extends ViewDataBinding {
  public final SimpleDraweeView avatar;
  public final ColonTextView firstLabel;
  public final TextView firstValue;
  public final ColonTextView fourthLabel;
  public final TextView fourthValue;
  public final ColonTextView secondLabel;
  public final AppCompatTextView secondValue;
  public final ColonTextView thirdLabel;
  public final TextView thirdValue;

  /**
   * The views arrive as ready-made references. The avatar and the first through fourth pairs, each
   * a ColonTextView label with its value view, are kept in public final fields. _localFieldCount
   * goes straight to ViewDataBinding, which sizes its observable-field listeners by it.
   */
  public ColonInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundClubEmblem, Barrier barrier, Guideline firstEndGuideline,
      ImageView backgroundClubPattern, Guideline firstStartGuideline,
      ColonTextView firstLabel, TextView firstValue, Guideline fourthEndGuideline,
      Guideline fourthStartGuideline, SimpleDraweeView avatar, ColonTextView secondLabel,
      AppCompatTextView secondValue, ColonTextView thirdLabel,
      TextView thirdValue, Guideline thirdEndGuideline, ColonTextView fourthLabel,
      TextView fourthValue, ImageView trophiesDecoration, Space underTrophiesMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.firstValue = firstValue;
    this.avatar = avatar;
    this.secondLabel = secondLabel;
    this.secondValue = secondValue;
    this.thirdLabel = thirdLabel;
    this.thirdValue = thirdValue;
    this.fourthLabel = fourthLabel;
    this.fourthValue = fourthValue;
  }
}
