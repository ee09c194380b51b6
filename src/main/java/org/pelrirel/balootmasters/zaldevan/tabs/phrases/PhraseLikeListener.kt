package org.pelrirel.balootmasters.zaldevan.tabs.phrases

import android.view.View

import app.club.customization.ui.ClubPhrasesAdapter

import org.pelrirel.balootmasters.zaldevan.model.CustomizationItem

/**
 * Click handler for liking phrases.
 * @property adapter The recycler view adapter which is linked to the view
 * @property phrasePack The [CustomizationItem] which is being liked
 */
class PhraseLikeListener(
    private val adapter: ClubPhrasesAdapter,
    private val phrasePack: CustomizationItem,
    private val position: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.listener.onItemLike(phrasePack)

        // onItemLike runs on every click, but the local flag and count change only on the first,
        // so repeat clicks never add more than one like.
        if (!phrasePack.isLiked) {
            phrasePack.isLiked = true
            phrasePack.likes++

            adapter.notifyItemChanged(position)
        }
    }

}
