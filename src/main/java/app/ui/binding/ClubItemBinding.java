/*
 * Abstract ViewDataBinding base for a layout with an image, a ClubView and three text views; its
 * constructor hands the binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.clubview.ClubView;

public abstract class ClubItemBinding extends ViewDataBinding {
  public ClubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clubImage, ClubView clubView, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
