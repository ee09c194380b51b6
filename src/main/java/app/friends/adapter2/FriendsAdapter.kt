/*
 * Shows a friends list sorted so online friends come first. The first row of each group carries a
 * section header, and each row has profile, message and remove actions. Assigning friends sorts
 * the array, counts the online friends and refreshes the whole list, and getItemViewType then uses
 * that count to find where each header goes. When hideOnlineStatus is set, headers are dropped and
 * every row uses the plain layout with the status icon hidden. Every tap goes to
 * FriendClickListener with the row's User.
 */
package app.friends.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.ui.callback.Marker
import app.localize
import app.ui.binding.AvatarActionsBinding
import app.ui.binding.ChatHeaderBinding
import app.ui.binding.PlayerContainerBinding
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.User

class FriendsAdapter(
    private val listener: FriendClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Marker {

    /**
     * A null friends array gives zero rows.
     */
    override fun getItemCount(): Int = friends?.size ?: 0

    /**
     * These numbers only tell the three row layouts apart, and their values carry no other
     * meaning.
     */
    private val onlineHeaderType = 1
    private val offlineHeaderType = 3
    private val socialItemType = 2

    /**
     * The stored array is the sorted copy, so positions refer to sorted order, and assigning null
     * clears the list.
     */
    var friends: Array<User>? = null
        set(value) {
            // The sort is stable, so within each group friends keep the order they were given in.
            field = value?.sortedWith(OnlineFirstComparator())?.toTypedArray()
            // Counting the unsorted input gives the same number as counting the sorted copy, and
            // this count marks where the offline header goes.
            onlineCount = value?.count { it.isOnline } ?: 0
            notifyDataSetChanged()
        }

    /**
     * onlineCount is kept in step by the friends setter. Setting hideOnlineStatus sends no notify,
     * so bound rows keep their old type until the list is refreshed.
     */
    var onlineCount = 0
    var hideOnlineStatus = false

    /**
     * Any view type other than the two headers gets the plain friend row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            onlineHeaderType -> {
                val binding = DataBindingUtil.inflate<PlayerContainerBinding>(
                    inflater,
                    R.layout.online_friends_header,
                    parent,
                    false
                )
                OnlineHeaderHolder(binding)
            }
            offlineHeaderType -> {
                val binding = DataBindingUtil.inflate<ChatHeaderBinding>(
                    inflater,
                    R.layout.offline_friends_header,
                    parent,
                    false
                )
                OfflineHeaderHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<AvatarActionsBinding>(
                    inflater,
                    R.layout.social_friends_item,
                    parent,
                    false
                )
                SocialItemHolder(binding)
            }
        }
    }

    /**
     * Header holders wrap a whole friend row under the header text, so the first online or offline
     * friend is bound the same way as a plain row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = friends?.get(position)
        when (holder) {
            is OnlineHeaderHolder -> {
                val binding = holder.binding
                binding.statusText.text = localize("friends_online")
                binding.friendItem.player.bindUser(item)
                binding.friendItem.secondButton.setImageResource(R.drawable.icon_remove_friend)
                if (item?.isOnline == true) {
                    binding.friendItem.onlineStatus.setImageResource(R.drawable.icon_online)
                } else {
                    binding.friendItem.onlineStatus.setImageResource(R.drawable.icon_offline)
                }
                binding.friendItem.player.setOnClickListener {
                    listener.onProfileClick(item)
                }
                binding.friendItem.secondButton.setOnClickListener {
                    listener.onRemoveClick(item)
                }
                binding.friendItem.actionButton.setOnClickListener {
                    listener.onMessageClick(item)
                }
            }
            is OfflineHeaderHolder -> {
                val binding = holder.binding
                binding.titleText.text = localize("friends_offline")
                binding.friendItem.player.bindUser(item)
                binding.friendItem.secondButton.setImageResource(R.drawable.icon_remove_friend)
                if (item?.isOnline == true) {
                    binding.friendItem.onlineStatus.setImageResource(R.drawable.icon_online)
                } else {
                    binding.friendItem.onlineStatus.setImageResource(R.drawable.icon_offline)
                }
                binding.friendItem.player.setOnClickListener {
                    listener.onProfileClick(item)
                }
                binding.friendItem.secondButton.setOnClickListener {
                    listener.onRemoveClick(item)
                }
                binding.friendItem.actionButton.setOnClickListener {
                    listener.onMessageClick(item)
                }
            }
            is SocialItemHolder -> {
                val binding = holder.binding
                binding.player.bindUser(item)
                binding.secondButton.setImageResource(R.drawable.icon_remove_friend)
                if (item?.isOnline == true) {
                    binding.onlineStatus.setImageResource(R.drawable.icon_online)
                } else {
                    binding.onlineStatus.setImageResource(R.drawable.icon_offline)
                }
                // Only plain rows hide the status icon. When headers are in use, hideOnlineStatus
                // is false, so plain rows show it.
                if (hideOnlineStatus) {
                    binding.onlineStatus.setGone()
                } else {
                    binding.onlineStatus.setVisible()
                }
                binding.player.setOnClickListener {
                    listener.onProfileClick(item)
                }
                binding.secondButton.setOnClickListener {
                    listener.onRemoveClick(item)
                }
                binding.actionButton.setOnClickListener {
                    listener.onMessageClick(item)
                }
            }
        }
        // A tap anywhere on the row also opens the profile, the same as tapping the avatar.
        holder.itemView.setOnClickListener {
            listener.onProfileClick(item)
        }
    }

    /**
     * With 5 friends of whom 3 are online, position 0 gets the online header, position 3 the
     * offline header, and the rest plain rows. If every friend is online, no position equals
     * onlineCount, so no offline header appears.
     */
    override fun getItemViewType(position: Int): Int {
        // The first online and the first offline friend are shown with their section header
        return when {
            hideOnlineStatus -> { socialItemType }
            onlineCount > 0 && position == 0 -> { onlineHeaderType }
            onlineCount > 0 && position == onlineCount -> { offlineHeaderType }
            onlineCount == 0 && position == 0 -> { offlineHeaderType }
            else -> { socialItemType }
        }
    }

    class OnlineFirstComparator : Comparator<User> {
        /**
         * The arguments are swapped, so true sorts before false: an online user compared with an
         * offline one gives a negative result and comes first.
         */
        override fun compare(o1: User, o2: User): Int = compareValues(o2.isOnline, o1.isOnline)
    }

    class OnlineHeaderHolder(
        val binding: PlayerContainerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class OfflineHeaderHolder(
        val binding: ChatHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class SocialItemHolder(
        val binding: AvatarActionsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Users arrive nullable because rows read them from the nullable friends array.
     */
    interface FriendClickListener {
        fun onProfileClick(user: User?)
        fun onMessageClick(user: User?)
        fun onRemoveClick(user: User?)
    }
}
