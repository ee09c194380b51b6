/*
 * A profile screen tab that shows one of three lists (friends, blocked players or recent games) in
 * a single RecyclerView, swapping adapters as models arrive. Setup and subtab clicks set the view
 * model's tabIndex and call a load method, and each resulting model reaches renderModel.
 * renderModel attaches the matching adapter, disables the shown list's subtab, and sets the empty
 * text and search bar. searchType is shared state: renderModel sets it for each list, and the
 * search action, clear action and onRefresh read it to decide what to search or reload. Adapter
 * callbacks navigate to profiles or chats, or ask viewController to remove a friend or unblock a
 * player.
 */
package org.pelrirel.balootmasters.profile.tabs.social

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.Directions.profileGlobal
import app.Directions.openChat
import org.pelrirel.balootmasters.R
import app.ui.tab.TabContentFragment
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.common.model.User
import app.ui.binding.ProfileSocialBinding
import app.localize
import app.club.nav.TabCallbacks
import app.club.nav.viewmodel.ClubModelViewModel
import app.friends.adapter.FriendsAdapter
import app.friends.adapter.PlayerListAdapter
import app.friends.adapter.RecentGamesAdapter
import org.pelrirel.balootmasters.profile.tabs.social.model.BlockedModel
import org.pelrirel.balootmasters.profile.tabs.social.model.FriendsModel
import org.pelrirel.balootmasters.profile.tabs.social.model.ProfileSocialTabVM
import org.pelrirel.balootmasters.recentgames.model.LoadRecentGamesModel
import org.pelrirel.balootmasters.search.common.model.SearchModel
import org.pelrirel.balootmasters.search.common.model.SearchType
import org.pelrirel.balootmasters.service.comunication.BaseModel
import app.session2.UserSession
import app.leaderboards.setGone
import app.leaderboards.setTextPadding
import app.leaderboards.setVisible

