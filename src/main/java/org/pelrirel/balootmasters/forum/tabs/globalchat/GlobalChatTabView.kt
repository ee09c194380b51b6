/*
 * Runs the global chat tab: it shows the chat messages, sends new ones and turns taps on messages
 * into invites, chat navigation or reports. Setup happens in a fixed order: onCreateView records a
 * start time and a network tag on the view model, setupContentView binds the layout, and
 * setupViews wires the list, the input field and the live message stream. Results from the view
 * model arrive in handleOtherUpdate, and each result type opens its matching dialog or flow. A
 * single ChatAdapter holds the messages, fed by full renders, older batches loaded on scroll and
 * single live messages.
 */
package org.pelrirel.balootmasters.forum.tabs.globalchat

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.Directions.localize
import app.Directions.openChat
import app.chat.adapter.ChatAdapter
import app.ui.binding.GlobalChatBinding
import gifts.GiftsDialog
import app.chat.report.ReportMessageDialog
import app.invite.DalvaRexInviteHandler
import app.session2.DialogHelper
import app.session2.UserSession
import app.ui.tab.TabContentFragment
import ui.update.UIUpdate
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.chat.model.LoadedMoreMessages
import org.pelrirel.balootmasters.common.model.ChatMessage
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel
import org.pelrirel.balootmasters.dialogs.profile.ProfileDialog
import org.pelrirel.balootmasters.forum.model.SendMessage
import org.pelrirel.balootmasters.forum.tabs.globalchat.model.GlobalChatVM
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.dalvarex.model.InviteData
import org.pelrirel.balootmasters.dalvarex.model.InviteDataResponse

class GlobalChatTabView : TabContentFragment<BaseModel, GlobalChatVM>(), ChatAdapter.ChatItemListener {
    // UI
    override lateinit var binding: GlobalChatBinding
    /**
     * Created with this fragment as its item listener, so player and message taps come back to
     * onPlayerClick and onMessageClick.
     */
    val chatAdapter = ChatAdapter(this)

    override fun renderModel(modelData: BaseModel) {
        // Full model renders read the message list from the view model, not from modelData, while
        // older batches in handleOtherUpdate go through appendMessages.
        chatAdapter.prependMessages(viewController.messages)
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when (val data = uiUpdate.data) {
            is LoadedMoreMessages -> {
                chatAdapter.appendMessages(data.messages)
            }
            is ProfileModel -> {
                // State 1 asks for confirmation before unfriending, and cancelling republishes the
                // profile; any other state opens the profile dialog unless the profile is blocked.
                if (uiUpdate.state == 1) {
                    showTwoButtonsDialog(
                        R.drawable.icon_popup_warning,
                        localize(this, "unfriend_popup_text"),
                        button1text = "unfriend",
                        button1action = {
                            viewController.removeFriend(data)
                        },
                        button2action = {
                            viewController.publishProfile(data)
                        }
                    )
                } else if (!data.isBlocked) {
                    ProfileDialog.showProfileDialog(data, true, viewController, childFragmentManager)
                }
            }
            is GiftsModel -> {
                // A null success means the gift list should be shown; a GiftsModel that has a
                // success value opens no dialog.
                if (data.success == null) {
                    val giftsDialog = GiftsDialog()
                    giftsDialog.data = data
                    giftsDialog.selectionMode = 1
                    giftsDialog.onButtonClickListener = { _: Int, dialogResult: Any? ->
                        if (dialogResult is GiftsDialog.GiftResult) {
                            val result = dialogResult
                            // Choosing to buy diamonds sends nothing; only a real gift pick calls
                            // sendGift with its id.
                            if (!result.buyDiamonds) {
                                viewController.sendGift(result.giftId)
                            }
                        }
                    }
                    giftsDialog.show(childFragmentManager, "GiftsDialog")
                }
                // Runs for every GiftsModel, whether or not a dialog was opened.
                viewController.clearEvent()
            }
            is InviteDataResponse -> {
                // Whether a VIP room view is already on the parent's back stack
                var haveSubVipView = false
                val fm: FragmentManager? = parentFragment?.fragmentManager
                if (fm != null) {
                    val vipFrag: String = R.id.vip_room_view.toString()
                    val backStackCount = fm.backStackEntryCount
                    // Entries are scanned only when there are two or more; with a single entry
                    // haveSubVipView stays false. A match is any entry name that contains the
                    // vip_room_view id as text.
                    if (backStackCount > 1) {
                        if (backStackCount > 0) {
                            var i = 0
                            while (i < backStackCount) {
                                val backEntry: FragmentManager.BackStackEntry = fm.getBackStackEntryAt(i)
                                if (backEntry.name?.contains(vipFrag) == true) {
                                    haveSubVipView = true
                                    break
                                }
                                ++i
                            }
                        }
                    }
                }
                DalvaRexInviteHandler.handleInviteResponse(this, data, haveSubVipView = haveSubVipView)
            }
            is SendMessage -> {
                // On failure the mute end time is stored in UserSession.lastSyncTime, and
                // onOtherClick later passes that value to the restriction check.
                if (!data.hasSuccess()) {
                    UserSession.lastSyncTime = data.mutedInGlobalChatUntil
                    DialogHelper.INSTANCE.showMuteTimer(
                        data.mutedInGlobalChatUntil,
                        childFragmentManager
                    )
                }
            }
        }
    }

