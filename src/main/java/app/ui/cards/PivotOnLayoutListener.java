/*
 * Waits until the view has a nonzero measured width or height, then unregisters itself and moves
 * the pivot Y to the bottom edge, so scaling or rotation anchors there. The view must be a
 * CardDeclarationView, or the cast throws.
 */
package app.ui.cards;

import android.view.View;
import android.view.ViewTreeObserver;

import org.pelrirel.balootmasters.custom.CardDeclarationView;

public final class PivotOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final View view;

  public PivotOnLayoutListener(View view) {
    this.view = view;
  }

  @Override
  public void onGlobalLayout() {
    if (view.getMeasuredWidth() > 0 || view.getMeasuredHeight() > 0) {
      view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      CardDeclarationView cardsLayout = (CardDeclarationView) view;
      cardsLayout.setPivotY(cardsLayout.getMeasuredHeight());
    }
  }
}
