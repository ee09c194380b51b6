/*
 * Binds a list of chat messages to reusable rows in a RecyclerView, choosing each row's bubble,
 * VIP border, badges, text style and join button from the message's fields. Callers feed messages
 * in through the prepend, append and update methods, which skip messages already present and then
 * notify the adapter. The shared items list is read by position at bind time, and each bind also
 * looks at the next item to decide whether to show a "today" header. Taps on the player view or
 * the message text are passed to the listener with the bound message.
 */
package app.chat.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.Directions
import app.leaderboards.formatPlaceholders
import app.leaderboards.setClickListener
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.session2.ResourceLoader
import app.session2.UserSession
import app.ui.binding.TablePlayerBinding
import app.ui.callback.Marker
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.chat.ChatAdapterMessageKeyMatcher
import org.pelrirel.balootmasters.common.model.ChatMessage
import org.pelrirel.balootmasters.custom.playerview.PlayerView
import org.pelrirel.balootmasters.util.NumberUtil

/**
 * Every visibility that one branch turns on is turned off in the other branches, because rows are
 * recycled and would otherwise keep views from an earlier message.
 */
class ChatAdapter(val listener: ChatItemListener) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>(), Marker {

    /**
     * Index 0 is where prepended and live-updated messages go, so the bind code treats position +
     * 1 as the next older message.
     */
    var items = ArrayList<ChatMessage>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val item: ChatMessage = items[position]
        // Re-shown on every bind so a recycled row is visible again.
        holder.itemView.setVisible()

        // Balloon ids 901 to 912 each have their own drawable; any other id, including 0 or a
        // negative, falls back to chat_bubble_900.
        holder.binding.container.setBackgroundResource(when (item.baloonId) {
            901 -> R.drawable.chat_bubble_901
            902 -> R.drawable.chat_bubble_902
            903 -> R.drawable.chat_bubble_903
            904 -> R.drawable.chat_bubble_904
            905 -> R.drawable.chat_bubble_905
            906 -> R.drawable.chat_bubble_906
            907 -> R.drawable.chat_bubble_907
            908 -> R.drawable.chat_bubble_908
            909 -> R.drawable.chat_bubble_909
            910 -> R.drawable.chat_bubble_910
            911 -> R.drawable.chat_bubble_911
            912 -> R.drawable.chat_bubble_912
            else -> R.drawable.chat_bubble_900
        })

        // A VIP row shows only the top badge half, and hides the bottom half here.
        if (item.vip > 0) {
            holder.binding.messageVipBorder.setBackgroundResource(ResourceLoader.INSTANCE.getVipBorderResource(item.vip))
            holder.binding.messageVipBorder.setVisible()
            holder.binding.badgeVip.setVisible()
            holder.binding.badgeVip.setImageResource(ResourceLoader.INSTANCE.getVipBadgeResource(item.vip))
            holder.binding.badgeBottom.setGone()
            // Badge ids outside 801 to 806 pass resource 0 to the image view.
            if (item.badgeId > 0) {
                holder.binding.badgeTop.setImageResource(when (item.badgeId) {
                    801 -> R.drawable.set_01_top
                    802 -> R.drawable.set_02_top
                    803 -> R.drawable.set_03_top
                    804 -> R.drawable.set_04_top
                    805 -> R.drawable.set_05_top
                    806 -> R.drawable.set_06_top
                    else -> 0
                })
                holder.binding.badgeTop.setVisible()
            } else {
                holder.binding.badgeTop.setGone()
            }
        } else {
            holder.binding.messageVipBorder.setGone()
            holder.binding.badgeVip.setGone()
            // A non-VIP row shows both the top and bottom halves of the badge set.
            if (item.badgeId > 0) {
                holder.binding.badgeTop.setImageResource(when (item.badgeId) {
                    801 -> R.drawable.set_01_top
                    802 -> R.drawable.set_02_top
                    803 -> R.drawable.set_03_top
                    804 -> R.drawable.set_04_top
                    805 -> R.drawable.set_05_top
                    806 -> R.drawable.set_06_top
                    else -> 0
                })
                holder.binding.badgeBottom.setImageResource(when (item.badgeId) {
                    801 -> R.drawable.set_01_btm
                    802 -> R.drawable.set_02_btm
                    803 -> R.drawable.set_03_btm
                    804 -> R.drawable.set_04_btm
                    805 -> R.drawable.set_05_btm
                    806 -> R.drawable.set_06_btm
                    else -> 0
                })
                holder.binding.badgeTop.setVisible()
                holder.binding.badgeBottom.setVisible()
            } else {
                holder.binding.badgeTop.setGone()
                holder.binding.badgeBottom.setGone()
            }
        }
        holder.binding.player.bindChatMessage(item, false)
        holder.binding.player.setClickListener { listener.onPlayerClick(item) }

