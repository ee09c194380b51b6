/*
 * Shows a player's profile in a dialog. setupContent binds the root's first child to
 * ProfileDialogBinding, fills the labels from the profile field with localized text, toggles the
 * friend, block and club controls, and registers the fragment as click listener for six buttons. A
 * click on any of them hands the view id and the profile to onButtonClickListener, then dismisses
 * the dialog. resizeDialog sizes the window from the real display size in landscape and otherwise
 * defers to the base class. A nested adapter renders three fixed statistics rows. The profile is
 * read only during setupContent, so a value assigned afterwards does not reach the views.
 */
package app.profile.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.leaderboards.formatNumber
import app.localize
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.session2.LocaleManager
import app.session2.UserSession
import app.ui.base.BaseDialogFragment
import app.ui.binding.ProfileDialogBinding
import app.ui.callback.Marker
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.custom.BLTButton
import org.pelrirel.balootmasters.profile.model.ProfileModel
import org.pelrirel.balootmasters.profile.model.Statistic
import org.pelrirel.balootmasters.util.NumberUtil

class ProfileDialog2: BaseDialogFragment() {


    /**
     * Assigned in setupContent, so reading it before that call throws.
     */
    lateinit var binding: ProfileDialogBinding

    /**
     * With a null profile every safe call yields null: the like button is disabled, and the likes
     * label reads "null" followed by the localized word.
     */
    var profile: ProfileModel? = null


    override fun setupContent(
        view: View ,
        savedInstanceState: Bundle?
    ) {
        // The cast and getChildAt(0) require the root to be a ViewGroup whose first child is the
        // layout's root view.
        binding = ProfileDialogBinding.bind((view as ViewGroup).getChildAt(0))

        binding.playerView.bindUser(
            profile?.user
        )

        // A canLike value of true shows the outline heart and enables the button. False or null
        // shows the full heart and disables it.
        val likeIcon = if (profile?.canLike == true) R.drawable.icon_heart else R.drawable.icon_heart_full

        binding.inviteButton.setImageResource(likeIcon)
        binding.rankLabel.text = "${profile?.likes} ${localize("likes")}"
        binding.inviteButton.isEnabled = profile?.canLike == true

        binding.statusLabel.text = localize("profile_gift")
        binding.clubText.text = localize("tab_profile_club")
        binding.clubInvitationBtnTitle.text = localize("club_invite")
        binding.messageValue.text = localize("profile_statistics")
        binding.confirmButton.text = localize("close")

        if(profile?.isFriend == true) {
            binding.blockButton.setImageResource(R.drawable.icon_remove_friend)
            binding.ratingLabel.text = localize("remove_friend")
        } else {
            binding.blockButton.setImageResource(R.drawable.icon_add_friend)
            binding.ratingLabel.text = localize("profile_add_friend")
        }

        // Only when both flags are exactly false. A null profile leaves the report button text as
        // the layout defines it.
        if(profile?.isBlocked == false && profile?.isBlockedByMe == false) {
            binding.reportButton.text = localize("profile_block")
        }

        // A non-null club id shows the club title and name. A null id, or a null profile or user,
        // hides both.
        profile?.user?.clubId?.let {
            binding.clubName.text = profile?.user?.clubName

            binding.clubText.setVisible()
            binding.clubName.setVisible()
        } ?: run {
            binding.clubText.setGone()
            binding.clubName.setGone()
        }

        // The invite button is hidden when the viewer has no club or shares the profile user's
        // club. For example, a viewer in club 5 looking at a user with no club sees it, because 5
        // differs from null.
        var hideClubInvitationButton =
            UserSession.clubId == profile?.user?.clubId || UserSession.clubId == null

        if(hideClubInvitationButton) {
            binding.clubInvitationButton.setGone()
            binding.clubInvitationBtnTitle.setGone()
            // With the invite button gone, the width of the friend action label is capped at 10
            // ems.
            binding.ratingLabel.maxEms = 10
        } else {
            binding.clubInvitationBtnTitle.setVisible()
            binding.clubInvitationButton.setVisible()
        }

        // A null context is treated as portrait.
        val orientation = context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT

        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (LocaleManager.isArabic) {
                // This applies only to portrait with Arabic, a friend and a visible invite button.
                // The statistics title is then pinned below the invite title instead of its layout
                // anchor.
                if(profile?.isFriend == true && hideClubInvitationButton == false) {
                    // Anchor the statistics title to the club invitation title
                    val lp = binding.messageValue.layoutParams as ConstraintLayout.LayoutParams
                    lp.topToBottom = binding.clubInvitationBtnTitle.id
                }
            }
        }

        binding.friendsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        // A null statistics value still yields three rows, each with an empty value text.
        binding.friendsRecycler.adapter = StatisticsAdapter2(profile?.statistics)



        binding.inviteButton.setOnClickListener(this)
        binding.giftButton.setOnClickListener(this)
        binding.blockButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.clubInvitationButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
    }

    /**
     * All six registered buttons take this path, and the receiver tells them apart only by the
     * view id.
     */
    override fun onButtonClicked(v: View) {
        onButtonClickListener?.invoke(v.id, profile)
        dismissSafely()
    }

    override fun resizeDialog() {
        val orientation = context?.resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val dialog = dialog ?: return
            val point = Point()
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getRealSize(point)

            // Fractions of the physical display size are truncated by toInt. For example, 2400 by
            // 1080 gives 2160 by 993.
            val width = (point.x * 0.9f).toInt()
            val height = (point.y * 0.92f).toInt()
            // Skips setLayout when the display size came back as zero.
            if (width > 0 && height > 0) {
                dialog.window?.setLayout(width, height)
            }

        } else {
            super.resizeDialog()
        }
    }


    /**
     * Always three rows, in a fixed order of total games, wins and play time.
     */
    class StatisticsAdapter2(val statistics: Statistic?): RecyclerView.Adapter<StatisticsAdapter2.StatisticsViewHolder>(), Marker {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StatisticsViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.stats_item, parent, false)
            return StatisticsViewHolder(view)
        }

        override fun onBindViewHolder(holder: StatisticsViewHolder, position: Int) {
            // The shared stats_item layout has a donate button that no statistics row uses.
            holder.donateButton.setGone()
            when(position) {
                0-> {
                    holder.title.text = localize("profile_total_games")
                    holder.value.text = statistics?.totalGames?.formatNumber()
                }
                1-> {
                    holder.title.text = localize("profile_wins")
                    holder.value.text = statistics?.wins?.formatNumber()
                }
                2-> {
                    holder.title.text = localize("profile_total_game_time")

                    // A null play time counts as 0. When the days part is above zero only days are
                    // shown and the hours part is dropped.
                    val time = NumberUtil.toDaysAndHours(statistics?.playedTime ?: 0)
                    val days = time.first
                    val hours = time.second

                    val text = if (days > 0) {
                        "$days ${localize("days")}"
                    } else {
                        "$hours ${localize("hours")}"
                    }

                    holder.value.text = text
                }
            }
        }

        /**
         * Must stay in step with the positions 0 to 2 handled in onBindViewHolder; any other
         * position would bind nothing.
         */
        override fun getItemCount() = 3

        class StatisticsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.title)
            val value: TextView = itemView.findViewById(R.id.value)
            val donateButton: BLTButton = itemView.findViewById(R.id.donate)
        }
    }


}
