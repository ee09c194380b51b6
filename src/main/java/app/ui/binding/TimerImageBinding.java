/*
 * Abstract holder for a BLTTimerTextView and a SimpleDraweeView. It has no bind method, so
 * instances come only from concrete subclasses that pass both views to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.custom.BLTTimerTextView;

public abstract class TimerImageBinding extends ViewDataBinding {
  /**
   * Holds the view passed as timerText.
   */
  @NonNull
  public final BLTTimerTextView button;

  @NonNull
  public final SimpleDraweeView avatarImage;

  public TimerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTTimerTextView timerText, SimpleDraweeView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = timerText;
    this.avatarImage = avatarImage;
  }
}
