/*
 * Shows a player's profile in a dialog and turns taps on its buttons into navigation or server
 * calls. showProfileDialog builds the dialog, picks its title and stores the profile and two flags
 * on it. It also installs a listener that sends like, gift, friend, report and block requests
 * through the chat view model it was given. setupContent lays out the buttons and stores one of
 * the companion codes as each view's tag, choosing them by whether the profile is the signed-in
 * user's own. onButtonClicked reads that tag back, navigates for the codes it handles itself,
 * passes the rest to the listener and then dismisses the dialog.
 */
package org.pelrirel.balootmasters.dialogs.profile

import org.pelrirel.balootmasters.profile.model.ProfileRequest
import org.pelrirel.balootmasters.search.common.model.AddFriendRequest
import org.pelrirel.balootmasters.forum.model.ReportChatUser
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.Directions
import app.leaderboards.dpToPx
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.session2.UserSession
import app.ui.base.BaseDialogFragment
import ui.update.UIUpdate
import app.localizer.Localizer
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.custom.BLTButton
import org.pelrirel.balootmasters.custom.BLTImageButton
import org.pelrirel.balootmasters.custom.ColonTextView
import org.pelrirel.balootmasters.custom.playerview.PlayerView
import org.pelrirel.balootmasters.dialogs.gifts.service.GiftsService
import org.pelrirel.balootmasters.forum.model.AbstractChatVM
import org.pelrirel.balootmasters.forum.service.ConversationService
import org.pelrirel.balootmasters.notifications.model.NotificationTab
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.service.ProfileService
import org.pelrirel.balootmasters.search.common.service.SearchService
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ProfileDialog : BaseDialogFragment() {
    /**
     * Profile that is shown and passed to the listener; showProfileDialog assigns it directly
     * rather than putting it in the arguments Bundle, and it is read null-safely throughout.
     */
    private var profile: ProfileModel? = null
    /**
     * Together with profile.canChat, decides whether action_2 is set up (chat for others, history
     * on the user's own profile).
     */
    private var canMessage = false
    /**
     * When true, action_3 (report) is left unset even if the profile allows reporting.
     */
    private var hideReport = false

    /**
     * Tag codes stored on clickable views in setupContent and switched on in onButtonClicked.
     * Codes not handled there reach onButtonClickListener, whose handler in showProfileDialog acts
     * on LIKE_CONTENT, SEND_GIFT, ADD_FRIEND, REPORT_ABUSE, BLOCK_PROFILE and REMOVE_FRIEND.
     */
    companion object {
        const val ADD_FRIEND = 100
        const val OPEN_GLOBAL_PROFILE = 107
        const val SEND_MESSAGE = 102
        const val MY_HISTORY = 103
        const val MY_FRIENDS = 101
        const val REPORT_ABUSE = 104
        const val BLOCK_PROFILE = 105
        const val LIKE_CONTENT = 108
        const val OPEN_STORE = 109
        const val SEND_GIFT = 110
        const val BLOCK_PROFILE_TAB_OPEN = 111
        const val OPEN_LIKED = 113
        const val REMOVE_FRIEND = 112

        /**
         * Creates, configures and shows the dialog; with a null vm none of the listener's actions
         * has any effect, while the navigation buttons still work.
         */
        fun showProfileDialog(
            data: ProfileModel,
            canMessage: Boolean,
            vm: AbstractChatVM<*>?,
            fm: FragmentManager,
            hideReport: Boolean = false
        ) {
            val dialog = ProfileDialog()
            val b = Bundle()
            val userID = data.user?.userId

            // The own-profile title is chosen when the profile's user id equals the session's user
            // id.
            val titleKey = if (userID == UserSession.userId) {
                "vc_title_my_profile"
            } else {
                "vc_title_profile"
            }
            // Looks the title up in the "Common" section of the current locale, falling back to the key
            val fullKey = "Common.$titleKey"
            // Outcomes: a found key gives its translation, a missing key gives an empty string, a
            // missing string map gives fullKey itself, and no Localizer leaves null.
            var localized: String? = null
            val localizer = Localizer.instance
            if (localizer != null) {
                val strings = localizer.currentLocale?.translations
                if (strings != null) {
                    if (strings.containsKey(fullKey)) {
                        localized = strings[fullKey]
                    } else {
                        Log.e("Localizer", "$fullKey not found in current locale")
                        localized = ""
                    }
                } else {
                    Log.e("Localizer", "The string map is null")
                    localized = fullKey
                }
            }
            // Null or blank falls back to the bare key, so a missing key yields
            // "vc_title_profile". A null map keeps "Common.vc_title_profile", since that is not
            // blank.
            val title = if (localized == null || localized.isBlank()) titleKey else localized

            // Only the title, the layout and the header flag travel in the arguments Bundle; the
            // profile and flags are assigned as fields below.
            b.putString("key_title", title)
            b.putInt("key_layout", R.layout.profile_dialog)
            b.putBoolean("info_header_dialog", true)
            dialog.profile = data
            dialog.canMessage = canMessage
            dialog.hideReport = hideReport
            dialog.arguments = b
            // Receives the tags onButtonClicked did not handle, plus the dialog's profile;
            // anything that is not a ProfileModel, including a null profile, is ignored.
            dialog.onButtonClickListener = { tag, it ->
                if (it is ProfileModel) {
                    when (tag) {
                        LIKE_CONTENT -> {
                            // Each network action runs only with a non-null vm and user id, using
                            // the vm's viewScope and passing the vm itself as the last argument of
                            // NetworkManager.call.
                            vm?.apply {
                                it.user?.userId?.let { userId ->
                                    NetworkManager.call(
                                        viewScope,
                                        ProfileService::class.java,
                                        { service -> service.likeProfile(ProfileRequest(userId)) },
                                        this
                                    )
                                }
                            }
                        }
                        SEND_GIFT -> {
                            vm?.apply {
                                it.user?.userId?.let { userId ->
                                    recipientId = userId
                                    NetworkManager.call(
                                        viewScope,
                                        GiftsService::class.java,
                                        { service -> service.loadGifts() },
                                        this
                                    )
                                }
                            }
                        }
                        ADD_FRIEND -> {
                            vm?.apply {
                                it.user?.userId?.let { userId ->
                                    NetworkManager.call(
                                        viewScope,
                                        SearchService::class.java,
                                        { service -> service.addFriend(AddFriendRequest(userId)) },
                                        this
                                    )
                                }
                            }
                        }
                        REPORT_ABUSE -> {
                            vm?.apply {
                                it.user?.userId?.let { userId ->
                                    NetworkManager.call(
                                        viewScope,
                                        ConversationService::class.java,
                                        { service -> service.reportChatUser(ReportChatUser(userId)) },
                                        this
                                    )
                                }
                            }
                        }
                        BLOCK_PROFILE -> {
                            vm?.apply {
                                it.user?.userId?.let { userId ->
                                    NetworkManager.call(
                                        viewScope,
                                        ProfileService::class.java,
                                        { service -> service.blockProfile(ProfileRequest(userId)) },
                                        this
                                    )
                                }
                            }
                        }
                        REMOVE_FRIEND -> {
                            // Unlike the other cases, this posts an event instead of calling the
                            // server, and it uses data, the profile given to showProfileDialog,
                            // rather than it. Setting the value back to null right away leaves no
                            // stored event for a later observer to receive.
                            vm?.eventLiveData?.value = UIUpdate(1, data)
                            vm?.eventLiveData?.value = null
                        }
                    }
                }
            }
            dialog.show(fm, "ProfileDialog")
        }
    }

    /**
     * Views without an Int tag skip the switch and only dismiss; the close button gets no tag in
     * setupContent, so it is one of them.
     */
    override fun onButtonClicked(v: View) {
        if (v.tag is Int) {
            when (v.tag as Int) {
                // These own-profile shortcuts open the signed-in user's global profile at startTab
                // 1, with subTab 0 for friends, 2 for history and 1 for blocked users; a missing
                // club id is sent as 0.
                MY_FRIENDS -> navigateTo(
                    Directions.profileGlobal(
                        UserSession.userId,
                        UserSession.clubId ?: 0
                    ).apply {
                        startTab = 1
                        subTab = 0
                    }
                )
                MY_HISTORY -> navigateTo(
                    Directions.profileGlobal(
                        UserSession.userId,
                        UserSession.clubId ?: 0
                    ).apply {
                        startTab = 1
                        subTab = 2
                    }
                )
                OPEN_LIKED -> navigateTo(Directions.notification(NotificationTab.Likes))
                BLOCK_PROFILE_TAB_OPEN -> navigateTo(
                    Directions.profileGlobal(
                        UserSession.userId,
                        UserSession.clubId ?: 0
                    ).apply {
                        startTab = 1
                        subTab = 1
                    }
                )
                SEND_MESSAGE -> {
                    // Without a username the tap opens nothing and only dismisses the dialog.
                    if (profile?.user?.username != null) {
                        navigateTo(
                            Directions.openChat(
                                profile?.user?.username!!,
                                null,
                                profile?.user?.userId,
                                ChatType.PrivateChat
                            )
                        )
                    }
                }
                // VIP tab, VIP packs sub-tab
                OPEN_STORE -> navigateTo(
                    Directions.store(2, 21)
                )
                // Opens the shown user's profile, not the session user's, again sending 0 when the
                // club id is absent.
                OPEN_GLOBAL_PROFILE -> navigateTo(
                    Directions.profileGlobal(
                        profile?.user?.userId,
                        profile?.user?.clubId ?: 0
                    )
                )
                else -> onButtonClickListener?.invoke(v.tag as Int, profile)
            }
        }
        // Runs after every click, including delegated ones, so the listener's work has already
        // started before the dialog goes away.
        dismissSafely()
    }

    /**
     * Fills the inflated profile layout; profile, canMessage and hideReport must already be set,
     * as showProfileDialog does before calling show.
     */
    override fun setupContent(view: View, b: Bundle?) {
        val userInfo = view.findViewById<PlayerView>(R.id.player_view)
        userInfo.bindUser(profile?.user)
        // Tapping the player card reaches onButtonClicked with OPEN_GLOBAL_PROFILE.
        userInfo.tag = OPEN_GLOBAL_PROFILE
        userInfo.setOnClickListener(this)

        val closeBtn = view.findViewById<BLTButton>(R.id.close)
        closeBtn.text = Directions.localize(this, "close")
        closeBtn.setOnClickListener(this)

        // The defaults describe another user's profile: chat on action_2 and block on action_4.
        // The branch below rewires them for the user's own profile, or sets up the friend button.
        var friendIconResource = R.drawable.icon_friends
        var friendTitle: String
        var chatIconResource = R.drawable.icon_message
        var chatTitle = Directions.localize(this, "profile_chat")
        var friendActionTag = MY_FRIENDS
        // Holds action_2's tag: SEND_MESSAGE for others and MY_HISTORY on one's own profile.
        // friendLastActionTag likewise holds action_4's tag.
        var historyActionTag = SEND_MESSAGE
        var friendLastActionTag = BLOCK_PROFILE
        var historyIconResource = R.drawable.icon_block
        var historyTitle = Directions.localize(this, "profile_block")

        // On one's own profile, action_1 opens the friends list (its icon stays icon_friends),
        // action_2 shows history and action_4 opens the blocked list.
        if (profile?.user?.userId == UserSession.userId) {
            friendLastActionTag = BLOCK_PROFILE_TAB_OPEN
            friendTitle = Directions.localize(this, "menu_friends")
            chatIconResource = R.drawable.icon_history
            chatTitle = Directions.localize(this, "tab_history")
            historyActionTag = MY_HISTORY
            historyTitle = Directions.localize(this, "profile_blocked")
        } else {
            // On another user's profile, action_1 toggles friendship: REMOVE_FRIEND for a friend,
            // ADD_FRIEND otherwise.
            if (profile?.isFriend == true) {
                friendIconResource = R.drawable.icon_remove_friend
                friendTitle = Directions.localize(this, "remove_friend")
                friendActionTag = REMOVE_FRIEND
            } else {
                friendIconResource = R.drawable.icon_add_friend
                friendTitle = Directions.localize(this, "profile_add_friend")
                friendActionTag = ADD_FRIEND
            }
        }

        if (profile?.isFriend == true || profile?.user?.userId == UserSession.userId)
            setupActionButton(
                view,
                R.id.action_1,
                friendIconResource,
                friendTitle,
                friendActionTag
            )
        else setupActionButton(
            view,
            R.id.action_1,
            friendIconResource,
            friendTitle,
            friendActionTag
        )

        // action_2 needs both the profile's canChat and the caller's canMessage.
        if (profile?.canChat == true && canMessage) {
            setupActionButton(view, R.id.action_2, chatIconResource, chatTitle, historyActionTag)
        }
        if (profile?.canReport == true && !hideReport) {
            setupActionButton(view, R.id.action_3, R.drawable.icon_report, Directions.localize(this, "report"), REPORT_ABUSE)
        }
        // action_4 is always set up, and its icon is icon_block in both cases.
        setupActionButton(
            view,
            R.id.action_4,
            historyIconResource,
            historyTitle,
            friendLastActionTag
        )

        val textView = view.findViewById<TextView>(R.id.likes_count)
        val likeBtn = view.findViewById<BLTImageButton>(R.id.like_btn)

        // Missing values count as 0 likes and as not likeable.
        val likes = profile?.likes ?: 0
        val canLike = profile?.canLike ?: false

        textView.text = "$likes ${Directions.localize(this, "likes")}"

        likeBtn.setOnClickListener(this)
        // On one's own profile the button is always enabled and opens the likes notifications. It
        // shows a full heart when likes > 0, so 3 likes gives icon_heart_full and 0 gives
        // icon_heart.
        if (profile?.user?.userId == UserSession.userId) {
            likeBtn.isEnabled = true
            likeBtn.tag = OPEN_LIKED
            likeBtn.setImageResource(if (likes > 0) R.drawable.icon_heart_full else R.drawable.icon_heart)
        } else {
            // On another user's profile the button is disabled when canLike is false and then
            // shows the full heart. A likeable profile shows the empty heart and sends
            // LIKE_CONTENT.
            likeBtn.isEnabled = canLike
            likeBtn.tag = LIKE_CONTENT
            likeBtn.setImageResource(if (!canLike) R.drawable.icon_heart_full else R.drawable.icon_heart)
        }

        val vipText = view.findViewById<TextView>(R.id.vip_text)
        val buyVipBtn = view.findViewById<BLTImageButton>(R.id.buy_vip_btn)
        // One's own profile gets a VIP store button; another user's profile gets a gift button
        // padded by 7 dp, which routes SEND_GIFT through the listener.
        if (UserSession.showAfeatures) {
            if (profile?.user?.userId == UserSession.userId) {
                vipText.text = Directions.localize(this, "vip")
                buyVipBtn.setImageResource(R.drawable.icon_buy_vip)
                buyVipBtn.tag = OPEN_STORE
                buyVipBtn.setPadding(0, 0, 0, 0)
            } else {
                vipText.text = Directions.localize(this, "profile_gift")
                buyVipBtn.setImageResource(R.drawable.icon_gift)
                buyVipBtn.tag = SEND_GIFT
                val padding = dpToPx(7)
                buyVipBtn.setPadding(padding, padding, padding, padding)
            }
            buyVipBtn.setOnClickListener(this)
        } else {
            // Both the label and the button are hidden unless UserSession.showAfeatures is true.
            vipText.setGone()
            buyVipBtn.setGone()
        }

        val clubName = view.findViewById<TextView>(R.id.club_name)
        val clubText = view.findViewById<ColonTextView>(R.id.club_text)
        val clubId = profile?.user?.clubId
        // A club id makes the underlined club name a link to that user's club tab.
        if (clubId != null) {
            clubName.setVisible()
            clubText.setVisible()

            clubText.text = Directions.localize(this, "tab_profile_club")
            clubName.text = profile?.user?.clubName
            clubName.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            clubName.setOnClickListener { onClubClick(it) }
        } else {
            clubName.setGone()
            clubText.setGone()

            // With the club row gone, action_background's margins are set to 12 at the sides, 20
            // on top and 0 at the bottom.
            val actionBg = view.findViewById<View>(R.id.action_background)
            val lp = actionBg.layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(12, 20, 12, 0)
            actionBg.layoutParams = lp
        }
    }

    /**
     * Opens the shown user's global profile at startTab 3, subTab 0, with 0 standing in for a
     * missing club id.
     */
    private fun onClubClick(view: View) {
        navigateTo(
            Directions.profileGlobal(
                profile?.user?.userId,
                profile?.user?.clubId ?: 0
            ).apply {
                startTab = 3
                subTab = 0
            }
        )
    }

    /**
     * Shared by the four action slots. It finds the slot's inner action_btn and action_title, sets
     * the icon, tag and text, routes clicks to onButtonClicked and makes the slot visible. Slots
     * never passed here keep their state from the layout.
     */
    private fun setupActionButton(view: View, id: Int, iconId: Int, title: String, tag: Int) {
        val actionView = view.findViewById<View>(id)
        val iconView = actionView.findViewById<BLTImageButton>(R.id.action_btn)
        iconView.setImageResource(iconId)
        iconView.tag = tag
        iconView.setOnClickListener(this@ProfileDialog)
        actionView.findViewById<TextView>(R.id.action_title).text = title
        actionView.setVisible()
    }
}
