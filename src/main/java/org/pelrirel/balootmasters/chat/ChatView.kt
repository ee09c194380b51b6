/*
 * Shows one chat conversation as a fragment and forwards user actions to the ChatVM view
 * controller. setupViews copies the navigation arguments into the view controller and wires the
 * input field, a reversed message list and the click listeners. Model renders prepend the
 * controller's message list, live messages arrive through messageLiveData, and older pages arrive
 * as LoadedMoreMessages in handleOtherUpdate. handleOtherUpdate also opens the profile, gift and
 * share dialogs and leaves the screen when a send fails. onPause and onResume share
 * viewController.lastUpdated to decide whether the chat is closed on return.
 */
package org.pelrirel.balootmasters.chat

import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.ChatAdapter
import app.chat.adapter.ChatViewArgs
import gifts.GiftsDialog
import app.chat.report.ReportMessageDialog
import app.chat.share.ShareChatDialog
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.leaderboards.showDialogOnce
import app.session2.DialogHelper
import app.session2.UserSession
import app.ui.binding.ChatViewBinding
import app.Directions
import app.localize
import ui.update.UIUpdate
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.chat.model.ChatModel
import org.pelrirel.balootmasters.chat.model.ChatVM
import org.pelrirel.balootmasters.chat.model.LoadedMoreMessages
import org.pelrirel.balootmasters.common.model.ChatMessage
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel
import org.pelrirel.balootmasters.dialogs.profile.ProfileDialog
import org.pelrirel.balootmasters.forum.model.OpenShareChatModel
import org.pelrirel.balootmasters.forum.model.SendMessage
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.service.comunication.BaseModel
import java.io.Serializable

/**
 * Acts as the adapter's ChatItemListener, so taps on message rows and player names come back to
 * onMessageClick and onPlayerClick.
 */
class ChatView : BaseFragment<ChatModel, ChatVM>(), ChatAdapter.ChatItemListener {

    /**
     * Filled from the required "title" argument in setupViews and drawn by renderModel.
     */
    override var title = ""
    /**
     * Assigned in setupContentView; every view access in setupViews and later depends on that
     * having run first.
     */
    override lateinit var binding: ChatViewBinding
    private val messageAdapter = ChatAdapter(this)

    /**
     * A blocked chat leaves through goHome before anything is drawn; otherwise the controller's
     * full message list is handed to the adapter on every render and the like row is refreshed.
     */
    override fun renderModel(model: ChatModel) {
        val chatModel = model as ChatModel
        if(chatModel.isBlocked){
            goHome(false)
            return
        }
        setTitleText(title)
        messageAdapter.prependMessages(viewController.messages)
        updateLikeUi(chatModel)
    }

    /**
     * The userId may be null when the message is null; the loaded profile returns later as a
     * ProfileModel in handleOtherUpdate.
     */
    override fun onPlayerClick(message: ChatMessage?) {
        viewController.loadUserProfile(message?.userId)
    }

    /**
     * Null or whitespace-only input is ignored, and the field is cleared only after the text has
     * been passed to the view controller.
     */
    fun sendMessage(){
        val msg = binding.messageInput.text?.toString()
        if(msg.isNullOrBlank()) return
        viewController.sendMessage(msg)
        binding.messageInput.setText("")
    }

    /**
     * The like row appears only in a public chat that has a chat id from either the model or the
     * controller; for example, a public chat with a null model id but controller id "7" still
     * shows it. The icon follows isLiked and the count is formatted into titleText.
     */
    fun updateLikeUi(model: ChatModel){
        if(viewController.chatType == ChatType.PublicChat){
            if (model.chatId.isNullOrEmpty() && viewController.chatId.isNullOrEmpty()) {
                binding.likeGroup.setGone()
            } else {
                binding.likeGroup.setVisible()
                val likeRes = if (model.isLiked) {
                    R.drawable.like
                } else {
                    R.drawable.like_off
                }
                binding.emojiIcon.setImageResource(likeRes)
                binding.titleText.text = model.likesCount.formatNumber()
            }
        }else{
            binding.likeGroup.setGone()
        }
    }

    override fun setupContentView(fragmentView: View) {
        binding = ChatViewBinding.bind(fragmentView!!)
    }

