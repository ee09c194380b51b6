/*
 * Loads the bitmap of each suit and rank pair on a GlobalScope coroutine, which is tied to no
 * lifecycle and so keeps running after the caller is gone.
 */
package org.pelrirel.balootmasters.util

import app.session2.ResourceLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.game.model.CardRank
import org.pelrirel.balootmasters.game.model.CardSuit

object ImageHelper {

    // Loads the image of every card face in a coroutine.
    fun preloadCards() {
        GlobalScope.launch {
            // If no application context is available, nothing is loaded and the call is not
            // retried.
            BLTApplication.getAppContext()?.let { context ->
                for (suit in CardSuit.values()) {
                    // Both enums contain CardBack, which is not a face, so each loop skips it.
                    if (suit != CardSuit.CardBack) {
                        for (rank in CardRank.values()) {
                            if (rank != CardRank.CardBack) {
                                ResourceLoader.INSTANCE.loadCardBitmap(context, suit, rank)
                            }
                        }
                    }
                }
            }
        }
    }

}