    override fun onPlayerClick(message: ChatMessage?) {
        viewController.loadUserProfile(message?.userId)
    }

    @SuppressLint("MissingPermission")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before super.onCreateView, so the view model has the start time and loadTag before
        // the base class builds the view.
        viewController.startTime = System.currentTimeMillis()
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val vm = viewController
        // Without an active network the type falls through to "undefined"
        val type = cm.activeNetworkInfo?.type ?: -1
        val networkType = telephonyManager.networkType
        vm.loadTag =
            when (type) {
                ConnectivityManager.TYPE_WIFI -> "WiFi"
                // Mobile connections are graded by the telephony network type; for example LTE
                // gives "4G", and a type that is not listed, such as NR, gives "undefined".
                ConnectivityManager.TYPE_MOBILE -> {
                    when (networkType) {
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN -> {
                            "2G"
                        }
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> {
                            "3G"
                        }
                        TelephonyManager.NETWORK_TYPE_LTE -> {
                            "4G"
                        }
                        else -> {
                            "undefined"
                        }
                    }
                }
                else -> "undefined"
            }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupContentView(fragmentView: View) {
        binding = GlobalChatBinding.bind(fragmentView)
    }

    override fun setupViews() {
        // Together with the Done action, input is plain text without a fullscreen extract editor,
        // and the length filter caps messages at 255 characters.
        binding.messageInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.messageInput.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
        binding.messageInput.hint = localize(this, "text_view_placeholder")
        binding.messageInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
        // The layout is reversed, so position 0 (the newest message) sits at the bottom and higher
        // positions lie further up.
        binding.chatRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        binding.chatRecycler.adapter = chatAdapter
        binding.chatRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val itemCount: Int = recyclerView.adapter?.itemCount ?: 0
                val lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                // Load older messages when scrolling up near the end of the reversed list
                if (itemCount - 3 < lastCompletelyVisibleItemPosition.findLastVisibleItemPosition() && dy < 0) {
                    viewController.loadMoreMessages()
                }
                // The fading edge shows only while the list is moving.
                recyclerView.isVerticalFadingEdgeEnabled = dy != 0
            }
        })
        binding.sendButton.setOnClickListener(this)
        viewController.messageLiveData.observe(viewLifecycleOwner) { message ->
            appendMessageIfVisible(
                message
            )
        }
    }

    /**
     * Live messages are applied only while the parent BaseFragment shows its content and neither
     * fragment is animating; at other times the message is not added to the adapter. A message
     * that is added snaps the list to the newest entry only when the first visible position is
     * below 5, so a reader near the bottom (say at position 3) follows the chat, while one at
     * position 10 keeps their place.
     */
    private fun appendMessageIfVisible(message: ChatMessage?) {
        val parentFragment = parentFragment
        if (parentFragment is BaseFragment<*, *>) {
            if (parentFragment.contentShown && !parentFragment.animating && !animating) {
                chatAdapter.applyMessageUpdate(message)
                val manager = binding.chatRecycler.layoutManager
                if (manager is LinearLayoutManager) {
                    if (manager.findFirstVisibleItemPosition() < 5) {
                        binding.chatRecycler.scrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun onOtherClick(view: View?) {
        if (view != null) {
            if (view.id == R.id.send_message) {
                val mutedUntil = UserSession.lastSyncTime
                val pageSize = UserSession.pageSize
                // The user counts as too low in level when UserSession.pageSize is greater than
                // their level; a missing user counts as level 0.
                val isLevelTooLow = pageSize > (UserSession.user?.level ?: 0)
                val restrictionText = localize(this, "chat_level_restriction")
                // The message is sent only when the restriction check returns false; the level
                // check, restriction text and stored mute time are all passed to it.
                if (!DialogHelper.`showRestrictionDialog$default`(
                    DialogHelper.INSTANCE, this, false, false, null,
                    isLevelTooLow, pageSize, restrictionText,
                    false, null, false, mutedUntil, 910
                )) {
                    val message: String? = binding.messageInput.text?.toString()
                    // Null or whitespace-only input is ignored, and the field is cleared only
                    // after a message was handed to sendMessage.
                    if (!message.isNullOrBlank()) {
                        viewController.sendMessage(message)
                        binding.messageInput.setText("")
                    }
                }
            }
        }
    }

    override fun onMessageClick(message: ChatMessage?) {
        if (message != null) {
            val chatId = message.chatId
            val chatTitle = message.chatTitle
            val lobbyId = message.lobbyId
            // Branch order decides the action: a non-empty lobbyId wins over a chat link, and
            // messages with neither are offered for reporting.
            if (lobbyId != null && lobbyId.isNotEmpty()) {
                if (UserSession.showAfeatures) {
                    // toInt throws NumberFormatException on a lobbyId that is not numeric. The
                    // invite is stored in UserSession with slot -1 and an empty key before
                    // validation, so it is in place when the InviteDataResponse comes back.
                    val parsedLobbyId = lobbyId.toInt()
                    Log.d("UserSession", "lobbyId $parsedLobbyId slotId -1 secretKey ")
                    UserSession.inviteData = InviteData(parsedLobbyId, -1, "")
                    viewController.validateInvite(parsedLobbyId)
                }
            } else if (chatTitle != null && chatId != null) {
                // Navigation to the public chat happens only when the forum is enabled for the
                // session.
                if (UserSession.showForum) {
                    navigate(openChat(chatTitle, chatId, null, ChatType.PublicChat))
                }
            } else {
                val userId = message.userId
                // Own messages open no report dialog; for others' messages a missing chatId is
                // sent as "0".
                if (UserSession.userId != userId) {
                    val dialog = ReportMessageDialog.newInstance(message, false, viewController.chatId ?: "0")
                    dialog.onButtonClickListener = { _: Int, dialogOutData: Any? ->
                        if (dialogOutData is ReportMessageDialog.ReportOutData) {
                            // Only the report outcome is forwarded; a delete result makes no call
                            // from here.
                            if (!dialogOutData.isDeleteMessage) {
                                viewController.reportMessage(dialogOutData.messageKey, dialogOutData.messageSenderId)
                            }
                        }
                    }
                    dialog.show(childFragmentManager, "ReportMessageDialog")
                }
            }
        }
    }

    /**
     * Gives the base class the view model type to create for this tab.
     */
    override val modelClazz: Class<GlobalChatVM> get() = GlobalChatVM::class.java

    /**
     * Layout that the base class inflates and later hands to setupContentView.
     */
    override val stubLayout: Int get() = R.layout.global_chat_layout
}
