package org.pelrirel.balootmasters.search.friends

import java.util.Locale
import app.Directions

class SearchFriendsView : FriendsView() {

    /**
     * Title is uppercased with the device's default locale.
     */
    override fun getTitle(): String = Directions.localize(this, "search_friends").uppercase(Locale.getDefault())

    override fun initUI() {
        super.initUI()

        binding.empty.text = Directions.localize(this, "make_new_friends")

        binding.searchBar.setClearAction {
            viewController.loadFriends()
        }
    }
}
