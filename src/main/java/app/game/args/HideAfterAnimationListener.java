/*
 * Keeps an animated card hidden after its animation. When an ObjectAnimator finishes and its
 * target is a CardView2, the card's alpha is set to 0. Other animators and targets are left alone,
 * and start, repeat and cancel do nothing.
 */
package app.game.args;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;

import app.ui.cards2.CardView2;

public final class HideAfterAnimationListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // Only an ObjectAnimator exposes a target, so a plain animator has no card to hide.
        if (animator instanceof ObjectAnimator) {
            Object target = ((ObjectAnimator) animator).getTarget();
            if (target instanceof CardView2) {
                ((CardView2) target).setAlpha(0.0f);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }
}