    override fun setupViews() {
        // Navigation arguments are read only when the fragment was given a bundle
        arguments?.let { bundle ->
            bundle.classLoader = ChatViewArgs::class.java.classLoader
            // Every key must be present, but only title and chatType must also be non-null; chatId
            // and userId may hold null values.
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val argTitle = bundle.getString("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("chatId")) {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            val argChatId = bundle.getString("chatId")
            if (!bundle.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val argUserId = bundle.getString("userId")
            if (!bundle.containsKey("chatType")) {
                throw IllegalArgumentException("Required argument \"chatType\" is missing and does not have an android:defaultValue")
            }
            // Guards the cast below: ChatType must be Parcelable or Serializable before the bundle
            // value is read as one.
            if (!Parcelable::class.java.isAssignableFrom(ChatType::class.java)
                && !Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                throw UnsupportedOperationException(ChatType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val argChatType = bundle.get("chatType") as ChatType?
                ?: throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value.")
            viewController.chatId = argChatId
            // The userId argument is stored as the conversation key, not as a user field.
            viewController.conversationKey = argUserId
            viewController.chatType = argChatType
            title = argTitle
        }

        // Single-line text with a Done action and no full-screen extract editor; the length filter
        // caps a message at 255 characters while typing.
        binding.messageInput.apply {
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            imeOptions = EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI

            hint = localize("text_view_placeholder")

            filters = arrayOf(InputFilter.LengthFilter(255))
        }


        binding.messageList.apply {
            // reverseLayout is true, so position 0 is drawn at the bottom, which is where
            // addMessageAndScroll jumps to.
            layoutManager = LinearLayoutManager(this@ChatView.context, LinearLayoutManager.VERTICAL, true)

            adapter = messageAdapter
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val itemCount = recyclerView.adapter?.itemCount ?: 0
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = lm.findLastVisibleItemPosition()

                    // Older messages are loaded when scrolling close to the end of the reversed list
                    if (itemCount - 3 < lastVisibleItemPosition && dy < 0) {
                        viewController.loadMoreMessages()
                    }
                    // The fading edge is shown only while the list is moving; a scroll event with
                    // dy of 0 turns it off.
                    recyclerView.isVerticalFadingEdgeEnabled = dy != 0
                }
            })
        }

        // The fragment itself is the click listener for these three views.
        binding.sendButton.setOnClickListener(this)
        binding.backIcon.setOnClickListener(this)
        binding.emojiIcon.setOnClickListener(this)

        // Tied to the view lifecycle so updates stop when the view is destroyed; updates that
        // arrive while animating is true are dropped, not queued.
        viewController.messageLiveData.observe(viewLifecycleOwner) { msg ->
            if (!animating) {
                addMessageAndScroll(msg)
            }
        }
    }

    /**
     * Auto-scroll happens only when the user is near the newest messages: first visible position 3
     * jumps to 0, while position 12 keeps the reader's place.
     */
    private fun addMessageAndScroll(msg: ChatMessage?) {
        messageAdapter.applyMessageUpdate(msg)
        val layoutManager = binding.messageList.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val index = layoutManager.findFirstVisibleItemPosition()
            if (index < 5) {
                binding.messageList.scrollToPosition(0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stored in seconds and compared with message timestamps in onResume.
        viewController.lastUpdated = System.currentTimeMillis() / 1000
    }

    /**
     * Uses the last entry of the controller's message list; with an empty list the user id is null
     * and the timestamp is 0, so the chat is closed only if lastUpdated is below 0.
     */
    override fun onResume() {
        val chatId = viewController.chatId
        var message: ChatMessage? = null
        if (viewController.messages.isNotEmpty()) {
            message = viewController.messages.last()
        }
        val messageUserId = message?.userId
        val messageTmp = message?.timeStamp ?: 0L
        // Another user's message arrived after the last pause
        if(UserSession.userId != messageUserId && viewController.lastUpdated < messageTmp){
            viewController.closeChat(chatId)
        }
        super.onResume()
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when(val data = uiUpdate.data){
            is LoadedMoreMessages -> {
                // Older messages from paging are added at the far end of the list.
                messageAdapter.appendMessages(data.messages)
            }
            is ProfileModel -> {
                // State 1 asks for unfriend confirmation: the first button removes the friend and
                // the second republishes the profile. Otherwise only profiles that are not blocked
                // open the profile dialog.
                if(uiUpdate.state == 1){
                    showTwoButtonsDialog(
                        R.drawable.icon_popup_warning,
                        localize("unfriend_popup_text"),
                        "unfriend",
                        button1action = {
                            viewController.removeFriend(data)
                        },
                        button2action = {
                            viewController.publishProfile(data)
                        }
                    )
                }else if(!data.isBlocked){
                    // Adding is offered for one's own profile or in any chat that is not private.
                    val canAdd = UserSession.userId == data.user?.userId || viewController.chatType != ChatType.PrivateChat
                    ProfileDialog.showProfileDialog(data, canAdd, viewController, childFragmentManager)
                }
            }
            is GiftsModel -> {
                // The picker opens only when success is null, and the event is cleared either way
                // so the same model does not reopen it.
                if (data.success == null) {
                    GiftsDialog().apply {
                        this.data = data
                        this.selectionMode = 1
                        this.onButtonClickListener = { code, outData ->
                            if (outData is GiftsDialog.GiftResult) {
                                // A gift is sent only when the dialog result is not a diamond
                                // purchase.
                                if (!outData.buyDiamonds) {
                                    this@ChatView.viewController.sendGift(outData.giftId)
                                }
                            }
                        }
                        show(this@ChatView.childFragmentManager, "GiftsDialog")
                    }
                }
                viewController.clearEvent()
            }
            is OpenShareChatModel -> {
                val chatId = viewController.chatId
                if(chatId != null){
                    childFragmentManager.showDialogOnce("ShareDialog") {
                        ShareChatDialog.newInstance(chatId, data).apply {
                            onButtonClickListener = { code, outData ->
                                if (code == 75 && outData is ShareChatDialog.ShareOutData) {
                                    this@ChatView.viewController.chatId?.let { id ->
                                        this@ChatView.viewController.shareChat(id, outData.userId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is SendMessage -> {
                // A failed send leaves the screen.
                if (!data.hasSuccess()) {
                    goHome(false)
                }
            }
        }
    }

    override fun onOtherClick(view: View?) {
        when(view?.id){
            R.id.share -> {
                viewController.chatId?.let { id ->
                    viewController.loadShareData(id)
                }
            }
            R.id.like -> {
                // Optimistic update: the like request is sent and the local model flips at once,
                // so liked with 10 becomes unliked with 9 and is redrawn without waiting for a
                // reply.
                viewController.chatId?.let { id ->
                    viewController.likeForum(id)
                }
                viewController.getModel()?.let { model ->
                    if(model.isLiked) {
                        model.isLiked = false
                        model.likesCount -= 1
                    }else{
                        model.isLiked = true
                        model.likesCount += 1
                    }
                    updateLikeUi(model)
                }
            }
            // A true result from the restriction dialog means a restriction was shown and the
            // message is not sent. Private chats pass the friend, start and block flags, while
            // other chats pass the mute time.
            R.id.send_message -> {
                viewController.getModel()?.let { model ->
                    if(viewController.chatType == ChatType.PrivateChat){
                        val isFriendLocked = model.isFriend
                        val isVipLocked = model.isVipLocked
                        if(DialogHelper.`showRestrictionDialog$default`(
                                DialogHelper.INSTANCE, this@ChatView, model.canStart,
                                isVipLocked, "chat_vip_restriction",
                                model.isLevelLocked, model.level, localize("chat_level_restriction"),
                                isFriendLocked, localize("chat_friend_restriction"),
                                model.isBlocked, 0L, 1024
                            )){
                            return@let
                        }
                    }else{
                        if(DialogHelper.`showRestrictionDialog$default`(
                                DialogHelper.INSTANCE, this@ChatView, false,
                                model.isVipLocked, "chat_vip_restriction",
                                model.isLevelLocked, model.level, localize("chat_level_restriction"),
                                false, null, false, model.mutedUntil, 898
                            )){
                            return@let
                        }
                    }
                    // Reached only when no restriction stopped the send.
                    sendMessage()
                }
            }
        }
    }

    override fun onMessageClick(message: ChatMessage?) {
        message?.let { msg ->
            val userId = msg.userId
            val chatId = msg.chatId
            val chatMsg = msg.message

            // A message that carries both a chat id and text opens that chat as a public chat, and
            // only when chat is enabled for the session; any other message opens the report
            // dialog.
            if(chatId != null && chatMsg != null){
                if (UserSession.isChatEnabled) {
                    navigate(
                        Directions.openChat(chatMsg, chatId, null, ChatType.PublicChat)
                    )
                }
            }else{
                // True for the user's own message, and passed to the report dialog along with the
                // chat id, which falls back to "0".
                val isEmptyData = userId == UserSession.userId
                val dialog = ReportMessageDialog.newInstance(msg, isEmptyData, viewController.chatId ?: "0")
                dialog.onButtonClickListener = { code, outData ->
                    if(outData is ReportMessageDialog.ReportOutData){
                        if (outData.isDeleteMessage) {
                            viewController.deleteMessage(outData.chatId, outData.messageKey)
                            // The row is removed locally right after the delete request, without
                            // waiting for a reply.
                            messageAdapter.removeMessageByMessageKey(outData.messageKey)
                        } else {
                            viewController.reportMessage(
                                outData.chatId,
                                outData.messageKey,
                                outData.messageSenderId
                            )
                        }
                    }
                }
                dialog.show(childFragmentManager, "ReportMessageDialog")
            }
        }
    }

    override val modelClazz: Class<ChatVM> get() {
        return ChatVM::class.java
    }

    override val stubLayout: Int get() {
        return R.layout.chat_view
    }

}
