/*
 * Turns an emote reply into its success flag for a callback.
 */
package org.pelrirel.balootmasters.game.model

class EmoteResultHandler(private val onSuccess: (Boolean) -> Unit) : (SentEmoteResponse) -> Unit {
    override fun invoke(result: SentEmoteResponse) = onSuccess(result.hasSuccess())
}
