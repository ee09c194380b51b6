/*
 * Binds an array of League records to RecyclerView rows, one row per league, each inflated from
 * tournament_item. For each row, onBindViewHolder turns the league's state and membership into a
 * status message, an optional countdown on the row's button, a background drawable and a remote
 * image. It then wires a click that reports the league's details to the listener. The listener
 * also receives the countdown's end event. The array is a plain field read on every bind, so
 * whoever replaces it must tell the adapter to refresh.
 */
package app.tournament.listing.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TimerImageBinding
import app.ui.callback.Marker
import app.leaderboards.setInvisible
import app.leaderboards.setVisible
import app.localize
import app.session2.ResourceLoader
import com.facebook.drawee.backends.pipeline.Fresco
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTTimerTextView
import org.pelrirel.balootmasters.tournament.weekly.listing.model.League
import org.pelrirel.balootmasters.tournament.weekly.listing.model.TournamentState

class TournamentListAdapter(val listener: TournamentListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Marker {

    /**
     * Callbacks for the host. Because it extends the timer's end listener, the same object can be
     * passed straight to each row's countdown button.
     */
    interface TournamentListener : BLTTimerTextView.OnEndListener {
        fun onLeagueSelected(
            leagueId: Int,
            state: TournamentState,
            isInLeague: Boolean,
            canRegisterAfterStart: Boolean,
            spectators: Boolean
        )
    }

    /**
     * Backing data for every row. Null gives zero rows, and each bind indexes the array directly.
     */
    @JvmField var leagues: Array<League>? = null

    override fun getItemCount(): Int {
        return leagues?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tournamentHolder = holder as TournamentViewHolder
        val league = leagues!![position]
        val state = league.state
        // With a null state the row is cleared, so a recycled row drops the text, timer, image and
        // click listener from its previous bind.
        if (state != null) {
            var message = ""
            var timerVisible = false
            var timerInvalid = false
            // Picks the message and whether a timer runs. Incoming always asks for a timer, with a
            // different message for members. Active and Paused run it only for members and show a
            // generic started message to everyone else. Waiting and Finished show plain text only.
            when (state) {
                TournamentState.Incoming -> {
                    message =
                        localize(if (league.isInLeague) "tournament_starts_in" else "tournament_sign_up")
                    timerVisible = true
                }
                TournamentState.Active -> {
                    message =
                        if (league.isInLeague) localize("tournament_is_active") else localize("tournament_begun")
                    timerVisible = league.isInLeague
                }
                TournamentState.Paused -> {
                    message =
                        if (league.isInLeague) localize("tournament_is_paused") else localize("tournament_begun")
                    timerVisible = league.isInLeague
                }
                TournamentState.Waiting -> message = localize("tournament_waiting")

                TournamentState.Finished -> message = localize("tournament_finished")

                // The message stays empty and the button is marked to be hidden below.
                TournamentState.Forbidden -> {
                    timerInvalid = true
                }
            }
            // A countdown starts only when the league has positive time left; otherwise the plain
            // message is shown. For example, an Incoming league with timeLeft 0 shows its sign-up
            // or starts-in text with no countdown.
            if (timerVisible && league.timeLeft > 0) {
                // Stopping first keeps a countdown from an earlier bind of this reused row from
                // running alongside the new one.
                tournamentHolder.itemBinding.button.stop()
                BLTTimerTextView.`startCountDown$default`(
                    tournamentHolder.itemBinding.button,
                    league.getTimeToEnd(), true, false, 4
                )
                // The message is placed before the %s placeholder of the timer's display format.
                tournamentHolder.itemBinding.button.setFormat("$message %s")
                tournamentHolder.itemBinding.button.setOnEndListener(listener)
                tournamentHolder.itemBinding.button.start()
            } else {
                tournamentHolder.itemBinding.button.stop()
                tournamentHolder.itemBinding.button.text = message
            }
            if (timerInvalid) {
                tournamentHolder.itemBinding.button.setInvisible()
            } else {
                // The background depends on state, and for Active also on membership: members get
                // holder_1b, while non-members and Incoming rows get holder_1a.
                tournamentHolder.itemBinding.button.setBackgroundResource(
                    when (state) {
                        TournamentState.Paused -> R.drawable.tournament_state_holder_2
                        TournamentState.Waiting -> R.drawable.tournament_state_holder_3
                        TournamentState.Finished -> R.drawable.tournament_state_holder_4
                        TournamentState.Forbidden -> R.drawable.tournament_state_holder_4
                        TournamentState.Active -> if (league.isInLeague) R.drawable.tournament_state_holder_1b else R.drawable.tournament_state_holder_1a

                        TournamentState.Incoming -> R.drawable.tournament_state_holder_1a

                    }
                )
                // This is needed because a recycled row may have been hidden by a Forbidden bind.
                tournamentHolder.itemBinding.button.setVisible()
            }
            // The image URL is the ResourceLoader.cardBackName pattern with %@ replaced by the
            // league's image name. With no image name or no pattern, the URL stays null.
            var urlString: String? = null
            if (league.img != null) {
                val imageName = league.img
                val urlPattern = ResourceLoader.cardBackName
                urlString = urlPattern?.replace("%@", imageName!!)
            }
            // A new controller is set on every bind, even for a null URL, so the row's previous
            // controller is always replaced.
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(urlString)
                .build()
            tournamentHolder.itemBinding.avatarImage.setController(controller)
            // Values are copied into locals so the click reports what this bind showed, not
            // whatever the array holds when the tap happens.
            val leagueId = league.leagueId
            val inLeague = league.isInLeague
            val canRegisterAfterStart = league.canRegisterAfterStart
            val spectators = league.spectators
            tournamentHolder.itemView.setOnClickListener {
                listener.onLeagueSelected(
                    leagueId,
                    state,
                    inLeague,
                    canRegisterAfterStart,
                    spectators
                )
            }
        } else {
            tournamentHolder.itemBinding.button.stop()
            tournamentHolder.itemBinding.button.text = ""
            tournamentHolder.itemBinding.avatarImage.setController(null)
            tournamentHolder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Every row uses the same layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding: TimerImageBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.tournament_item,
                parent, false
            )
        return TournamentViewHolder(itemBinding)
    }

    class TournamentViewHolder(val itemBinding: TimerImageBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