class ProfileSocialTabView :
    TabContentFragment<BaseModel, ProfileSocialTabVM>(), RecentGamesAdapter.GameClickListener,
    PlayerListAdapter.PlayerActionListener,
    FriendsAdapter.OnFriendActionListener {
    /**
     * The three adapters are created in setupViews, and as lateinit properties they throw if read
     * before that.
     */
    lateinit var friendsAdapter: FriendsAdapter
    lateinit var blockedAdapter: PlayerListAdapter
    lateinit var gamesAdapter: RecentGamesAdapter
    /**
     * Is Friends or Blocked while those lists are shown, and null while recent games are shown.
     */
    var searchType: SearchType? = null
    override lateinit var binding: ProfileSocialBinding

    override val stubLayout get() = R.layout.profile_social_view

    override val title get() = localize("tab_profile_social")

    /**
     * Builds the adapters first, because showFriendsTab and the listeners below read them. The
     * friends adapter is attached and showFriendsTab runs before any model arrives, so the empty
     * text and search bar start from whatever the new adapter holds.
     */
    override fun setupViews() = with(binding) {
        friendsAdapter = FriendsAdapter(this@ProfileSocialTabView)
        blockedAdapter = PlayerListAdapter(this@ProfileSocialTabView)
        gamesAdapter = RecentGamesAdapter(requireContext(), this@ProfileSocialTabView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = friendsAdapter
        showFriendsTab()
        subtabFriends.text = localize("vc_title_menu_friends")
        subtabBlocked.text = localize("vc_title_profile_blocked")
        subtabGames.text = localize("subtab_games")
        // The query is sent with the searchType of the list on screen, so the same bar searches
        // friends or blocked players.
        searchBar.setSearchAction { value ->
            val type = searchType
            viewController.search(type!!, value)
        }
        // When initialTab is -1, the view model's stored tabIndex is kept, so a rebuilt view
        // reloads the list it last showed. Index 0 is friends, 1 is blocked and 2 is recent games;
        // any other value loads nothing.
        if (initialTab != -1) {
            viewController.tabIndex = initialTab
        }
        when (viewController.tabIndex) {
            0 -> viewController.loadFriends()
            1 -> viewController.loadBlocked()
            2 -> viewController.loadRecentGames()
        }
        // Clearing reloads friends only when searchType is Friends and tab 0 is current. Tab 1
        // reloads blocked players whatever searchType is, and tab 2 does nothing.
        searchBar.setClearAction {
            when {
                searchType == SearchType.Friends && viewController.tabIndex == 0 ->
                    viewController.loadFriends()

                viewController.tabIndex == 1 ->
                    viewController.loadBlocked()
            }
        }
        // The fragment itself is the listener, and onOtherClick maps these subtab ids to tab
        // indices.
        subtabFriends.setOnClickListener(this@ProfileSocialTabView)
        subtabBlocked.setOnClickListener(this@ProfileSocialTabView)
        subtabGames.setOnClickListener(this@ProfileSocialTabView)
        subtabFriends.setTextPadding(7, 15, 1)
        subtabBlocked.setTextPadding(7, 15, 1)
        subtabGames.setTextPadding(7, 15, 1)
    }

    /**
     * Friends are shown with their status again, undoing the hidden status set for search results.
     * With zero friends, the empty message shows and the search bar is hidden, since there is
     * nothing to search.
     */
    fun showFriendsTab() = with(binding) {
        friendsAdapter.statusHidden = false
        searchType = SearchType.Friends
        empty.text = localize("no_friends_info")
        if (friendsAdapter.itemCount > 0) {
            empty.setGone()
            searchBar.setVisible()
        } else {
            empty.setVisible()
            searchBar.setGone()
        }
    }

    override val modelClazz get() = ProfileSocialTabVM::class.java

    override fun setupContentView(fragmentView: View) {
        binding = ProfileSocialBinding.bindView(fragmentView)
    }

    /**
     * Works in three passes over the same model: attach the adapter, set subtab enabled states,
     * then set the empty text and search bar. A SearchModel does not change the adapter; its
     * results go into whichever adapter searchType names.
     */
    override fun renderModel(modelData: BaseModel): Unit = with(modelData) {
        // Attach the adapter for the loaded list and fill it
        when (this) {
            is LoadRecentGamesModel -> {
                binding.recyclerView.adapter = gamesAdapter
                gamesAdapter.games = history
                gamesAdapter.notifyDataSetChanged()
            }

            is BlockedModel -> {
                binding.recyclerView.adapter = blockedAdapter
                blockedAdapter.users = users
                blockedAdapter.notifyDataSetChanged()
            }

            is FriendsModel -> {
                binding.recyclerView.adapter = friendsAdapter
                // Online users come first and offline users follow. For example, 2 online and 3
                // offline friends give a 5-item list with the 2 online friends at the top.
                val usersList = ArrayList<User>()
                usersList.addAll(onlineUsers)
                usersList.addAll(offlineUsers)
                friendsAdapter.setUsers(usersList.toTypedArray())
            }
        }
        // The subtab of the shown list is disabled
        when (this) {
            is BlockedModel -> {
                binding.subtabFriends.isEnabled = true
                binding.subtabBlocked.isEnabled = false
                binding.subtabGames.isEnabled = true
            }

            is SearchModel -> {
                // A search made while searchType is Blocked, or is null, disables the Blocked
                // subtab.
                when (searchType) {
                    SearchType.Friends -> {
                        binding.subtabFriends.isEnabled = false
                        binding.subtabBlocked.isEnabled = true
                        binding.subtabGames.isEnabled = true
                    }

                    else -> {
                        binding.subtabFriends.isEnabled = true
                        binding.subtabBlocked.isEnabled = false
                        binding.subtabGames.isEnabled = true
                    }
                }
            }

            is FriendsModel -> {
                binding.subtabFriends.isEnabled = false
                binding.subtabBlocked.isEnabled = true
                binding.subtabGames.isEnabled = true
            }

            is LoadRecentGamesModel -> {
                binding.subtabFriends.isEnabled = true
                binding.subtabBlocked.isEnabled = true
                binding.subtabGames.isEnabled = false
            }

        }
        // Empty text and search bar visibility
        when (this) {
            is FriendsModel -> {
                showFriendsTab()
            }

            is BlockedModel -> {
                searchType = SearchType.Blocked
                binding.empty.text = localize("no_blocked_users")
                if (blockedAdapter.itemCount > 0) {
                    binding.empty.setGone()
                    binding.searchBar.setVisible()
                } else {
                    binding.empty.setVisible()
                    binding.searchBar.setGone()
                }
            }

            is SearchModel -> {
                val type = searchType
                binding.empty.text = localize("no_results_found")
                when (type) {
                    SearchType.Friends -> {
                        // Search results hide friend status. Search results do not change the
                        // search bar's visibility, so it stays available to edit or clear the
                        // query.
                        friendsAdapter.statusHidden = true
                        friendsAdapter.setUsers(users)
                        if (friendsAdapter.itemCount <= 0) {
                            binding.empty.setVisible()
                        } else {
                            binding.empty.setGone()
                        }
                    }

                    SearchType.Blocked -> {
                        blockedAdapter.users = users
                        blockedAdapter.notifyDataSetChanged()
                        if (blockedAdapter.itemCount <= 0) {
                            binding.empty.setVisible()
                        } else {
                            binding.empty.setGone()
                        }
                    }

                    else -> {}
                }
            }

            is LoadRecentGamesModel -> {
                // Clearing searchType here makes onRefresh fall through to reloading recent games.
                searchType = null
                binding.searchBar.setGone()
                binding.empty.text = localize("no_played_games")
                if (gamesAdapter.itemCount > 0) {
                    binding.empty.setGone()
                } else {
                    binding.empty.setVisible()
                }
            }
        }
    }

    /**
     * Set before setupViews runs to open on a given tab (0, 1 or 2). -1 leaves the current tab.
     */
    var initialTab = -1
    /**
     * These use the same tab indices as setupViews. The view model's tabIndex is updated before
     * loading, so setupViews can reopen the same tab.
     */
    override fun onOtherClick(view: View?) {
        // Views with any other id are ignored.
        when (view?.id) {
            R.id.subtab_friends -> {
                viewController.tabIndex = 0
                viewController.loadFriends()
            }

            R.id.subtab_blocked -> {
                viewController.tabIndex = 1
                viewController.loadBlocked()
            }

            R.id.subtab_games -> {
                viewController.tabIndex = 2
                viewController.loadRecentGames()
            }
        }
    }

    override fun onRefresh() {
        // Follows the list on screen via searchType; a null searchType, set while recent games
        // show, reloads recent games.
        when (searchType) {
            SearchType.Friends -> viewController.loadFriends()
            SearchType.Blocked -> viewController.loadBlocked()
            else -> viewController.loadRecentGames()
        }
    }

    /**
     * Because of the as? cast, clicking the own-profile id does nothing when the parent fragment
     * is not a TabCallbacks.
     */
    override fun onPlayerClick(userId: String?, clubId: Int) {
        // The profile already shown is handled by the parent fragment
        if (userId == ClubModelViewModel.sessionToken) {
            (parentFragment as? TabCallbacks)?.let { it.onRefresh() }
        } else {
            navigate(profileGlobal(userId, clubId))
        }
    }

    override fun onChatClick(user: User?) {
        // A null user opens nothing; otherwise a private chat opens with that user's username and
        // id.
        user?.let {
            navigate(
                openChat(user.username, null, user.userId, ChatType.PrivateChat)
            )
        }
    }

    override fun onPlayerClick(user: User?) {
        // A user without a club navigates with club id 0; a null user does nothing.
        val clubId = user?.clubId ?: 0
        user?.userId?.let { userId ->
            navigate(profileGlobal(userId, clubId))
        }
    }

    override fun onRemoveClick(user: User?) {
        // The friend is removed only from the dialog's first button; the user, possibly null, is
        // handed to viewController unchanged.
        showTwoButtonsDialog(
            icon = R.drawable.icon_popup_warning,
            message = localize("unfriend_popup_text"),
            button1text = "unfriend", button1action = {
                viewController.removeFriend(user)
            }
        )
    }

    override fun onUnblock(user: User?) {
        val id = user?.userId
        // The session user's own id is never unblocked, and a user with no id is skipped by the
        // let below.
        if (UserSession.userId != id) {
            id?.let { id ->
                viewController.unblock(id)
            }
        }
    }
}
