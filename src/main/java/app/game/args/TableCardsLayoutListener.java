/*
 * Starts the card-dealing animation once the table layout has been measured. On the first layout
 * pass with a non-zero size, the listener removes itself so the deal starts only once. It then
 * asks the card dealer to animate the deal on the game view's table layout.
 */
package app.game.args;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.custom.game.TableLayout;
import org.pelrirel.balootmasters.game.GameView;

public final class TableCardsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final GameView gameView;

    public TableCardsLayoutListener(View view, GameView gameView2) {
        this.view = view;
        this.gameView = gameView2;
    }

    @Override
    public void onGlobalLayout() {
        if (this.view.getMeasuredWidth() > 0 || this.view.getMeasuredHeight() > 0) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // The listened view must be a TableLayout; it is cast, and only its context is used.
            TableLayout tableLayout = (TableLayout) this.view;
            CardDealer cardDealer = CardDealer.instance;
            // The deal runs on the game view's cards holder. The listened view supplies only the
            // context.
            TableLayout tableLayout2 = this.gameView.getBinding().tableLayout;
            // Fails here with a clear message if the binding has no table layout, instead of
            // dealing onto null.
            Intrinsics.checkNotNullExpressionValue(tableLayout2, "binding.tableLayout");
            cardDealer.animateDeal(tableLayout2, tableLayout.getContext());
        }
    }
}
