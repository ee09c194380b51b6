/*
 * Plays the end-of-game sequence on the game screen when run. Premium players with coins to show
 * get coins flying from the center toward the player icons, plus the end-game sound. Outside bot
 * rooms, and with no result pending, a commend-partner prompt appears: in the top layout after a
 * loss or the side layout after a win. An eight-second exit countdown then reports to the dialog,
 * and the prompt animates into place.
 */
package app.game.endgame

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import app.Directions
import app.leaderboards.setVisible
import app.session2.UserSession
import app.ui.binding.GameViewBinding
import org.pelrirel.balootmasters.home.model.RoomType
import org.pelrirel.balootmasters.sound.SoundManager
import org.pelrirel.balootmasters.sound.SoundType

class EndGameAnimator(val fragment: EndGameDialog, val binding: GameViewBinding) : Runnable {

    override fun run() {
        if (fragment.showCoins && UserSession.isPremium) {
            val centerLayout = binding.centerLayout
            // Deferral happens only when both dimensions are non-positive; the sound further down
            // still plays right away in either case.
            if (centerLayout.measuredWidth <= 0 && centerLayout.measuredHeight <= 0) {
                // not measured yet: the coin animation starts once the layout is done
                centerLayout.getViewTreeObserver().addOnGlobalLayoutListener(CoinLayoutListener(centerLayout, fragment, binding))
            } else {
                // Two sets of fly animations, one toward the top and trump icons and one toward
                // the bottom and dealer icons, are merged into one list and started together 700
                // ms later.
                val coinAnimTop = EndGameDialog.createCoinFlyAnimations(fragment, (binding.centerLayout), (binding.topIcon), (binding.trumpIcon))
                coinAnimTop.addAll(EndGameDialog.createCoinFlyAnimations(fragment, (binding.centerLayout), (binding.bottomIcon), (binding.dealerIcon)))
                val coinsAnimatorSet = AnimatorSet()
                coinsAnimatorSet.setStartDelay((700).toLong())
                coinsAnimatorSet.playTogether(coinAnimTop as Collection<Animator>)
                coinsAnimatorSet.start()
            }
            SoundManager.playEffect(fragment.getContext(), SoundType.EndGame)
        }
        if (fragment.roomType != RoomType.ROOM_BOTS) {
            if (!fragment.hasPendingResult) {
                if (fragment.localTeamWon) {
                    // After a win the bottom layout slides down by the side layout's height plus 5
                    // px, starting 2 s in; clearing the listener keeps any listener left on this
                    // view's shared animator from firing.
                    binding.bottomLayout.animate()
                        .setStartDelay((2000).toLong())
                        .translationY((binding.sideLayout.getHeight() + 5).toFloat())
                        .setDuration((1000).toLong())
                        .setListener(null)
                }
                if (!fragment.localTeamWon) {
                    binding.topLayout.setVisible()
                    binding.topName.setText(Directions.localize(fragment, "commend_partner"))
                    binding.rightButton.setText(Directions.localize(fragment, "commend"))
                    binding.leftButton.setText(Directions.localize(fragment, "skip"))
                } else {
                    binding.sideLayout.setVisible()
                    binding.bottomName.setText(Directions.localize(fragment, "commend_partner"))
                    binding.bottomButton.setText(Directions.localize(fragment, "commend"))
                    binding.topButton.setText(Directions.localize(fragment, "skip"))
                }
                // The localized text uses %@ placeholders; swapping in %s lets the timer use it as
                // a Java format string.
                val exitingMsg = Directions.localize(fragment, "exiting_game_msg").replace("%@", "%s")
                if (!fragment.localTeamWon) {
                    binding.leftTimer.setFormat(exitingMsg)
                    // Lost games use the left timer and won games the right one; either counts 8
                    // seconds and calls back the dialog when it ends.
                    binding.leftTimer.startCountDownFromSeconds((8), (true), false, (true))
                    binding.leftTimer.setOnEndListener(fragment)
                    binding.leftTimer.start()
                } else {
                    binding.rightTimer.setFormat(exitingMsg)
                    binding.rightTimer.startCountDownFromSeconds((8), (true), false, (true))
                    binding.rightTimer.setOnEndListener(fragment)
                    binding.rightTimer.start()
                }
                val x = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, (0f))
                val y = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, (0f))
                val sx = PropertyValuesHolder.ofFloat(View.SCALE_X, (1f))
                val sy = PropertyValuesHolder.ofFloat(View.SCALE_Y, (1f))
                // Targets the same layout made visible above and returns it to zero offset and
                // full scale, starting after 2 s and lasting 1.25 s, so the prompt moves in from
                // wherever it currently sits.
                val emptySlot = if (fragment.localTeamWon) binding.sideLayout else binding.topLayout
                val animator = ObjectAnimator.ofPropertyValuesHolder(emptySlot, x, y, sx, sy)
                val animatorSet = AnimatorSet()
                animatorSet.setDuration((1250).toLong())
                animatorSet.setStartDelay((2000).toLong())
                animatorSet.play(animator)
                animatorSet.start()
            }
        }
    }

}
