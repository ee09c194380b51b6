/*
 * Renders a list of Notification records as RecyclerView rows, using one data-bound
 * notification_item layout per row. onBindViewHolder turns each notification's type into three
 * things: a message string, an optional icon, and flags that show the player view, the animated
 * gift or the friend button. It then shows or hides each action button from the notification's
 * can* fields. Clicks leave the row either through tap handler objects, which receive the
 * notification and this adapter, or through closures that call NotificationActionListener
 * directly. Callers must assign notifications before rows bind, and a null array gives zero rows.
 */
package app.notifications

import org.pelrirel.balootmasters.notifications.AcceptTapHandler
import org.pelrirel.balootmasters.notifications.GiftTapHandler
import org.pelrirel.balootmasters.notifications.LikeOrStoreTapHandler
import org.pelrirel.balootmasters.notifications.UserTapHandler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.formatNumber
import app.leaderboards.formatPlaceholders
import app.leaderboards.setClickListener
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.ui.callback.Marker
import app.localize
import app.session2.UserSession
import app.store.adapter.StoreTabs
import app.ui.binding.NotificationItemBinding
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.R.drawable
import org.pelrirel.balootmasters.notifications.model.Notification
import org.pelrirel.balootmasters.notifications.model.NotificationType
import org.pelrirel.balootmasters.store.model.StoreTab
import org.pelrirel.balootmasters.util.NumberUtil

