/*
 * A fragment that lists the user's friends and lets them search, open a profile, start a private
 * chat or unfriend someone. setupViews creates the adapter and connects the search bar to the view
 * model's search and loadFriends calls. renderModel takes the FriendsModel or SearchModel that the
 * view model publishes and fills the adapter with it. The adapter calls back into the click
 * handlers here, which navigate or ask the view model to act. setupViews must run before
 * updateEmptyState, because the adapter is created there.
 */
package org.pelrirel.balootmasters.search.friends

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.Directions
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.common.model.User
import app.ui.binding.FriendsViewBinding
import app.friends.adapter2.FriendsAdapter
import org.pelrirel.balootmasters.profile.tabs.social.model.FriendsModel
import org.pelrirel.balootmasters.search.common.model.SearchModel
import org.pelrirel.balootmasters.search.friends.model.FriendsViewModel
import org.pelrirel.balootmasters.service.comunication.BaseModel
import app.leaderboards.setGone
import app.leaderboards.setVisible

open class FriendsView : BaseFragment<BaseModel, FriendsViewModel>(), FriendsAdapter.FriendClickListener {

    override lateinit var binding: FriendsViewBinding
    /**
     * Stays null until setupViews runs, so renderModel reaches it only through safe calls.
     */
    private var adapter: FriendsAdapter? = null

    override val stubLayout: Int get() = R.layout.friends_view

    override val title: String get() = Directions.localize(this, "menu_friends")

    override fun onProfileClick(user: User?) {
        // With a null user, the profile is requested with a null id, and a missing club id falls
        // back to 0.
        val direction = Directions.profileGlobal(user?.userId, user?.clubId ?: 0)
        navigate(direction)
    }

    override fun setupContentView(fragmentView: View) {
        binding = FriendsViewBinding.bind(fragmentView)
    }

    override fun setupViews() {
        adapter = FriendsAdapter(this)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapter

        binding.empty.text = Directions.localize(this, "make_new_friends")
        // Runs right after the adapter is attached, so the visibility of the label and the search
        // bar matches its starting item count.
        updateEmptyState()

        // The typed text goes to the view model's search, whose SearchModel result comes back
        // through renderModel.
        binding.searchBar.setSearchAction {
            viewController.search(it)
        }

        // Clearing the search reloads the full friends list in place of the search results.
        binding.searchBar.setClearAction {
            viewController.loadFriends()
        }
    }

    override val modelClazz: Class<FriendsViewModel> get() = FriendsViewModel::class.java

    override fun renderModel(modelData: BaseModel) {
        // Any other BaseModel subtype is ignored.
        when (modelData) {
            is FriendsModel -> {
                adapter?.hideOnlineStatus = false
                // Online users come first, so 2 online and 3 offline friends give 5 rows with the
                // 2 online ones at the top.
                val list: MutableList<User> = arrayListOf()
                list.addAll(modelData.onlineUsers)
                list.addAll(modelData.offlineUsers)
                adapter?.friends = list.toTypedArray()
                // Only a friends list refreshes the empty state, so an empty search result leaves
                // the search bar visible.
                updateEmptyState()
            }
            is SearchModel -> {
                // Search results are shown without online status.
                adapter?.hideOnlineStatus = true
                adapter?.friends = modelData.users
            }
        }
    }

    override fun onRemoveClick(user: User?) {
        // A null user shows no dialog.
        user?.let {
            showTwoButtonsDialog(
                icon = R.drawable.icon_popup_warning,
                message = Directions.localize(this, "unfriend_popup_text"),
                button1text = "unfriend",
                button1bgr = R.drawable.button_popup_green,
                button2bgr = R.drawable.button_popup_red,
                button1action = {
                    viewController.removeFriend(user.userId)
                }
            )
        }
    }

    override fun onMessageClick(user: User?) {
        user?.let {
            val direction = Directions.openChat(user.username, null, user.userId, ChatType.PrivateChat)
            navigate(direction)
        }
    }

    /**
     * Reloads the friends list, which replaces any search results on screen.
     */
    override fun onRefresh() = viewController.loadFriends()

    /**
     * Requires setupViews to have run first, as the adapter is dereferenced with !!. Without friends,
     * the search bar and action are hidden and only the empty label shows.
     */
    fun updateEmptyState() = if (adapter!!.itemCount > 0) {
        binding.empty.setGone()
        binding.searchBar.setVisible()
        binding.searchAction.setVisible()
    } else {
        binding.empty.setVisible()
        binding.searchBar.setGone()
        binding.searchAction.setGone()
    }

    /**
     * Other clicks are ignored.
     */
    override fun onOtherClick(view: View?) = Unit
}
