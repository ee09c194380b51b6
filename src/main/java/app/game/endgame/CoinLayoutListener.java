/*
 * Waits for the first layout pass that gives the view a size, then starts the end-game coin
 * animations once. It unregisters itself and asks EndGameDialog for the fly animations of two
 * loser-to-winner coin pairs inside rootD. It merges those into one list and plays them together
 * after a fixed delay.
 */
package app.game.endgame;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.GameViewBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CoinLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final EndGameDialog host;
    public final GameViewBinding binding;

    public CoinLayoutListener(View view, EndGameDialog host, GameViewBinding binding) {
        this.view = view;
        this.host = host;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        // Either dimension being positive is enough. While both are still 0 the listener stays
        // registered and waits for a later layout pass.
        if (this.view.getMeasuredWidth() > 0 || this.view.getMeasuredHeight() > 0) {
            // Removed before the animations are built, so that later layout passes do not build
            // and start them again.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ConstraintLayout root = (ConstraintLayout) this.view;
            ConstraintLayout rootD = this.binding.rootD;
            Intrinsics.checkNotNullExpressionValue(rootD, "binding.rootD");
            ImageView looser1Coin = this.binding.looser1Coin;
            Intrinsics.checkNotNullExpressionValue(looser1Coin, "binding.looser1Coin");
            ImageView winner1Coin = this.binding.winner1Coin;
            Intrinsics.checkNotNullExpressionValue(winner1Coin, "binding.winner1Coin");
            ArrayList animations = EndGameDialog.createCoinFlyAnimations(this.host, rootD, looser1Coin, winner1Coin);
            ConstraintLayout secondRootD = this.binding.rootD;
            Intrinsics.checkNotNullExpressionValue(secondRootD, "binding.rootD");
            ImageView looser2Coin = this.binding.looser2Coin;
            Intrinsics.checkNotNullExpressionValue(looser2Coin, "binding.looser2Coin");
            ImageView winner2Coin = this.binding.winner2Coin;
            Intrinsics.checkNotNullExpressionValue(winner2Coin, "binding.winner2Coin");
            // The second pair's animations are appended to the list returned for the first pair,
            // so that list must accept additions.
            animations.addAll(EndGameDialog.createCoinFlyAnimations(this.host, secondRootD, looser2Coin, winner2Coin));
            AnimatorSet animatorSet = new AnimatorSet();
            // The 700 ms delay applies to the whole set; because playTogether starts every
            // animation at once, both coin pairs begin moving at the same moment.
            animatorSet.setStartDelay(700L);
            animatorSet.playTogether(animations);
            animatorSet.start();
        }
    }
}