class NotificationsAdapter(val listener:NotificationActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Marker {

    /**
     * The rows come from this array. A null value counts as empty in getItemCount, so the !! in
     * onBindViewHolder only runs when an array is present. The setter only stores the value.
     */
    var notifications : Array<Notification>? = null
    set(value) {
        field = value
    }

    /**
     * A null array yields 0, so RecyclerView never asks to bind a position while notifications is
     * null.
     */
    override fun getItemCount(): Int = notifications?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Every row uses the same layout, so viewType is ignored. attachToParent is false because
        // RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<NotificationItemBinding>(LayoutInflater.from(parent.context), R.layout.notification_item, parent, false)

        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever returns NotificationViewHolder.
        holder as NotificationViewHolder

        val notification = notifications!![position]

        val context = holder.itemView.context
        // Text
        var text = ""
        // Seen notifications get grey message text and unseen ones the default color. Both
        // branches set a color because a recycled holder would otherwise keep the previous row's
        // color.
        if (notification.isSeen) {
            holder.itemBinding.nameText.setTextColor(getColor(context, R.color.greyTextColor))
        }
        else {
            holder.itemBinding.nameText.setTextColor(getColor(context, R.color.default_text_color))
        }

        // Info
        var iconType = 0
        // iconType 0 means no icon, and each show flag stays false unless a branch below sets it.
        // Types that fall to else keep empty text and no icon.
        var showUser = false
        var showFriend = false
        var showGift = false
        when (notification.type) {
            NotificationType.ReceivedSystemMessage -> {
                iconType = drawable.notification_system_message
                text = notification.info?.text ?: ""
            }
            NotificationType.ReceivedTournamentEnd -> {
                iconType = drawable.notification_tournament_end
                val winner1 = notification.info?.winner1 ?: ""
                val winner2 = notification.info?.winner2 ?: ""
                val place = notification.info?.place ?: 0
                val chips = NumberUtil.formatNumber(notification.info?.chips ?: 0)
                // The argument order must match the placeholders of the localized template: both
                // winner names, the place, then the formatted chips. Missing fields become empty
                // text or 0.
                text = localize("notification_tournament_finish").formatPlaceholders(winner1, winner2, place.toString(), chips)
            }
            NotificationType.ReceivedLevelUp -> {
                iconType = drawable.notification_level_up
                // info.text is itself a localization key here, and every "%@" in the result is
                // replaced by the level.
                text = localize(notification.info?.text).replace("%@", notification.info?.lvl.toString())
            }
            NotificationType.ReceivedClubEntry -> {
                iconType = drawable.notification_club_entry
                text = (notification.info?.text ?: "")
                text = localize("notification_club_join_accepted").replace("%@", text)
            }
            NotificationType.ReceivedFriendRequestAccepted -> {
                // None of the branches that set showUser sets an icon, so typeImage is hidden for
                // them.
                text = (notification.user?.username ?: "")
                text = localize("notification_friend_request_accepted").formatPlaceholders(text)
                showUser = true
            }
            NotificationType.ReceivedStoreItemOrder -> {

                // tabFromValue may return no tab. In that case the key suffix below falls back to
                // 0 and the icon to the chips image.
                val itemType = StoreTabs.tabFromValue(notification.info?.type ?: 0)
                val amount = StoreTabs.formatTabAmount(itemType, notification.info?.amount ?: 0)
                // Type 6 inserts the item's own localized name from info.text instead of a
                // formatted amount. The !! holds because info?.type equals 6 only when info is
                // present. Other types build the key from the tab value, so a tab with value 3
                // gives payment_history_info_3.
                text = if (notification.info?.type == 6) {
                    localize("payment_history_info_6").formatPlaceholders(localize(notification.info!!.text))
                } else {
                    localize("payment_history_info_${itemType?.value ?: 0}").formatPlaceholders(amount)
                }

                // Both ruby tabs share the rubies icon, all three VIP tabs share the VIP icon, and
                // Name has its own. Any other tab, or no tab at all, shows the chips icon.
                iconType = when (itemType) {
                    StoreTab.Ruby -> drawable.notification_buy_rubies
                    StoreTab.DonateRuby -> drawable.notification_buy_rubies
                    StoreTab.Vip -> drawable.notification_vip_activated
                    StoreTab.DonateVip -> drawable.notification_vip_activated
                    StoreTab.VipSubscription -> drawable.notification_vip_activated
                    StoreTab.Name -> drawable.notification_change_name
                    else -> drawable.notification_buy_chips
                }
            }
            NotificationType.ReceivedUserVipEnding -> {
                iconType = drawable.notification_vip_ending
                text = localize("notification_vip_ending")
                // With no info, daysLeft defaults to 0 and the text still renders.
                val daysLeft = notification.info?.daysLeft ?: 0
                text = text.formatPlaceholders(daysLeft.toString())
            }
            NotificationType.ReceivedFinalRanking -> {
                iconType = drawable.notification_final_ranking
                val rank = notification.info?.rank ?: 0
                val rankingName = notification.info?.text ?: ""
                text = localize("notification_final_ranking").formatPlaceholders(rank.toString(), rankingName)
            }
            NotificationType.ReceivedNewTournamentStart -> {
                iconType = drawable.notification_tournament_start
                // dateStart is inserted exactly as received, with no date formatting here.
                text = localize("new_tournament_start_notification_no_reward")
                val timeStart = notification.info?.dateStart ?: ""
                text = text.formatPlaceholders(timeStart)
            }
            NotificationType.ReceivedBasicWinGame -> {
                iconType = drawable.notification_won_game
                text = localize("notification_game_won")
                val firstPlayer  = notification.info?.winner1 ?: ""
                val secondPlayer = notification.info?.winner2 ?: ""
                val firstPlayerResult  = notification.info?.winnerResult ?: 0
                val secondPlayerResult = notification.info?.looserResult ?: 0
                val firstPlayerOponent  = notification.info?.looser1 ?: ""
                val secondPlayerOponent = notification.info?.looser2 ?: ""
                // Six arguments go in this order: both winners, both losers, then the winner score
                // and the loser score.
                text = text.formatPlaceholders(firstPlayer,
                    secondPlayer,
                    firstPlayerOponent,
                    secondPlayerOponent,
                    firstPlayerResult.toString(),
                    secondPlayerResult.toString()
                )
            }
            NotificationType.ReceivedUserTrophyCompleted -> {
                iconType = drawable.notification_trophy
                // The trophy name is a localization key, resolved before it replaces "%@".
                val trophyName = localize(notification.info?.text)
                text = localize("notification_completed_trophy").replace("%@",trophyName)
            }
            NotificationType.EverydayReward -> {
                iconType = drawable.notification_daily_reward
                text = localize("notification_daily_reward")
            }
            NotificationType.GiftUser -> {
                text = (notification.user?.username ?: "")
                text = localize("notification_gift").formatPlaceholders(text)
                // The animated gift appears only when the session flag showAfeatures is on, while
                // the player view is shown either way.
                showGift = UserSession.showAfeatures
                showUser = true
            }
            NotificationType.ReceivedUserFriendRequest -> {
                text = (notification.user?.username ?: "")
                text = localize("notification_friend_request").formatPlaceholders(text)
                showUser = true
            }
            NotificationType.ReceivedClubWeeklyRanking -> {
                iconType = drawable.notification_club_general
                val clubRanking = notification.info?.rank
                val points = notification.info?.amount
                text = localize("notification_club_weekly_ranking")
                text = text.formatPlaceholders(clubRanking.toString(), points.toString())
            }
            NotificationType.ReceivedGlobalChatInvitation -> {
                val bet = notification.info?.bet ?: 0
                text = localize("global_chat_invite_msg")
                // The bet is shortened with formatNumber before insertion.
                text = text.formatPlaceholders(bet.formatNumber())
                showUser = true
                // showFriend later forces friendBtn visible and rewires it to onAcceptTap,
                // whatever canAccept says.
                showFriend = true
            }
            NotificationType.ReceivedPartnerFriendLvlReward -> {
                text = notification.info?.text ?: ""
                val lvl = notification.info?.lvl ?: 0
                val reward = NumberUtil.formatNumber(notification.info?.chips ?: 0)
                // info.text is inserted as given, followed by the level and the formatted chip
                // reward.
                text = localize("notification_partner_friend_lvl_reward").formatPlaceholders(text, lvl.toString(), reward)
                showUser = true
            }
            NotificationType.ReceivedPartnerFriendRegReward -> {
                text = notification.info?.text ?: ""
                val reward = NumberUtil.formatNumber(notification.info?.chips ?: 0)
                text = localize("notification_partner_friend_reg_reward").formatPlaceholders(text, reward)
                showUser = true
            }
            NotificationType.ReceivedAPPRate -> {
                text = localize("notification_rate_app_reward")
                iconType = drawable.notification_daily_reward
            }
            NotificationType.ReceivedClubPromotedToLeader -> {
                iconType = drawable.notification_club_promote_to_leader
                text = (notification.info?.text ?: "")
                text = localize("notification_club_promote_leader").replace("%@", text)
            }
            NotificationType.ReceivedClubTrophyCompleted -> {
                iconType = drawable.notification_trophy_club
                val trophyName = localize(notification.info?.text)
                text = localize("notification_completed_club_trophy").replace("%@", trophyName)
            }
            // Two type values share one invitation template, with info.text replacing every "%@".
            NotificationType.ReceivedClubJoinInvitation, NotificationType.CLUB_INVITATION -> {
                text = notification.info?.text ?: ""
                text = localize("notification_club_invite").replace("%@", text)
                showUser = true
            }
            NotificationType.ReceivedClubRemoveMember -> {
                iconType = drawable.notification_club_general
                text = notification.info?.text ?: ""
                text = localize("notification_club_remove_member").replace("%@", text)
            }
            NotificationType.ReceivedPlayerCommend -> {
                val name = notification.user?.username ?: ""
                val count = NumberUtil.formatNumber(notification.info?.chips ?: 0)
                text = localize("notification_player_commend").formatPlaceholders(name, count)
                showUser = true
            }
            NotificationType.ReceivedUserLiked -> {
                text = (notification.user?.username ?: "")
                text = localize("notification_like").replace("%@", text)
                showUser = true
            }
            NotificationType.ReceivedUserDonationGift -> {
                val userName = notification.user?.username ?: ""
                val donationType = StoreTabs.tabFromValue(notification.info?.type ?: 0)
                val amount = StoreTabs.formatTabAmount(donationType, notification.info?.amount ?: 0)
                // The chips donation uses the fixed key suffix 11 rather than its tab value. Other
                // donations use the tab value, or 0 when no tab matches, and every donation text
                // takes the sender name and then the formatted amount.
                text = if (donationType?.value == StoreTab.DonateChips.value) {
                    localize("notification_donation_gift_11")
                }
                else {
                    localize("notification_donation_gift_${donationType?.value ?: 0}")
                }
                text = text.formatPlaceholders(userName,
                    amount
                )
                showUser = true
            }
            else -> {}
        }

        // Setup
        holder.itemBinding.nameText.text = text
        // Each view is set visible or gone on every bind, because holders are reused and would
        // otherwise keep the previous row's state.
        if (iconType != 0) {
            holder.itemBinding.typeImage.setImageResource(iconType)
            holder.itemBinding.typeImage.setVisible()
        }
        else {
            holder.itemBinding.typeImage.setGone()
        }
        if (showUser) {
            // The player view is bound to the notification's user with the level shown. Its tap
            // handler receives the notification and this adapter.
            holder.itemBinding.playerView.bindUser(notification.user, showLevel = true)
            holder.itemBinding.playerView.setClickListener(GiftTapHandler(notification, this))
            holder.itemBinding.playerView.setVisible()
        }
        else {
            holder.itemBinding.playerView.setGone()
        }
        if (showGift) {
            holder.itemBinding.gifView.setVisible()

            // A missing giftId becomes 0 and, like any id not listed, plays gift_3. For example,
            // giftId 10 also falls through to gift_3.
            val assetId = notification.info?.giftId ?: 0
            val giftId = when(assetId){
                4 -> R.raw.gift_4
                5 -> R.raw.gift_5
                6 -> R.raw.gift_6
                7 -> R.raw.gift_7
                8 -> R.raw.gift_8
                9 -> R.raw.gift_9
                11 -> R.raw.gift_11
                12 -> R.raw.gift_12
                13 -> R.raw.gift_13
                14 -> R.raw.gift_14
                15 -> R.raw.gift_15
                16 -> R.raw.gift_16
                19 -> R.raw.gift_19
                20 -> R.raw.gift_20
                21 -> R.raw.gift_21
                22 -> R.raw.gift_22
                23 -> R.raw.gift_23
                24 -> R.raw.gift_24
                25 -> R.raw.gift_25
                26 -> R.raw.gift_26
                else -> R.raw.gift_3
            }
            // Each bind builds a new controller that loads the raw resource through a resource URI
            // and starts the animation automatically.
            holder.itemBinding.gifView.controller = Fresco.newDraweeControllerBuilder()
                .setUri(UriUtil.getUriForResourceId(giftId))
                .setAutoPlayAnimations(true)
                .build()

        }
        else {
            holder.itemBinding.gifView.setGone()
        }

        // Buttons
        if (notification.canLike != null) {
            holder.itemBinding.likeBtn.setVisible()
            holder.itemBinding.likeBtn.isEnabled = notification.canLike!!
            holder.itemBinding.likeBtn.setImageResource(if (notification.canLike!!) drawable.heart_empty_icon else drawable.heart_full_icon)
            holder.itemBinding.likeBtn.setClickListener(AcceptTapHandler(this, notification))
        }
        else {
            holder.itemBinding.likeBtn.setGone()
        }
        if (notification.canShare) {
            holder.itemBinding.facebookBtn.setVisible()
            holder.itemBinding.facebookBtn.setClickListener {
                // The closure captures the composed message, so sharing sends the same text shown
                // in the row.
                listener.onShareTap(text)
            }
        }
        else {
            holder.itemBinding.facebookBtn.setGone()
        }
        if (notification.canGift) {
            holder.itemBinding.giftBtn.setVisible()
            holder.itemBinding.giftBtn.setClickListener(UserTapHandler(notification, this))
        }
        else {
            holder.itemBinding.giftBtn.setGone()
        }
        // canAccept shows friendBtn with a handler built from the notification and this adapter,
        // though the showFriend block below may replace that listener.
        if (notification.canAccept) {
            holder.itemBinding.friendBtn.setVisible()
            holder.itemBinding.friendBtn.setClickListener(LikeOrStoreTapHandler(notification, this))
        }
        else {
            holder.itemBinding.friendBtn.setGone()
        }
        if (notification.canDelete) {
            holder.itemBinding.deleteBtn.setVisible()
            holder.itemBinding.deleteBtn.setClickListener {
                // Deletion is requested by notification id only. This adapter does not change
                // notifications itself.
                listener.onDeleteTap(notification.id)
            }
        }
        else {
            holder.itemBinding.deleteBtn.setGone()
        }
        // This block runs after the canAccept block, so for global chat invitations the button is
        // visible and its last listener, which calls onAcceptTap with the notification id, wins.
        // There is no else branch, because the canAccept block has already set visibility when
        // showFriend is false.
        if (showFriend) {
            holder.itemBinding.friendBtn.setVisible()
            holder.itemBinding.friendBtn.setClickListener {
                listener.onAcceptTap(notification.id)
            }
        }

        // Time
        holder.itemBinding.statusText.text = NumberUtil.formatTimeAgo(notification.secPassed)

    }

    /**
     * Holds the data binding so the adapter reaches the row's views without looking them up.
     */
    class NotificationViewHolder(
        val itemBinding : NotificationItemBinding
    ) : RecyclerView.ViewHolder(itemBinding.root)




    /**
     * Callbacks for row actions. This adapter calls onShareTap, onDeleteTap and onAcceptTap
     * itself, and passes itself to the tap handler classes used for the other buttons.
     */
    interface NotificationActionListener {
        fun onStoreItemTap(itemName: String,  itemType: Int)
        fun onTournamentTap(finishPlace:Int, playerOne:String?, playerTwo:Int, chips:String?, tId:Int)
        fun onUserTap(userId:String)
        fun onGiftTap(userId:String,giftId:Int)
        fun onShareTap(message:String?)
        fun onLikeTap(userId:Int?,currentPosition:Int)
        fun onDeleteTap(notificationId:Int)
        fun onAcceptTap(notificationId:Int)
    }

}
