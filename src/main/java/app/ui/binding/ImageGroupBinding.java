/*
 * Abstract ViewDataBinding base for a layout of several images and two guidelines; the constructor
 * hands the binding component, root and field count to ViewDataBinding and keeps five image views
 * as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGroupBinding extends ViewDataBinding {
  public final ImageView bottomImage;

  public final ImageView centerImage;

  public final ImageView rightImage;

  public final ImageView topImage;

  public final ImageView topImageSecond;

  public ImageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ImageView bottomImage, ImageView centerImage,
      AppCompatImageView leftImage, ImageView rightImage, ImageView topImage, Guideline topGuideline,
      ImageView topImageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by argument position, so subclasses must pass views in the declared
    // parameter order.
    this.bottomImage = bottomImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.topImage = topImage;
    this.topImageSecond = topImageSecond;
  }
}