        // A lobby id takes priority over a chat id, so a message with both is shown as a game
        // invite rather than a shared topic.
        if (item.chatId.isNullOrEmpty() && item.lobbyId.isNullOrEmpty()) {
            holder.binding.message.text = item.message
            holder.binding.message.setTypeface(null, Typeface.NORMAL)
            holder.binding.joingame.setGone()
        } else if (item.lobbyId.isNullOrEmpty().not()) {
            if (UserSession.showAfeatures) {
                // A missing bet is shown as "-" in the invite text.
                val realBet = item.bet ?: "-"
                val message = Directions.localize(this, "global_chat_invite_msg").formatPlaceholders(realBet)
                holder.binding.message.text = message
                holder.binding.message.setTypeface(null, Typeface.ITALIC)
                holder.binding.joingame.text = Directions.localize(this, "join")
                // The join label is shown but is not clickable or focusable itself.
                holder.binding.joingame.isClickable = false
                holder.binding.joingame.isFocusable = false
                holder.binding.joingame.setVisible()
            } else {
                holder.binding.message.text = ""
                holder.binding.joingame.setGone()
            }
        } else {
            val prefix = Directions.localize(this, "share_topic_info")
            val suffix = "\"${item.message}\""
            val ss = SpannableString(prefix + suffix)
            // Only the quoted message is underlined: with a 10-character prefix and message hi,
            // the text is 14 characters long and the span covers 10 to 14, quotes included.
            ss.setSpan(UnderlineSpan(), prefix.length, ss.length, 0)
            holder.binding.message.text = ss
            holder.binding.message.setTypeface(null, Typeface.ITALIC)
            holder.binding.joingame.setGone()
        }

        holder.binding.message.setClickListener { listener.onMessageClick(item) }

        // timeStamp is in seconds and is turned into milliseconds for the formatter and DateUtils,
        // so 1,700,000,000 becomes 1,700,000,000,000.
        val timestamp = item.timeStamp * 1000L
        holder.binding.levelText.text = NumberUtil.formatDateTime(timestamp)

        // The "today" header goes on the last message of today that is followed by an older one
        if (position < itemCount - 1 && DateUtils.isToday(timestamp)) {
            // With items [today, today, yesterday], only position 1 gets the header.
            val next = items[position + 1]
            val nextTimestamp = next.timeStamp * 1000L
            if (DateUtils.isToday(nextTimestamp).not()) {
                holder.binding.infoText.text = Directions.localize(this, "today")
                holder.binding.todayGroup.setVisible()
            } else {
                holder.binding.todayGroup.setGone()
            }
        } else {
            // The last position never shows the header, because it has no next item to compare
            // with.
            holder.binding.todayGroup.setGone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The row is not attached here, because the RecyclerView adds it to the parent itself.
        val binding: TablePlayerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.chat_item, parent, false)
        return ChatViewHolder(binding)
    }

    class ChatViewHolder(val binding: TablePlayerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each new message goes to index 0 in turn, so the update's order is reversed: [a, b] on top
     * of [x] gives [b, a, x].
     */
    fun prependMessages(update: ArrayList<ChatMessage>?) {
        if (update != null) {
            for (message: ChatMessage in update) {
                if (containsMessage(message).not()) {
                    items.add(0, message)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Messages go to the end in the update's own order. A duplicate inside the same update is
     * skipped, because the check sees the items added earlier in the loop.
     */
    fun appendMessages(update: ArrayList<ChatMessage>?) {
        if (update != null) {
            for (message: ChatMessage in update) {
                if (containsMessage(message).not()) {
                    items.add(message)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Uses the message's equals, so two copies that differ in any compared field both count as
     * new.
     */
    fun containsMessage(message: ChatMessage?): Boolean {
        return if (message != null) {
            items.contains(message)
        } else {
            false
        }
    }

    fun applyMessageUpdate(message: ChatMessage?) {
        if (message != null) {
            if (message.deleted) {
                // Items hold the undeleted copy, and equality compares the flag.
                items.remove(message.copy(deleted = false))
                // The whole list is refreshed even when no item matched and nothing was removed.
                notifyDataSetChanged()
            } else {
                if (containsMessage(message).not()) {
                    items.add(0, message)
                    // A new message goes on top as a single insert, so the rest of the list is not
                    // rebound.
                    notifyItemRangeInserted(0, 1)
                }
            }
        }
    }

    /**
     * Removes every message with this key and refreshes the whole list.
     */
    fun removeMessageByMessageKey(messageKey: String) {
        val matcher = ChatAdapterMessageKeyMatcher(messageKey)
        // Only a result equal to true removes an item.
        items.removeAll { matcher(it) == true }
        notifyDataSetChanged()
    }

    /**
     * Both callbacks receive the ChatMessage bound to the row that was tapped.
     */
    interface ChatItemListener {
        fun onPlayerClick(player: ChatMessage?)
        fun onMessageClick(message: ChatMessage?)
    }
}
