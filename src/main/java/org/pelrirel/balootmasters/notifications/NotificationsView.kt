/*
 * Shows the user's notifications in four tabs (gifts, likes, requests, system) and turns taps on
 * them into view model calls. setupViews tags each tab button with its NotificationTab, and
 * onOtherClick reads that tag back to pick a tab through viewController.selectTab. renderModel
 * redraws the tab badges, the enabled state of each tab, the list and the footer from each
 * NotificationsModel. Adapter callbacks call view model operations, often after showLoading. Their
 * results come back through handleOtherUpdate, which branches on the result type. onShareTap posts
 * an Open Graph victory to Facebook, or starts a login first when there is no valid token.
 */
package org.pelrirel.balootmasters.notifications

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.Directions
import app.ui.binding.NotificationsLayoutBinding
import gifts.GiftsDialog
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.invite.DalvaRexInviteHandler
import app.notifications.NotificationsAdapter
import app.notifications.NotificationsViewArgs
import app.session2.FacebookLoginHelper
import app.session2.ResourceLoader
import app.session2.UserSession
import ui.update.UIUpdate
import com.facebook.AccessToken
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.model.ShareOpenGraphAction
import com.facebook.share.model.ShareOpenGraphContent
import com.facebook.share.model.ShareOpenGraphObject
import com.facebook.share.widget.ShareDialog
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.clubs.model.JoinClubModel
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel
import org.pelrirel.balootmasters.notifications.model.NotificationTab
import org.pelrirel.balootmasters.notifications.model.NotificationsModel
import org.pelrirel.balootmasters.notifications.model.NotificationsViewModel
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.dalvarex.model.InviteData
import org.pelrirel.balootmasters.dalvarex.model.InviteDataResponse

