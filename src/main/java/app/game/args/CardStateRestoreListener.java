/*
 * Restores the table's cards when an animation ends. Each child of the table layout gets its saved
 * state back by card id and full opacity. The pending cards are then handed to the card dealer for
 * the next animation. The layout is held weakly, so if it has been collected by then, nothing
 * happens.
 */
package app.game.args;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;

import androidx.core.view.ViewGroupKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.ui.cards2.CardView2;

import org.pelrirel.balootmasters.custom.game.TableLayout;
import org.pelrirel.balootmasters.game.model.CardState;

public final class CardStateRestoreListener implements Animator.AnimatorListener {
    public final SparseArray<CardState> cardStates;
    /**
     * Weak so that this listener, which the animator holds, does not keep the table view alive.
     */
    public final WeakReference<TableLayout> layoutRef;
    public final ArrayList pendingCards;

    public CardStateRestoreListener(WeakReference<TableLayout> weakReference, SparseArray<CardState> sparseArray, ArrayList arrayList) {
        this.layoutRef = weakReference;
        this.cardStates = sparseArray;
        this.pendingCards = arrayList;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        TableLayout tableLayout = (TableLayout) this.layoutRef.get();
        if (tableLayout != null) {
            Intrinsics.checkParameterIsNotNull(tableLayout, "$this$children");
            Intrinsics.checkParameterIsNotNull(tableLayout, "$this$iterator");
            Iterator<View> it = ViewGroupKt.iterator(tableLayout);
            while (it.hasNext()) {
                // Every child of the table must be a CardView2; any other view type makes this
                // cast throw.
                CardView2 next = (CardView2) it.next();
                // A card whose id has no entry in the array is given null as its state, not its
                // previous one.
                next.setState(this.cardStates.get(next.getCardId(), null));
                next.setAlpha(1.0f);
            }
            CardDealer.instance.animateCards(tableLayout, this.pendingCards);
        }
    }

    /**
     * Only the end of the animation triggers the restore; this and the other callbacks do nothing
     * beyond the null check.
     */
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
