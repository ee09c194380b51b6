/*
 * A one-line chat ticker that shows the latest message from GameActivityVM.chatData in a
 * BLTTextSwitcher whose text views come from makeView. setupChat connects the view model's chat
 * and observes chatData. setMessage posts each non-null message to updateMessageText, which builds
 * a styled "time | name: message" line, and a null value clears the switcher.
 * UserSession.showGlobalChatHome and showGlobalChat gate setup, message display and visibility. A
 * click on the switcher opens the forum on the tab chosen by globalChat.
 */
package org.pelrirel.balootmasters.custom.chat

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ScaleXSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.Directions
import app.ui.callback.Marker
import app.session2.LocaleManager
import app.session2.UserSession
import app.leaderboards.dpToPx
import app.leaderboards.formatPlaceholders
import app.leaderboards.setGone
import com.appsflyer.AppsFlyerLib
import androidx.navigation.Navigation
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.activity.MainGameActivity
import org.pelrirel.balootmasters.common.model.ChatMessage
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.custom.switcher.BLTTextSwitcher
import org.pelrirel.balootmasters.custom.switcher.BLTViewSwitcher
import org.pelrirel.balootmasters.game.model.GameActivityVM
import org.pelrirel.balootmasters.sound.SoundManager
import org.pelrirel.balootmasters.util.NumberUtil
import app.util.helpers.AppUtils
import androidx.core.content.ContextCompat

