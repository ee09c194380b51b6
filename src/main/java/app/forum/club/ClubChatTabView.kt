/*
 * A chat tab fragment shows a club's messages in a list, with a text input and a send button, and
 * uses ClubChatVM as its viewController. setupContentView binds the layout, then setupViews
 * configures the input and list and starts observing the view model. Messages arrive by three
 * routes: renderModel prepends the view model's current list, the messageLiveData observer applies
 * single updates, and handleOtherUpdate appends loaded pages and opens profile or gift dialogs.
 * Sending runs through onOtherClick, which checks a restriction dialog before handing the text to
 * the view model.
 */
package app.forum.club

import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.Directions
import app.chat.adapter.ChatAdapter
import gifts.GiftsDialog
import app.session2.DialogHelper
import app.session2.UserSession
import app.ui.binding.ClubChatBinding
import app.ui.tab.TabContentFragment
import ui.update.UIUpdate
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.chat.model.LoadedMoreMessages
import org.pelrirel.balootmasters.common.model.ChatMessage
import org.pelrirel.balootmasters.dialogs.gifts.model.GiftsModel
import org.pelrirel.balootmasters.dialogs.profile.ProfileDialog
import org.pelrirel.balootmasters.forum.tabs.club.GiftResultHandler
import org.pelrirel.balootmasters.forum.tabs.club.PublishProfileAction
import org.pelrirel.balootmasters.forum.tabs.club.RemoveFriendAction
import org.pelrirel.balootmasters.forum.tabs.club.model.ClubChatVM
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.service.comunication.BaseModel

class ClubChatTabView : TabContentFragment<BaseModel, ClubChatVM>(), app.chat.adapter.ChatAdapter.ChatItemListener {

    override lateinit var binding: ClubChatBinding
    /**
     * Built once per fragment instance with this fragment as its item listener, so taps on rows
     * reach onMessageClick and onPlayerClick below.
     */
    val chatAdapter: ChatAdapter = app.chat.adapter.ChatAdapter(this)

    override val modelClazz: Class<ClubChatVM> get() {
        return ClubChatVM::class.java
    }

    /**
     * The model argument is ignored; the adapter is always fed the view model's own messages list.
     */
    override fun renderModel(modelData: BaseModel) {
        chatAdapter.prependMessages(viewController.messages)
    }

    override val stubLayout get() = R.layout.club_chat_layout

    /**
     * setupViews reads binding, so if it runs before this assignment the lateinit access throws.
     */
    override fun setupContentView(fragmentView: View) {
        binding = ClubChatBinding.bind(fragmentView)
    }

    override fun setupViews() {
        binding.messageInput.hint = Directions.localize(this, "text_view_placeholder")
        // No full-screen extract editor in landscape, and the keyboard shows a Done key.
        binding.messageInput.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
        // Text over 255 characters, typed or pasted, is cut off by the filter.
        binding.messageInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(255))
        // With reverseLayout set to true, position 0 sits at the bottom and indexes grow upward,
        // so an upward scroll (dy < 0) moves toward the end of the adapter.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        binding.messageList.layoutManager = layoutManager
        binding.messageList.adapter = chatAdapter
        binding.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val adapter = rv.adapter
                val totalItemCount = adapter?.itemCount ?: 0
                val firstVisible = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Scrolling towards older messages near the end of the list loads more
                if (totalItemCount - 3 < firstVisible && dy < 0) {
                    // With 20 items this fires once findLastVisibleItemPosition() returns more than 17, and only when dy <
                    // 0. The check runs on every scroll callback, including with an empty adapter,
                    // where the limit is -3.
                    this@ClubChatTabView.viewController
                            .loadMoreMessages()
                }
                // The fading edge shows only while the list moves; a callback with dy of 0 turns
                // it off.
                rv.isVerticalFadingEdgeEnabled = dy != 0
            }
        })
        binding.sendButton.setOnClickListener(this)

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Updates
        // that arrive while the tab is hidden or animating are skipped here, not queued.
        viewController.messageLiveData.observe(viewLifecycleOwner) { message: ChatMessage? ->
            // New messages are only shown while the parent tab is visible and settled
            val parent = parentFragment
            if (parent is BaseFragment<*, *> && parent.contentShown && !parent.animating && !animating) {
                chatAdapter.applyMessageUpdate(message)
                (binding.messageList.layoutManager as? LinearLayoutManager)?.takeIf {
                    // The list is moved only when findFirstVisibleItemPosition() is under 5. If the layout manager is not a
                    // LinearLayoutManager, nothing happens.
                    it.findFirstVisibleItemPosition() < 5
                }?.run { binding.messageList.scrollToPosition(0) }
            }
        }
    }

    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        // Any other model type falls through the when and is ignored.
        when (val model = uiUpdate.data) {
            is LoadedMoreMessages -> chatAdapter.appendMessages(model.messages)
            is ProfileModel -> if (uiUpdate.state == 1) {
                // State 1 shows a two-button warning whose buttons run RemoveFriendAction and
                // PublishProfileAction on the same profile.
                showTwoButtonsDialog(R.drawable.icon_popup_warning,
                        Directions.localize(this, "unfriend_popup_text"),
                        "unfriend", button1action = RemoveFriendAction(this, model), button2action = PublishProfileAction(this, model))
            } else if (!model.isBlocked) {
                // For any other state, a blocked profile opens no dialog at all.
                ProfileDialog.showProfileDialog(model, true, viewController, childFragmentManager, true)
            }
            is GiftsModel -> {
                if (model.success == null) {
                    GiftsDialog().apply {
                        this.data = model
                        selectionMode = 1
                        onButtonClickListener = GiftResultHandler(this@ClubChatTabView)
                        show(childFragmentManager, "GiftsDialog")
                    }
                }
                // Runs for every GiftsModel, whether or not a dialog was shown.
                viewController.clearEvent()
            }
        }
    }

    override fun onOtherClick(view: View?) {
        when (view?.id) {
            R.id.send_message -> {
                // Only a false result lets the message go out; the level flag passed in is true
                // when UserSession.pageSize exceeds the user's level, and the level counts as 0
                // with no user.
                val restrict = DialogHelper.`showRestrictionDialog$default`(DialogHelper.INSTANCE, this, false, false, null,
                        UserSession.pageSize > (UserSession.user?.level ?: 0), UserSession.pageSize, Directions.localize(this, "chat_level_restriction"),
                        false, null, false, UserSession.lastSyncTime, 910)
                if (!restrict) {
                    val message = binding.messageInput.getText()?.toString()
                    // Null or blank input returns early and leaves the field as it is.
                    if (message.isNullOrBlank()) {
                        return
                    }
                    val clubChatVM = viewController
                    with(clubChatVM) {
                        sendMessage(message)
                    }
                    // The field is cleared only after sendMessage has been called.
                    binding.messageInput.setText("")
                }
            }
            else -> {
            }
        }
    }

    override fun onMessageClick(message: ChatMessage?) {
    }

    override fun onPlayerClick(message: ChatMessage?) {
        // A null message passes a null user id to the view model.
        viewController.loadUserProfile(message?.userId)
    }

}