class NotificationsView : BaseFragment<NotificationsModel, NotificationsViewModel>(), NotificationsAdapter.NotificationActionListener {
    /**
     * Set in setupContentView. Reading it before then throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: NotificationsLayoutBinding

    @JvmField
    val adapter: NotificationsAdapter = NotificationsAdapter(this)

    override val stubLayout: Int get() = R.layout.notifications_layout

    override fun setupContentView(fragmentView: View) {
        binding = NotificationsLayoutBinding.bind(fragmentView)
    }

    override val title: String get() = Directions.localize(this, "vc_title_notifications")

    override fun setupViews() {
        // Navigation arguments are read only when the view model holds no tab, so a tab it already
        // holds is not replaced by the argument.
        if (viewController.currentTab == null) {
            arguments?.let { args ->
                val safeNavArgs = NotificationsViewArgs.fromBundle(args)
                viewController.currentTab = safeNavArgs.currentTab
            }
        }

        binding.tabOne.setTabTitle(Directions.localize(this, "tab_gifts"))
        // onOtherClick casts this tag back to a NotificationTab, so every view with the tab_button
        // id must carry one.
        binding.tabOne.button.tag = NotificationTab.Gifts
        binding.tabOne.button.setOnClickListener(this)

        binding.tabTwo.setTabTitle(Directions.localize(this, "tab_likes"))
        binding.tabTwo.button.tag = NotificationTab.Likes
        binding.tabTwo.button.setOnClickListener(this)

        binding.tabThree.setTabTitle(Directions.localize(this, "tab_requests"))
        binding.tabThree.button.tag = NotificationTab.Requests
        binding.tabThree.button.setOnClickListener(this)

        binding.tabFour.setTabTitle(Directions.localize(this, "tab_system"))
        binding.tabFour.button.tag = NotificationTab.System
        binding.tabFour.button.setOnClickListener(this)

        binding.empty.setText(Directions.localize(this, "no_notifications"))

        binding.recycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // With no item animator, the full refresh that renderModel does through
        // notifyDataSetChanged redraws without change animations.
        binding.recycler.itemAnimator = null
        Directions.recyclerBehavior(binding.recycler, 0)
        binding.recycler.adapter = adapter

        binding.button.text = Directions.localize(this, "clear_all")
        // Stays hidden until renderModel finds at least one notification.
        binding.clearFooter.setGone()
        binding.button.setOnClickListener {
            showTwoButtonsDialog(
                R.drawable.icon_popup_warning,
                Directions.localize(this, "clear_all_notifications_msg"),
                Directions.localize(this, "warning"),
                Directions.localize(this, "yes"),
                Directions.localize(this, "no"),
                R.drawable.button_popup_green,
                R.drawable.button_popup_red,
                {
                    // deleteAll runs only when a tab is selected. The footer is hidden either way.
                    viewController.currentTab?.run {
                        viewController.deleteAll()
                    }
                    binding.clearFooter.setGone()
                },
                null)
        }
    }

    override val modelClazz: Class<NotificationsViewModel> get() = NotificationsViewModel::class.java

    override fun renderModel(baseModel: NotificationsModel) {
        val notificationsModel = baseModel as NotificationsModel
        val counters = notificationsModel.badges
        // The selected tab is disabled and the other tabs are enabled. For example, a currentTab
        // of Likes disables tabTwo only.
        binding.tabOne.isEnabled = viewController.currentTab != NotificationTab.Gifts
        // Badge counts are keyed by the tab's value. A missing map or a missing key shows 0.
        binding.tabOne.setBadgeCount(counters?.get(NotificationTab.Gifts.value) ?: 0)
        binding.tabTwo.isEnabled = viewController.currentTab != NotificationTab.Likes
        binding.tabTwo.setBadgeCount(counters?.get(NotificationTab.Likes.value) ?: 0)
        binding.tabThree.isEnabled = viewController.currentTab != NotificationTab.Requests
        binding.tabThree.setBadgeCount(counters?.get(NotificationTab.Requests.value) ?: 0)
        binding.tabFour.isEnabled = viewController.currentTab != NotificationTab.System
        binding.tabFour.setBadgeCount(counters?.get(NotificationTab.System.value) ?: 0)
        adapter.notifications = notificationsModel.notifications
        adapter.notifyDataSetChanged()
        // An empty list shows the empty label and hides the clear-all footer. One or more items
        // does the reverse.
        when (adapter.itemCount) {
            0 -> {
                binding.empty.setVisible()
                binding.clearFooter.setGone()
            }
            else -> {
                binding.empty.setGone()
                binding.clearFooter.setVisible()
            }
        }
    }

    override fun onRefresh() {
        // Refreshing selects the current tab again, which may be null.
        viewController.selectTab(viewController.currentTab)
    }

    override fun onOtherClick(view: View?) {
        when (view?.id) {
            R.id.tab_button -> {
                // The tag set in setupViews gives the tab. A view with this id but no
                // NotificationTab tag would make the cast throw.
                val tab = view?.tag as NotificationTab
                viewController.selectTab(tab)
            }
        }
    }

    // Forwards Facebook login results to the view model's callback manager.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val model = viewController
        // The view model creates the callback manager on first use, so results are still
        // dispatched when no login flow set one. The cast below requires it to be a
        // CallbackManagerImpl.
        (model.getCallbackManager() as CallbackManagerImpl).onActivityResult(requestCode, resultCode, data)
    }

    override fun onAcceptTap(notificationId: Int) {
        showLoading()
        viewController.likeBack(notificationId)
    }

    /**
     * No loading indicator is shown here, and a null likeId is passed on as is. handleOtherUpdate
     * deals with JoinClubModel results.
     */
    override fun onLikeTap(likeId: Int?, position: Int) {
        viewController.joinClub(likeId, position)
    }

    override fun onUserTap(userId: String) {
        showLoading()
        viewController.loadGifts(userId)
    }

    override fun onTournamentTap(tournamentId: Int, lobbyId: String?, slotId: Int, secretKey: String?, club: Int) {
        // The tap is ignored unless both lobbyId and secretKey are present. A non-numeric lobbyId
        // makes parseInt throw NumberFormatException.
        if (lobbyId != null && secretKey != null) {
            val id = Integer.parseInt(lobbyId)
            Log.d("UserSession", "lobbyId $id slotId $slotId")
            // The invite is stored on UserSession before validateInvite is called.
            // handleOtherUpdate passes the InviteDataResponse branch to DalvaRexInviteHandler.
            UserSession.inviteData = InviteData(id, slotId, secretKey)
            viewController.validateInvite()
        }
    }