class ChatComponent
    (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnClickListener, Marker, BLTViewSwitcher.ViewFactory {
    // Set by setupChat; onClick uses it to pick the forum start tab.
    private var globalChat = false
    private val textSwitcher: BLTTextSwitcher
    // Elapsed-realtime stamp of the last switcher update, used for the one-second check in
    // updateMessageText.
    private var lastUpdateTime: Long = 0

    private val messageTimeColor: Int
    val defaultTextColor: Int
    var updatesThrottled = false


    private fun updateMessageText(chatMessage: ChatMessage) {
        var time = NumberUtil.formatDateTime(chatMessage.timeStamp * 1000)
        val nickName = chatMessage.userName
        var message = chatMessage.lobbyId
        // Without a lobby id the plain message is shown. With one it is the invite text, with "-"
        // standing in for a missing bet, or an empty string when UserSession.showAfeatures is false.
        message = if (message.isNullOrEmpty()) {
            chatMessage.message
        } else {
            if (UserSession.showAfeatures) {
                val bet = chatMessage.bet ?: "-"
                val betMsg = Directions.localize(this, "global_chat_invite_msg")
                betMsg.formatPlaceholders(bet)
            } else {
                ""
            }
        }
        var msgContent: SpannableStringBuilder? = null
        // If either the name or the message is null, msgContent stays null and neither the
        // switcher nor lastUpdateTime changes.
        if (nickName != null && message != null) {
            // The name is scanned at every character, the message only at its first and last
            // characters.
            val nameContainsHindi = containsRtl(nickName, true)
            val messageContainsHindi = containsRtl(message, false)
            if (nameContainsHindi||messageContainsHindi||  LocaleManager.isArabic) {
                // Wrap time and message in a right-to-left isolate when RTL text is involved.
                time = String.format("\u2067 %s", time)
                message = String.format("\u2067%s", message)
            }
            // Taken after any RTL prefix is added, so the span offsets below match the final
            // string.
            val time_Start = time.length
            // With time "12:30" (length 5) and name "Ali", this gives "12:30 | Ali: hi". Index 5
            // is the space, 6 is '|', 7 is the space and the name starts at 8.
            val msgTxt = String.format("%s | %s: %s", time, nickName, message)
            msgContent = SpannableStringBuilder(msgTxt)
            // In the example, this colours 0 to 7, the time plus " |"; italics cover only "12:30",
            // the half-width scale covers "| ", and the bold, default-coloured span covers 8 to
            // 12, which is "Ali:".
            msgContent.setSpan(ForegroundColorSpan(messageTimeColor), 0, time.length + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            msgContent.setSpan(StyleSpan(Typeface.ITALIC), 0, time_Start, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            msgContent.setSpan(ScaleXSpan(0.5f), time_Start + 1, time_Start + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            msgContent.setSpan(ForegroundColorSpan(defaultTextColor), time_Start + 3, time_Start + 4 + nickName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            msgContent.setSpan(StyleSpan(Typeface.BOLD), time_Start + 3, time_Start + 4 + nickName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        }
        if (msgContent != null) {
            val currentTime = SystemClock.elapsedRealtime()
            // setText is used only when throttling is on and at least 1000 ms have passed; in
            // every other case, including when updatesThrottled is false, setCurrentText is used.
            // With the last update at 10 000 ms, a message at 10 400 goes to setCurrentText and
            // one at 11 000 goes to setText.
            if (updatesThrottled && currentTime - lastUpdateTime >= 1000) {
                textSwitcher.setText(msgContent)
            } else {
                textSwitcher.setCurrentText(msgContent)
            }
            // The stamp is refreshed on both branches, so a steady stream under one second apart
            // never reaches setText.
            lastUpdateTime = currentTime
        }
    }

    fun setupChat(fragmentActivity: FragmentActivity?,
                  owner: LifecycleOwner, lobby: String? = null, chatType: ChatType = ChatType.GlobalChat, global: Boolean = false) {
        // When either flag is off, the component is hidden and no chat connection is made.
        if (UserSession.showGlobalChatHome && UserSession.showGlobalChat) {
            // Only a MainGameActivity host gets a connection; for any other activity the view
            // stays as it is.
            if (fragmentActivity is MainGameActivity) {
                val vm = ViewModelProvider(fragmentActivity).get(GameActivityVM::class.java)
                if (chatType == ChatType.GlobalChat) {
                    vm.connectChat(null, ChatType.GlobalChat)
                    // Clearing chatData before observing makes the first delivery null, so the
                    // switcher starts empty instead of showing an older message.
                    vm.chatData.setValue(null)
                    vm.chatData.observe(owner) { chatMessage -> setMessage(chatMessage) }
                } else {
                    // Any chat type other than GlobalChat connects as Club with the given lobby.
                    vm.connectChat(lobby, ChatType.Club)
                    vm.chatData.setValue(null)
                    vm.chatData.observe(owner) { chatMessage -> setMessage(chatMessage) }
                }
            }
        } else {
            this.setGone()
        }
        // Set even when chat is disabled or the host is not a MainGameActivity.
        globalChat = global
    }

    //region BLTViewSwitcher.ViewFactory impl
    override fun makeView(): View {
        val textView = TextView(context)
        textView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT)
        // Text aligns right for Arabic and left otherwise, always centred vertically.
        if (LocaleManager.isArabic) {
            textView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        } else {
            textView.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL

        }
        // Each message is held to one line and cut with an ellipsis at the end.
        textView.maxLines = 1
        textView.minLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        val padding = dpToPx(15)
        textView.setPadding(padding, 0, padding, dpToPx(3))
        textView.textSize = 14f
        textView.setTextColor(ContextCompat.getColor(context, R.color.yellowTextColor))
        return textView
    }

    //endregion

    private fun setMessage(chatMessage: ChatMessage?) {
        if (chatMessage != null) {
            if (UserSession.showGlobalChatHome && UserSession.showGlobalChat) {
                // Posting moves the update onto the view's message queue. A message that arrives
                // while either flag is off is dropped.
                post { updateMessageText(chatMessage) }
            }
        } else {
            // A null value always clears both texts, even with chat disabled. Stamping the time
            // means a message within the next second uses setCurrentText.
            post {
                textSwitcher.setText(null)
                textSwitcher.setCurrentText(null)
                lastUpdateTime = SystemClock.elapsedRealtime()
            }
        }
    }

    fun isRtlChar(ch: Char): Boolean {
        // The isolate mark U+2067 counts as RTL too, so text already prefixed is still detected;
        // the other checks match strong RTL, Arabic letters and RTL embedding or override marks.
        return ch == '\u2067' || Character.getDirectionality(ch) == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                Character.getDirectionality(ch) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ||
                Character.getDirectionality(ch) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING ||
                Character.getDirectionality(ch) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE
    }

    // Returns false for null, empty or blank text; trimming removes every character at or below a
    // space. With containsMiddle false, only the first and last trimmed characters are checked.
    fun containsRtl(text: String?, containsMiddle: Boolean): Boolean {

        if (text != null) {
            val trimmed = text.trim { it <= ' ' }
            if (trimmed != "") {
                val mTrim = text.trim { it <= ' ' }
                val letters = mTrim.toCharArray()

                if (containsMiddle) {
                    for (letter in letters) {
                        if (isRtlChar(letter)) {
                            return true
                        }
                    }
                    return false
                } else {
                    if (isRtlChar(letters[0]) || isRtlChar(letters[letters.size - 1])) {
                        return true
                    } else {
                        return false
                    }
                }
            }
        }
        return false
    }

    /**
     * Opens the forum screen with the start tab chosen by [globalChat].
     *
     * @param view that is clicked
     */
    override fun onClick(view: View?) {
        SoundManager.playButtonSound(context)
        val action = Directions.forum()
        if (globalChat) {
            // Tab 1 is used for global chat and tab 0 otherwise; the click then plays a sound,
            // navigates and logs an analytics event, in that order.
            action.setStartTab(1)
        } else action.setStartTab(0)
        Navigation.findNavController(this).navigate(action)
        AppUtils.trackEventAndLog(AppsFlyerLib.getInstance(), "Home_Chat_Global_Button_Pressed", null, "Home_Chat_Global_Button_Pressed", null)
    }

    override fun setVisibility(visibility: Int) {
        // While either chat flag is off, only GONE is applied; VISIBLE and INVISIBLE are ignored.
        if (UserSession.showGlobalChatHome && UserSession.showGlobalChat || visibility == View.GONE) {
            super.setVisibility(visibility)
        }

    }

    init {
        setWillNotDraw(true)
        inflate(context, R.layout.chat_component, this)
        // The layout must contain text_switcher; the !! fails at construction if it is missing.
        textSwitcher = findViewById<BLTTextSwitcher>(R.id.text_switcher)!!
        // This component is the switcher's factory, so its views come from makeView.
        textSwitcher.setFactory(this)

        //start animation loading
        val inAnimation = AnimationUtils.loadAnimation(context, R.anim.chat_msg_in)
        val outAnimation = AnimationUtils.loadAnimation(context, R.anim.chat_msg_out)
        textSwitcher.inAnimation = inAnimation
        textSwitcher.outAnimation = outAnimation
        // The click listener is placed on the switcher, which fills this component, rather than on
        // the frame itself.
        textSwitcher.setOnClickListener(this)
        messageTimeColor = ContextCompat.getColor(context, R.color.message_time_color)
        defaultTextColor = ContextCompat.getColor(context, R.color.default_text_color)
    }
}
