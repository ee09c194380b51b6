package app.ui.cards2;

import org.pelrirel.balootmasters.game.model.CardState;

/**
 * Runnable posted by postStateUpdate. It applies the given state with the flags and stiffness resolved
 * from the mask.
 */
public final class StateUpdateRunnable implements Runnable {
    public final CardView2 cardView;
    public final CardState state;
    public final boolean animateScale;
    public final boolean animateZ;
    public final float stiffness;

    public StateUpdateRunnable(CardView2 cardView, CardState cardState, boolean animateScale, boolean animateZ, float stiffness) {
        this.cardView = cardView;
        this.state = cardState;
        this.animateScale = animateScale;
        this.animateZ = animateZ;
        this.stiffness = stiffness;
    }

    @Override
    public final void run() {
        CardView2.applyState(this.cardView, this.state, this.animateScale, this.animateZ, this.stiffness);
    }
}