    override fun onStoreItemTap(userId: String, productId: Int) {
        showLoading()
        viewController.addFriend(userId, productId)
    }

    override fun onGiftTap(userId: String, clubId: Int) {
        // Opens the tapped user's profile with the club id passed through unchanged.
        val profileNavDirections = Directions.profileGlobal(userId, clubId)
        navigate(profileNavDirections)
    }

    override fun onDeleteTap(notificationId: Int) {
        showLoading()
        viewController.delete(notificationId)
    }

    override fun handleOtherUpdate(update: UIUpdate<BaseModel>) {
        when (val data = update.data) {
            is JoinClubModel -> {
                if (data.hasSuccess()) {
                    // A joinStatus of 1 opens the current user's profile at start tab 3 and sub
                    // tab 0, with a null clubId becoming 0. A joinStatus of 2 shows the
                    // request-sent dialog. Any other status, or a result without success, does
                    // nothing.
                    if (data.joinStatus == 1) {
                        val profileNavDirections =
                            Directions.profileGlobal(UserSession.userId, UserSession.clubId ?: 0)
                        profileNavDirections.setStartTab(3)
                        profileNavDirections.setSubTab(0)
                        navigate(profileNavDirections)
                    } else if (data.joinStatus == 2) {
                        showMessageDialog(
                            R.drawable.success_pop_up_icon,
                            Directions.localize(this, "club_join_request_message"),
                            Directions.localize(this, "club_join_request_title")
                        )
                    }
                }
            }
            is GiftsModel -> {
                // Loading is shown and hidden within this branch. The gift dialog opens only when
                // success is null.
                showLoading()
                if (data.success == null) {
                    GiftsDialog().apply {
                        this.data = data
                        selectionMode = 1
                        // A gift is sent only for a GiftResult whose buyDiamonds flag is false.
                        // The id argument is not used.
                        onButtonClickListener = { id, view ->
                            when (view) {
                                is GiftsDialog.GiftResult -> {
                                    if (!view.buyDiamonds) {
                                        viewController.sendGift(view.giftId)
                                    }
                                }
                            }
                        }
                    }.show(childFragmentManager, "GiftsDialog")
                }
                // Runs whether or not the dialog was shown.
                viewController.clearEvent()
                hideLoading()
            }
            is InviteDataResponse -> {
                DalvaRexInviteHandler.handleInviteResponse(this, data)
            }
        }
    }

    override fun onShareTap(victoryText: String?) {
        // A null victory text shares nothing.
        if (victoryText == null) return

        val accessToken = AccessToken.getCurrentAccessToken()
        // With no token, or an expired one, a read-permission login starts through the view model,
        // and nothing is shared on this tap.
        if (accessToken == null || accessToken.isExpired) {
            FacebookLoginHelper.requestReadPermissions(this, viewController)
        } else {
            // cardBackName serves as a template whose "%@" is replaced by the avatar path. A null
            // cardBackName leaves og:image null.
            val victoryImage = ResourceLoader.cardBackName
                    ?.replace("%@", "app/avatar/fb_connect.jpg")

            val victoryObjectBuilder = ShareOpenGraphObject.Builder()
            victoryObjectBuilder.putString("og:type", "games.victory")
            victoryObjectBuilder.putString("og:title", victoryText)
            victoryObjectBuilder.putString("og:image", victoryImage)
            val victoryObject = victoryObjectBuilder.build()

            val victoryActionBuilder = ShareOpenGraphAction.Builder()
            victoryActionBuilder.putString("og:type", "games.celebrate")
            // The object is attached under the "victory" key, which previewPropertyName uses below
            // to pick the preview.
            victoryActionBuilder.putParcelable("victory", victoryObject)
            val victoryAction = victoryActionBuilder.build()

            val objectContentBuilder = ShareOpenGraphContent.Builder()
            objectContentBuilder.setAction(victoryAction)
            objectContentBuilder.previewPropertyName = "victory"
            val objectContent = objectContentBuilder.build()

            val shareDialog = ShareDialog(this)
            // AUTOMATIC leaves the choice of presentation mode to ShareDialog.
            shareDialog.show(objectContent, ShareDialog.Mode.AUTOMATIC)
        }
    }
}
