package app.ui.cards2;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.game.model.CardState;

/**
 * Runnable posted by refreshStateDelayed. It applies the state object looked up in cardStates at post
 * time, with the flags and stiffness fixed then.
 */
public final class DelayedStateUpdate implements Runnable {
    public final CardView2 cardView;
    public final CardState state;
    public final boolean animateScale;
    public final boolean animateZ;
    public final float stiffness;

    public DelayedStateUpdate(CardView2 cardView, CardState cardState, boolean animateScale, boolean animateZ, float stiffness) {
        this.cardView = cardView;
        this.state = cardState;
        this.animateScale = animateScale;
        this.animateZ = animateZ;
        this.stiffness = stiffness;
    }

    @Override
    public final void run() {
        CardView2 view = this.cardView;
        CardState cardState = this.state;
        Intrinsics.checkNotNullExpressionValue(cardState, "state");
        CardView2.applyState(view, cardState, this.animateScale, this.animateZ, this.stiffness);
    }
}
