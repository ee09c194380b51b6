/*
 * Shows online users in a RecyclerView and turns each row tap into navigation or a network call.
 * Most actions require a flag in the loaded model's config and require that the row is not the
 * session's own user. The layout is bound in setupContentView and the adapter is wired in
 * setupViews. Results arrive through renderModel for the list, and through handleOtherUpdate for
 * gift lists and add-friend responses. Gifting takes two steps: onGiftClicked stores the recipient
 * in the view model's lastQuery and loads gifts, then the gift chosen in the dialog is sent to
 * that stored id.
 */
package org.pelrirel.balootmasters.search.online

import org.pelrirel.balootmasters.dialogs.gifts.model.SendGiftRequest
import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.search.common.model.AddFriendRequest
import org.pelrirel.balootmasters.search.common.model.UserIdRequest
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import app.Directions
import app.ui.binding.OnlineUsersBinding
import gifts.GiftsDialog
import app.online.users.OnlineUserAdapter
import app.session2.UserSession
import ui.update.UIUpdate
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.custom.recycler.BLTLinearLayoutManager
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.search.common.model.AddFriendResponse
import org.pelrirel.balootmasters.search.common.model.OnlineUsersModel
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.search.online.model.OnlineUsersVH
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class OnlineUsers : BaseFragment<OnlineUsersModel, OnlineUsersVH>(), OnlineUserAdapter.OnlineUserListener {

    companion object {
        /**
         * Returns the fragment's viewController, which every handler below passes to
         * NetworkManager as the receiver of results.
         */
        fun getViewModel(onlineUsers: OnlineUsers): OnlineUsersVH {
            return onlineUsers.viewController
        }
    }

    override var binding: OnlineUsersBinding? = null
    private var adapter: OnlineUserAdapter? = null

    override val modelClazz: Class<OnlineUsersVH> get() = OnlineUsersVH::class.java

    override fun onDestroyView() {
        super.onDestroyView()
        // Set to null after super.onDestroyView so the fragment holds no views once they are gone;
        // every later access goes through safe calls, so a late callback simply does nothing.
        binding = null
    }

    override val stubLayout get() = R.layout.online_users
    override val title get() = Directions.localize(this, "vc_online_users_title")

    override fun setupContentView(fragmentView: View) {
        binding = OnlineUsersBinding.bindView(fragmentView)
    }

    override fun setupViews() {
        val linearLayoutManager = BLTLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.recyclerView?.layoutManager = linearLayoutManager
        Directions.recyclerBehavior(binding?.recyclerView, 0)
        adapter = OnlineUserAdapter(this)
        binding?.recyclerView?.adapter = adapter
        binding?.searchBar?.disableEditing()
        binding?.backButton?.setOnClickListener(this)
    }

    override fun onProfileClicked(user: User) {
        // A user with no clubId is opened with club 0.
        navigate(Directions.profileGlobal(user.userId, user.clubId ?: 0))
    }

    override fun onOtherClick(view: View?) {
        when(view?.id) {
            R.id.search_action -> {
                navigate(ActionOnlyNavDirections(R.id.action_search))
            }
        }
    }

    override fun onChatClicked(user: User) {
        val hasChat = getViewModel(this).getModel()?.config?.hasChat ?: false
        // A missing model or config counts as hasChat false; a user with a null username opens no
        // chat even when both checks pass.
        if(UserSession.userId != user.userId && hasChat) {
            user.username?.let { username ->
                navigate(Directions.openChat(username, null, user.userId, ChatType.PrivateChat))
            }
        }
    }

    override fun onUnblockClicked(user: User) {
        if(UserSession.userId != user.userId) {
            getViewModel(this).apply {
                // The completion lambda calls loadOnlineUsers, so the list is fetched again after
                // the unblock request rather than patched locally.
                user.userId?.let { userId ->
                    NetworkManager.call(viewScope, SearchService::class.java,
                        { service -> service.unblock(UserIdRequest(userId)) }, this,
                        { loadOnlineUsers() })
                }
            }
        }
    }

    override fun onLikeClicked(user: User) {
        val hasLike = getViewModel(this).getModel()?.config?.hasLike ?: false
        if(UserSession.userId != user.userId && hasLike) {
            getViewModel(this).apply {
                user.userId?.let { userId ->
                    NetworkManager.call(viewScope, ProfileService::class.java,
                        { service -> service.likeProfile(ProfileRequest(userId)) }, this, null)
                }
            }
            // Cleared right after the like request is queued, not from its result; it is cleared
            // even when userId is null and no request was made.
            user.canLike = false
        }
    }

    override fun onFriendClicked(user: User) {
        val hasAddFriend = getViewModel(this).getModel()?.config?.hasAddFriend ?: false
        if(UserSession.userId != user.userId && hasAddFriend) {
            if(user.isFriend) {
                // Unfriending needs confirmation; inside the confirm action isFriend is flipped
                // locally first, and the removeFriend result gets no handler here.
                showTwoButtonsDialog(R.drawable.icon_popup_warning, Directions.localize(this, "unfriend_popup_text"), "unfriend", button1action = {
                    user.isFriend = false
                    getViewModel(this).run {
                        user.userId?.let { userId ->
                            NetworkManager.call(viewScope, SearchService::class.java,
                                { service -> service.removeFriend(UserIdRequest(userId)) }, this, null)
                        }
                    }
                })
            } else {
                // Unlike unfriending, adding a friend leaves isFriend untouched until the
                // AddFriendResponse comes back.
                getViewModel(this).run {
                    user.userId?.let { userId ->
                        NetworkManager.call(viewScope, SearchService::class.java,
                            { service -> service.addFriend(AddFriendRequest(userId)) }, this,
                            { response -> response.userId = userId })
                    }
                }
            }
        }
    }

    override fun onGiftClicked(user: User) {
        val hasSendGift = getViewModel(this).getModel()?.config?.hasSendGift ?: false
        if(UserSession.userId != user.userId && hasSendGift) {
            // The loading indicator is shown before loadGifts is queued; only a non-null userId
            // actually starts the request.
            showLoading()
            getViewModel(this).apply {
                user.userId?.let { userId ->
                    // Remember who receives the gift chosen in the dialog
                    lastQuery = userId
                    NetworkManager.call(viewScope, GiftsService::class.java,
                        { service -> service.loadGifts() }, this, null)
                }
            }
        }
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when(uiUpdate.data) {
            is GiftsModel -> {
                val model = uiUpdate.data as GiftsModel
                // Only a GiftsModel whose success is null opens the picker; one carrying a success
                // value opens nothing and just has its event cleared below.
                val openSuccessDialog = model.success == null
                if(openSuccessDialog) {
                    val giftsDialog = GiftsDialog()
                    giftsDialog.data = model
                    giftsDialog.selectionMode = 1
                    giftsDialog.onButtonClickListener = { _, result ->
                        if (result is GiftsDialog.GiftResult) {
                            val giftResult = result
                            // Choosing to buy diamonds sends nothing from this listener.
                            if (!giftResult.buyDiamonds) {
                                val itemId = giftResult.giftId
                                getViewModel(this).apply {
                                    // The stored recipient is read, then cleared before sending.
                                    // For example, tapping gift on user 42 sets lastQuery to 42,
                                    // and picking gift 7 sends SendGiftRequest(false, 42, 7) and
                                    // resets lastQuery to null, so a second pick sends nothing.
                                    lastQuery?.let {
                                        lastQuery = null
                                        NetworkManager.call(viewScope, GiftsService::class.java,
                                            { service -> service.sendGifts(SendGiftRequest(false, it, itemId)) }, this, null)
                                    }
                                }
                            }
                        }
                    }
                    giftsDialog.show(childFragmentManager, "GiftsDialog")
                }
                // Runs for every GiftsModel, whether or not the dialog was opened.
                getViewModel(this).clearEvent()
            }
            is AddFriendResponse -> {
                val top = (uiUpdate.data as AddFriendResponse)
                if (top.hasSuccess()) {
                    val model = getViewModel(this).getModel()
                    val profiles = model?.onlineUsers
                    // Every row whose userId equals the response's userId takes the response's
                    // isFriend; the adapter is then handed the same list and config again and
                    // fully redrawn.
                    profiles?.forEach { profile ->
                        if(profile.userId == top.userId) {
                            profile.isFriend = top.isFriend
                        }
                    }
                    if (profiles != null) {
                        adapter?.run {
                            users = profiles
                            onlineConfig = model?.config
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // Runs for every update, including unmatched types, so a successful AddFriendResponse
        // redraws the list twice.
        adapter?.notifyDataSetChanged()
    }

    override fun onRefresh() {
        // Uses the same loadOnlineUsers reload that unblocking triggers.
        getViewModel(this).loadOnlineUsers()
    }

    override fun renderModel(model: OnlineUsersModel) {
        val modelData = model as OnlineUsersModel
        adapter?.run {
            // The adapter's list and config are replaced wholesale and every row is redrawn, so a
            // local flag such as canLike lasts only until the next render.
            users = modelData.onlineUsers
            onlineConfig = modelData.config
            notifyDataSetChanged()
        }
    }

}
