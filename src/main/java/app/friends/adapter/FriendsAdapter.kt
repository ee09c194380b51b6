package app.friends.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localize
import app.ui.binding.AvatarActionsBinding
import app.ui.binding.ChatHeaderBinding
import app.ui.binding.PlayerContainerBinding
import app.ui.callback.Marker
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.custom.playerview.PlayerView

/**
 * Every row is one friend, and header rows are not extra items. The header layouts wrap a friend
 * row, so the first online and first offline friend each appear under a section title.
 */
class FriendsAdapter(private val listener: OnFriendActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Marker {

    /**
     * Held sorted with online friends first. setUsers is the only writer, and it replaces the
     * array instead of changing it.
     */
    private var users: Array<User>? = null
    /**
     * Setting this does not notify the adapter. Rows already shown keep their view types until the
     * next setUsers or notify call.
     */
    var statusHidden = false
    private var onlineCount = 0

    private val onlineHeaderType = 1
    private val socialItemType = 2
    private val offlineHeaderType = 3

    /**
     * Comparator to sort users so that online users appear first.
     */
    class UserOnlineComparator : Comparator<User> {
        /**
         * The arguments are swapped so that true sorts before false, putting online users first.
         */
        override fun compare(u1: User, u2: User): Int = compareValues(u2.isOnline, u1.isOnline)
    }

    interface OnFriendActionListener {
        fun onPlayerClick(user: User?)

        fun onRemoveClick(user: User?)

        fun onChatClick(user: User?)
    }

    class OnlineHeaderViewHolder(val binding: app.ui.binding.PlayerContainerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class OfflineHeaderViewHolder(val binding: app.ui.binding.ChatHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SocialFriendViewHolder(val binding: app.ui.binding.AvatarActionsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Sets the friends to show, with the online ones first, and counts those online.
     *
     * @param users The friends to show, or null to clear the list.
     */
    fun setUsers(users: Array<User>?) {
        if (users != null) {
            // sortedWith is stable, so friends keep their incoming order within the online group
            // and within the offline group.
            val sortedUsers = users.sortedWith(UserOnlineComparator()).toTypedArray()
            this.users = sortedUsers
            // This counts on the unsorted input, which gives the same number as the sorted copy.
            // It is also the index of the first offline friend.
            onlineCount = users.count { it.isOnline }
        } else {
            this.users = null
            onlineCount = 0
        }
        /**
         * A full refresh is used because both the row order and the header positions may change.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = users?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // For example, [A off, B on, C off, D on] sorts to [B, D, A, C] with onlineCount 2.
        // Position 0 is the online header (B), position 2 is the offline header (A), and positions
        // 1 and 3 are plain rows. If everyone is online, position onlineCount is past the end, so
        // no offline header appears.
        return when {
            // With status hidden there are no section headers at all.
            statusHidden -> socialItemType
            onlineCount > 0 && position == 0 -> onlineHeaderType
            onlineCount > 0 && position == onlineCount -> offlineHeaderType
            // With nobody online, the list starts straight at the offline section.
            onlineCount == 0 && position == 0 -> offlineHeaderType
            else -> socialItemType
        }
    }

    /**
     * Handles clicks on the player in the "Online" section's header.
     *
     * @param user The [User] associated with the clicked row.
     * @param view The clicked [View].
     */
    private fun onOnlinePlayerClick(user: User?, view: View) {
        listener.onPlayerClick(user)
    }

    /**
     * Handles clicks on the remove action in the "Online" section's header.
     *
     * @param user The [User] associated with the clicked row.
     * @param view The clicked [View].
     */
    private fun onOnlineRemoveClick(user: User?, view: View) {
        listener.onRemoveClick(user)
    }

    /**
     * Handles clicks on the chat action in the "Online" section's header.
     *
     * @param user The [User] associated with the clicked row.
     * @param view The clicked [View].
     */
    private fun onOnlineChatClick(user: User?, view: View) {
        listener.onChatClick(user)
    }

    /**
     * Handles clicks on the player in the "Offline" section's header.
     *
     * @param user The [User] associated with the clicked row.
     * @param view The clicked [View].
     */
    private fun onOfflinePlayerClick(user: User?, view: View) {
        listener.onPlayerClick(user)
    }

    /**
     * Handles clicks on the remove action in the "Offline" section's header.
     *
     * @param user The [User] associated with the clicked row.
     * @param view The clicked [View].
     */
    private fun onOfflineRemoveClick(user: User?, view: View) {
        listener.onRemoveClick(user)
    }

    /**
     * Handles clicks on the chat action in the "Offline" section's header.
     *
     * @param user The [User] associated with the clicked row.
     * @param view The clicked [View].
     */
    private fun onOfflineChatClick(user: User?, view: View) {
        listener.onChatClick(user)
    }

    /**
     * Handles clicks on the player in a plain friend row.
     *
     * @param user The [User] associated with the clicked row.
     * @param view The clicked [View].
     */
    private fun onSocialPlayerClick(user: User?, view: View) {
        listener.onPlayerClick(user)
    }

    /**
     * Handles clicks on the remove action in a plain friend row.
     *
     * @param user The [User] associated with the clicked row.
     * @param view The clicked [View].
     */
    private fun onSocialRemoveClick(user: User?, view: View) {
        listener.onRemoveClick(user)
    }

    /**
     * Handles clicks on the chat action in a plain friend row.
     *
     * @param user The [User] associated with the clicked row.
     * @param view The clicked [View].
     */
    private fun onSocialChatClick(user: User?, view: View) {
        listener.onChatClick(user)
    }

    /**
     * Handles clicks for any item view in the list.
     *
     * @param user The [User] associated with the clicked row.
     * @param view The clicked [View].
     */
    private fun onItemViewClick(user: User?, view: View) {
        listener.onPlayerClick(user)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Any type other than the two headers gets the plain friend layout.
        return when (viewType) {
            onlineHeaderType -> {
                val b: PlayerContainerBinding = DataBindingUtil.inflate(inflater,R.layout.online_friends_header,viewGroup,false)
                return OnlineHeaderViewHolder(b)
            }
            offlineHeaderType -> {
                val b: ChatHeaderBinding = DataBindingUtil.inflate(inflater,R.layout.offline_friends_header,viewGroup,false)
                return OfflineHeaderViewHolder(b)
            }
            else -> {
                val b: AvatarActionsBinding = DataBindingUtil.inflate(inflater,R.layout.social_friends_item,viewGroup,false)
                return SocialFriendViewHolder(b)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This is null only when users is null, and then the item count is 0, so no row is bound.
        val user = users?.get(position)
        when (viewHolder) {
            is OnlineHeaderViewHolder -> {
                viewHolder.binding.statusText.text = localize("friends_online")

                viewHolder.binding.friendItem.player.bindUser(user)
                viewHolder.binding.friendItem.secondButton.setImageResource(R.drawable.icon_remove_friend)

                // Both branches set an icon because holders are recycled and could otherwise keep
                // a previous friend's status.
                if (user?.isOnline == true) {
                    viewHolder.binding.friendItem.onlineStatus.setImageResource(R.drawable.icon_online)
                } else {
                    viewHolder.binding.friendItem.onlineStatus.setImageResource(R.drawable.icon_offline)
                }

                // Listeners are replaced on every bind so that they capture this position's user
                // rather than the one the recycled holder last showed.
                viewHolder.binding.friendItem.player.setOnClickListener { onOnlinePlayerClick(user, it) }
                viewHolder.binding.friendItem.secondButton.setOnClickListener { onOnlineRemoveClick(user, it) }
                viewHolder.binding.friendItem.actionButton.setOnClickListener { onOnlineChatClick(user, it) }
            }
            is OfflineHeaderViewHolder -> {
                viewHolder.binding.titleText.text = localize("friends_offline")

                viewHolder.binding.friendItem.player.bindUser(user)
                viewHolder.binding.friendItem.secondButton.setImageResource(R.drawable.icon_remove_friend)

                if (user?.isOnline == true) {
                    viewHolder.binding.friendItem.onlineStatus.setImageResource(R.drawable.icon_online)
                } else {
                    viewHolder.binding.friendItem.onlineStatus.setImageResource(R.drawable.icon_offline)
                }

                viewHolder.binding.friendItem.player.setOnClickListener { onOfflinePlayerClick(user, it) }
                viewHolder.binding.friendItem.secondButton.setOnClickListener { onOfflineRemoveClick(user, it) }
                viewHolder.binding.friendItem.actionButton.setOnClickListener { onOfflineChatClick(user, it) }
            }
            is SocialFriendViewHolder -> {
                viewHolder.binding.player.bindUser(user)
                viewHolder.binding.secondButton.setImageResource(R.drawable.icon_remove_friend)

                if (user?.isOnline == true) {
                    viewHolder.binding.onlineStatus.setImageResource(R.drawable.icon_online)
                } else {
                    viewHolder.binding.onlineStatus.setImageResource(R.drawable.icon_offline)
                }

                // Both branches are needed because a recycled row may have been bound under the
                // other setting.
                if (statusHidden) viewHolder.binding.onlineStatus.setGone()
                else viewHolder.binding.onlineStatus.setVisible()

                viewHolder.binding.player.setOnClickListener { onSocialPlayerClick(user, it) }
                viewHolder.binding.secondButton.setOnClickListener { onSocialRemoveClick(user, it) }
                viewHolder.binding.actionButton.setOnClickListener { onSocialChatClick(user, it) }
            }
        }

        // Clicks anywhere else on a row, header rows included, open the player.
        viewHolder.itemView.setOnClickListener { onItemViewClick(user, it) }
    }
}
