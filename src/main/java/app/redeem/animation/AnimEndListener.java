/*
 * Dismisses a redeem animation dialog once an animator it listens to finishes; the start, repeat
 * and cancel callbacks only reject a null animator.
 */
package app.redeem.animation;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimEndListener implements Animator.AnimatorListener {
    /**
     * The dialog to close when the animation ends, set once at construction.
     */
    public final RedeemAnimationDialog cardView;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    public AnimEndListener(RedeemAnimationDialog cardView) {
        this.cardView = cardView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // Dismisses only while the dialog reports itself added, so an end callback arriving after
        // it has gone does nothing.
        if (this.cardView.isAdded()) {
            this.cardView.dismiss();
        }
    }
}
