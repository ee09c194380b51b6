/*
 * Forwards a click to the delegate only if more than 1000 ms of elapsed realtime have passed since
 * the previous click. Every click resets the timer, including ignored ones, so a steady stream of
 * rapid taps keeps being dropped.
 */
package app.ui.cards;

import android.os.SystemClock;
import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {

  public final View.OnClickListener delegate;
  public long lastClickTime;

  public ThrottledClickListener(View.OnClickListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onClick(View view) {
    if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
      if (delegate != null) {
        delegate.onClick(view);
      }
    }
    lastClickTime = SystemClock.elapsedRealtime();
  }
}
