/*
 * Passes the end of an animation on to a Handler: onAnimationEnd posts a new EndGameAnimator built
 * from the stored dialog and binding. That follow-up step then runs as its own message on the
 * handler's thread, not inside the animator callback. The start, repeat and cancel callbacks only
 * check their argument.
 */
package app.game.endgame;

import android.animation.Animator;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.ui.binding.GameViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final Handler handler;
    public final EndGameDialog host;
    public final GameViewBinding binding;

    public AnimationEndListener(Handler handler, EndGameDialog host, GameViewBinding binding) {
        this.handler = handler;
        this.host = host;
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        // A fresh EndGameAnimator is created for each end event, and each one shares the same host
        // and binding.
        this.handler.post(new EndGameAnimator(host, binding));
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }
}
