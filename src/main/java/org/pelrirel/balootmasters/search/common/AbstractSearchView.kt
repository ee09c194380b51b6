/*
 * Abstract search screen that shows users from a search or friends model in a recycler and sends
 * row taps (profile, like, friend, chat, gift, unblock) to the view controller. Subclasses supply
 * the search type and what happens when the search is cleared. Text from the search bar goes to
 * viewController.search with that type, and the results come back through renderModel. Gift lists
 * and add-friend results come back as separate updates through handleOtherUpdate. setupViews reads
 * binding, so setupContentView must have bound the layout before it runs.
 */
package org.pelrirel.balootmasters.search.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionSet
import app.Directions
import app.ui.binding.SearchLayoutBinding
import gifts.GiftsDialog
import app.localize
import app.Directions.recyclerBehavior
import app.search.users.SearchUserAdapter
import app.session2.UserSession
import ui.update.UIUpdate
import app.leaderboards.setGone
import app.leaderboards.setVisible
import kotlinx.coroutines.cancelChildren
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel
import org.pelrirel.balootmasters.profile.tabs.social.model.FriendsModel
import org.pelrirel.balootmasters.search.common.model.AddFriendResponse
import org.pelrirel.balootmasters.search.common.model.SearchModel
import org.pelrirel.balootmasters.search.common.model.SearchType
import org.pelrirel.balootmasters.search.common.model.SearchViewModel
import org.pelrirel.balootmasters.service.comunication.BaseModel

abstract class AbstractSearchView<SM : SearchViewModel> : BaseFragment<BaseModel, SM>(), SearchUserAdapter.SearchUserListener {

    lateinit var adapter: SearchUserAdapter

    override val stubLayout: Int get() = R.layout.search_layout

    override lateinit var binding: SearchLayoutBinding

    override  fun createTransitionSet(): TransitionSet? {
        return null
    }

    /**
     * Creates the adapter that renderModel, updateEmptyView and handleOtherUpdate all depend on,
     * so this must run before any model arrives.
     */
    override fun setupViews() {
        adapter = SearchUserAdapter(this)

        binding.recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = adapter
        binding.recycler.itemAnimator = null
        recyclerBehavior(binding.recycler, 0)

        // The empty label starts visible and is hidden only once a render finds rows.
        with(binding.empty) {
            text = localize("no_results_found")
            setVisible()
        }

        with(binding.searchBar) {
            setSearchAction { userName ->
                viewController.search(getSearchType(), userName)
            }
            setClearAction {
               onSearchCleared()
            }
        }
        // The adapter gets the same search type that queries are sent with.
        adapter.setSearchType(getSearchType())
    }

    override fun setupContentView(fragmentView: View) {
        binding = SearchLayoutBinding.bind(fragmentView)
    }

    /**
     * A SearchModel's users are passed on as they are. A FriendsModel's online users are listed
     * before its offline ones, so 2 online and 3 offline give 5 rows with the online ones first.
     * Any other model leaves the rows unchanged, but the empty label is still refreshed.
     */
    override fun renderModel(modelData: BaseModel) {
        (modelData as? SearchModel)?.let { model ->
           adapter.setUsers(model.users)
        } ?: (modelData as? FriendsModel)?.let { model ->
            with(adapter) {
                val allUsers = ArrayList<User>()
                allUsers.addAll(model.onlineUsers)
                allUsers.addAll(model.offlineUsers)
                users = allUsers.toTypedArray()
                notifyDataSetChanged()
            }
        }
        updateEmptyView()
    }

    /**
     * Open so that subclasses can change when the empty label shows.
     */
    open fun updateEmptyView() {
        binding.empty.apply {
            if (adapter.itemCount > 0) setGone() else setVisible()
        }
    }

    override fun onProfileClicked(user: User) {
        val bundle = Bundle()
        bundle.putString("userId", user.userId)
        // A null clubId is sent as 0.
        bundle.putInt("clubId", user.clubId ?: 0)
        // Navigates only while the fragment has a view. Any exception from finding the nav
        // controller or navigating is printed and dropped.
        if (view != null) {
            try {
                Navigation.findNavController(activity as Activity, R.id.nav_host_fragment)
                        .navigate(R.id.action_profile_global, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    abstract fun getSearchType(): SearchType

    override fun onUnblockClicked(user: User) {
        // Each action handler ignores taps on the signed-in user's own row.
        if (UserSession.userId != user.userId) {
            viewController.unblockUser(user.userId)
        }
    }

    abstract fun onSearchCleared()

    override fun onLikeClicked(user: User) {
        if (UserSession.userId != user.userId) {
            viewController.likeProfile(user.userId)
            // The like flag is cleared locally right after the request is sent, without waiting
            // for a reply.
            user.canLike = false
        }
    }

    override fun onFriendClicked(user: User) {
        if (UserSession.userId != user.userId) {
            // Unfriending first asks for confirmation, and the flag is cleared only if the first
            // button is pressed. Adding a friend is sent at once, and the flag changes later when
            // an AddFriendResponse arrives.
            if (user.isFriend) {
                showTwoButtonsDialog(R.drawable.icon_popup_warning,
                    localize("unfriend_popup_text"), "unfriend",
                    button1action = {
                        user.isFriend = false
                        viewController.removeFriend(user.userId)
                    })
            } else {
                viewController.addFriend(user.userId)
            }
        }
    }

    override fun onChatClicked(user: User) {
        if (UserSession.userId != user.userId) {
            val action = Directions.openChat(user.username, null, user.userId, ChatType.PrivateChat)
            navigate(action)
        }
    }

    override fun onGiftClicked(user: User) {
        if (UserSession.userId != user.userId) {
            // The gift list comes back as a GiftsModel in handleOtherUpdate.
            showLoading()
            viewController.loadGifts(user.userId)
        }
    }

    override fun onOtherClick(view: View?) {
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        super.handleOtherUpdate(uiUpdate)
        val data = uiUpdate.data
        // A GiftsModel whose success is null opens the gift picker, while one with any success
        // value does not. clearEvent is called in both cases.
        if (data is GiftsModel) {
            if (data.success == null) {
                handleGifts(data)
            }
            viewController.clearEvent()
        } else if (data is AddFriendResponse) {
            // Only a successful response updates rows. Rows with a matching userId in the
            // controller's SearchModel take the new isFriend value, and that array is handed back
            // to the adapter. If the model is not a SearchModel, nothing changes.
            if (data.hasSuccess()) {
                (viewController.getModel() as? SearchModel)?.users?.let { users ->
                    for (user in users) {
                        if (user.userId == data.userId) {
                            user.isFriend = data.isFriend
                        }
                    }
                    adapter.users = users
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Runs for every update, including ones that neither branch handles.
        adapter.notifyDataSetChanged()
    }

    private fun handleGifts(data: GiftsModel) {
        val dialog = GiftsDialog()
        dialog.data = data
        dialog.selectionMode = 1
        // Sends the chosen gift unless the result asks to buy diamonds.
        dialog.onButtonClickListener = { _: Int, result: Any? ->
            if (result is GiftsDialog.GiftResult && !result.buyDiamonds) {
                viewController.sendGift(result.giftId)
            }
        }
        dialog.show(childFragmentManager, "GiftsDialog")
    }

    override fun onPause() {
        // Cancels the child jobs in the search bar's coroutine context, so any search work still
        // queued there stops when the fragment pauses.
        binding.searchBar.coroutineContext.cancelChildren()
        val searchBar = binding.searchBar
        // Hide the keyboard opened by the search field
        ContextCompat.getSystemService(searchBar.context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(searchBar.windowToken, 0)
        super.onPause()
    }
}
