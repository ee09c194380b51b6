/*
 * Shows a tournament lobby as a list. Row 0 is a header summarising the current player's standing,
 * the remaining time and the participant count, and each later row is one entry from the lobby's
 * rankings. getItemViewType marks position 0 as type 1 and the rest as type 2, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder branches on the holder's class. Taps on any
 * player view, or on the header's reward image, go to the listener, which also receives the header
 * timer's end event.
 */
package app.tournament.lobby

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LobbyHeaderItemBinding
import app.ui.binding.PlayerInfoBinding
import app.ui.callback.Marker
import app.leaderboards.formatNumber
import app.leaderboards.setTextPadding
import app.localize
import app.session2.LocaleManager
import app.session2.ResourceLoader
import com.facebook.drawee.backends.pipeline.Fresco
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTTimerTextView
import org.pelrirel.balootmasters.tournament.weekly.lobby.model.LobbyLeague

class LobbyAdapter(val listener: LobbyListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Marker {

    /**
     * The host's callbacks. It extends the timer end listener so it can be handed directly to the
     * header countdown.
     */
    interface LobbyListener : BLTTimerTextView.OnEndListener {
        fun onRankingPlayerSelected(userId: String?, clubId: Int)

        fun onLobbyInfoRequested()
    }

    /**
     * Source for every row. It is a plain property, so replacing it has no effect on the list
     * until the adapter is refreshed.
     */
    var lobby: LobbyLeague? = null

    override fun getItemCount(): Int {
        // A null lobby gives zero rows, so not even the header is shown, while a lobby with null
        // rankings gives only the header. For example, five rankings give six rows.
        var itemCount = 0
        val lobby = this.lobby
        if (lobby != null) {
            val rankings = lobby.rankings
            itemCount = (rankings?.size ?: 0) + 1 // Add one for the header view
        }
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LobbyHeaderViewHolder) {
            val lobby = this.lobby
            if (lobby != null) {
                val lobbyHeaderViewHolder = holder as LobbyHeaderViewHolder
                lobbyHeaderViewHolder.itemBinding.rankingPlaceMe.setTextPadding(7, 14, 1)
                // The reward image URL is the ResourceLoader.cardBackName pattern with %@ replaced
                // by rewardsImg. If either is null, the URL stays null.
                var urlString: String? = null
                if (lobby.rewardsImg != null) {
                    val imageName = lobby.rewardsImg
                    val urlPattern = ResourceLoader.cardBackName
                    urlString = urlPattern?.replace("%@", imageName!!)
                }
                val controller = Fresco.newDraweeControllerBuilder()
                    .setUri(urlString)
                    .build()
                lobbyHeaderViewHolder.itemBinding.avatar.controller = controller
                lobbyHeaderViewHolder.itemBinding.avatar.setOnClickListener { listener.onLobbyInfoRequested() }
                // Labels and values sit in bindings whose names differ from their content.
                // winsText and rankText hold the points label and value, coinsText the username,
                // levelText the participant count, pointsText and statusText the wins label and
                // count, and timeText and nameText the losses label and count.
                lobbyHeaderViewHolder.itemBinding.winsText.text =
                    localize("points_short_uppercased")
                val timeLeft = lobby.timeLeft
                // Stopping before the check keeps a reused header from running the previous
                // lobby's countdown. With no positive time left, the timer shows a dash instead.
                lobbyHeaderViewHolder.itemBinding.timer.stop()
                if (timeLeft > 0) {
                    lobbyHeaderViewHolder.itemBinding.timer.startCountDownFromSeconds(timeLeft)
                    lobbyHeaderViewHolder.itemBinding.timer.setOnEndListener(listener)
                    lobbyHeaderViewHolder.itemBinding.timer.start()
                } else {
                    lobbyHeaderViewHolder.itemBinding.timer.text = "-"
                }
                // A missing myPosition, or a position of zero or less, shows a dash rather than a
                // number.
                val myPosition = lobby.myPosition
                val myPositionValue = myPosition?.position ?: 0

                if (myPositionValue <= 0) {
                    lobbyHeaderViewHolder.itemBinding.rankingPlaceMe.text = "-"
                } else {
                    lobbyHeaderViewHolder.itemBinding.rankingPlaceMe.text = myPositionValue.toString()
                }
                // Without myPosition, the name falls back to empty and wins, losses and points
                // fall back to 0.
                val username = if (lobby.myPosition != null) lobby.myPosition.username else ""
                lobbyHeaderViewHolder.itemBinding.coinsText.text = username
                lobbyHeaderViewHolder.itemBinding.levelText.text =
                    lobby.participantsAmount.formatNumber()
                lobbyHeaderViewHolder.itemBinding.pointsText.text = localize("profile_wins")
                val wins = if (lobby.myPosition != null) lobby.myPosition.wins else 0
                lobbyHeaderViewHolder.itemBinding.statusText.text = wins.formatNumber()
                lobbyHeaderViewHolder.itemBinding.timeText.text = localize("losses")
                val losses = if (lobby.myPosition != null) lobby.myPosition.losses else 0
                lobbyHeaderViewHolder.itemBinding.nameText.text = losses.formatNumber()
                val points = if (lobby.myPosition != null) lobby.myPosition.points else 0
                lobbyHeaderViewHolder.itemBinding.rankText.text = points.formatNumber()
                lobbyHeaderViewHolder.itemBinding.player.bindUser(
                    lobby.myPosition,
                    isInactive = false,
                    showLevel = true,
                    hideUserName = true
                )
                // Without myPosition, a tap reports a null user and club 0. A null clubId also
                // becomes 0.
                val userId = if (lobby.myPosition != null) lobby.myPosition.userId else null
                val clubId = if (lobby.myPosition != null) lobby.myPosition.clubId ?: 0 else 0
                lobbyHeaderViewHolder.itemBinding.player.setOnClickListener {
                    listener.onRankingPlayerSelected(userId, clubId)
                }
            }
        } else if (holder is LobbyParticipantViewHolder) {
            val lobby = this.lobby
            if (lobby != null) {
                val lobbyParticipantViewHolder = holder as LobbyParticipantViewHolder?
                lobbyParticipantViewHolder!!.itemBinding.rankingPlace.setTextPadding(7, 14, 1)
                // Position 0 is the header, so position n shows rankings[n - 1]. For example,
                // position 3 shows the entry at index 2.
                val participant = lobby.rankings!![position - 1] // -1 for the header
                lobbyParticipantViewHolder.itemBinding.player.bindUser(
                    participant,
                    isInactive = false, showLevel = true, hideUserName = true
                )
                val userId = participant.userId
                // A participant with no club is reported as club 0.
                val clubId = participant.clubId ?: 0
                lobbyParticipantViewHolder.itemBinding.player.setOnClickListener {
                    listener.onRankingPlayerSelected(userId, clubId)
                }
                lobbyParticipantViewHolder.itemBinding.titleText.text = participant.username
                lobbyParticipantViewHolder.itemBinding.subtitleText.text =
                    localize("points_short_uppercased")
                lobbyParticipantViewHolder.itemBinding.valueText.text =
                    participant.points.formatNumber()
                lobbyParticipantViewHolder.itemBinding.rankingPlace.text =
                    participant.position.formatNumber()
                // The top three places each get their own background and all other places share
                // one. Each has a right-to-left variant, chosen when LocaleManager reports Arabic.
                val rank = participant.position
                val isArabic = LocaleManager.isArabic
                lobbyParticipantViewHolder.itemBinding.rankingPlace.setBackgroundResource(
                    when (rank) {
                        1 -> if (isArabic) R.drawable.tournament_ranking_place_1_rtl else R.drawable.tournament_ranking_place_1
                        2 -> if (isArabic) R.drawable.tournament_ranking_place_2_rtl else R.drawable.tournament_ranking_place_2
                        3 -> if (isArabic) R.drawable.tournament_ranking_place_3_rtl else R.drawable.tournament_ranking_place_3
                        else -> if (isArabic) R.drawable.tournament_ranking_place_other_rtl else R.drawable.tournament_ranking_place_other
                    }
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType returns 1 only for position 0. Any other view type is built as a
        // participant row.
        return if (viewType == 1) {
            val headerItemBinding: LobbyHeaderItemBinding =
                DataBindingUtil.inflate(
                    inflater, R.layout.lobby_header_item,
                    parent, false
                )
            LobbyHeaderViewHolder(headerItemBinding)
        } else {
            val participantItemBinding: PlayerInfoBinding =
                DataBindingUtil.inflate(
                    inflater, R.layout.lobby_paricipent_item,
                    parent, false
                )
            LobbyParticipantViewHolder(
                participantItemBinding
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }

    class LobbyHeaderViewHolder(val itemBinding: LobbyHeaderItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    class LobbyParticipantViewHolder(val itemBinding: PlayerInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
