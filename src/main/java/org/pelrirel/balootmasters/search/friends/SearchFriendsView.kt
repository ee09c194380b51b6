/*
 * Reuses the friends fragment with an upper-cased search title, and its setupViews sets the same
 * empty text and clear action again after the parent's.
 */
package org.pelrirel.balootmasters.search.friends

import java.util.Locale
import app.Directions

class SearchFriendsView : FriendsView() {

    override val title: String get() = Directions.localize(this, "search_friends").uppercase(Locale.getDefault())

    override fun setupViews() {
        super.setupViews()

        binding.empty.text = Directions.localize(this, "make_new_friends")

        binding.searchBar.setClearAction {
            viewController.loadFriends()
        }
    }
}
