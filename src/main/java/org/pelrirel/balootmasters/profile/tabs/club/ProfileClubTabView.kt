/*
 * Drives a club profile tab that shows one of four sections (general info, members, trophies or
 * duel), chosen by the view model's validData index. setupViews builds the adapters, resolves
 * colors, binds fixed texts and click listeners, then asks the view model to load the current
 * section. Each loaded model comes back through renderModel, which first fills the matching
 * adapter and then switches section visibility by model type. Taps reach onOtherClick and the
 * adapter listener callbacks, which switch sections, open dialogs whose results call back into the
 * view model, or navigate. The fields isMyClub, isLeader and the duel scores are rewritten by
 * renderModel and read later by the click handlers, so they always reflect the last rendered
 * model.
 */
package org.pelrirel.balootmasters.profile.tabs.club

import android.animation.Animator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.Navigation
import app.Directions
import org.pelrirel.balootmasters.R
import app.ui.tab.TabContentFragment
import org.pelrirel.balootmasters.club.model.ClubModel
import org.pelrirel.balootmasters.club.model.DuelModel
import org.pelrirel.balootmasters.club.model.DuelState
import org.pelrirel.balootmasters.club.model.DuelType
import org.pelrirel.balootmasters.club.model.LeaveModel
import org.pelrirel.balootmasters.club.model.MembersModel
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophiesModel
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyGroup
import org.pelrirel.balootmasters.club.tabs.trophies.model.ClubTrophyModel
import org.pelrirel.balootmasters.clubs.model.JoinClubModel
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.common.model.User
import app.ui.binding.ClubProfileBinding3
import app.club.create.ClubJoinRequirementsFragment
import app.club.create.EditDescriptionFragment
import app.club.create.ExpandClubFragment
import app.duel.dialogs.RewardsDialog
import app.gallery.GalleryDialog
import app.leaderboards.formatNumber
import app.leaderboards.setGone
import app.leaderboards.setTextPadding
import app.leaderboards.setVisible
import app.navigateBack
import app.club.nav.TabCallbacks
import app.club.duel.ranking.ClubMembersAdapter
import app.club.duel.ranking.ClubTrophyAdapter
import app.club.duel.ranking.ClubTrophyAdapter2
import app.club.duel.ranking.DuelRankingAdapter
import app.club.duel.ranking.TrophyIdComparator
import org.pelrirel.balootmasters.profile.tabs.club.adapters.ClubStatisticsAdapter
import org.pelrirel.balootmasters.profile.tabs.club.model.ProfileClubTabVM
import app.club.nav.viewmodel.ClubModelViewModel
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.SystemMessage
import org.pelrirel.balootmasters.service.comunication.SystemMessageType
import app.session2.LocaleManager
import app.session2.UserSession
import app.localize
import ui.update.UIUpdate
import org.pelrirel.balootmasters.util.NumberUtil

/**
 * Serves as the listener for three row adapters (members, trophies and duel ranking), so row taps
 * come back to this class, and it passes itself to each adapter when setupViews creates them.
 */
class ProfileClubTabView : TabContentFragment<BaseModel, ProfileClubTabVM>(),
    ClubMembersAdapter.MembersListener,
    ClubTrophyAdapter2.TrophyListener,
    DuelRankingAdapter.DuelRankingListener {

    /**
     * Set in setupContentView and cleared in onDestroyView; every access goes through a safe call,
     * so renders or clicks that arrive after the view is gone change nothing.
     */
    override var binding: ClubProfileBinding3? = null

    /**
     * Copied from the last ClubModel, MembersModel or ClubTrophiesModel; a DuelModel leaves it as
     * it was. It decides whether description editing, avatar changes, the join-status dialog and
     * the leader hand-over check in leaveClub apply.
     */
    var isLeader: Boolean = false

    /**
     * The lateinit adapters are only created in setupViews, so renderModel must not run before
     * setupViews or the first access throws UninitializedPropertyAccessException.
     */
    lateinit var membersAdapter: ClubMembersAdapter

    lateinit var clubTrophiesAdapter: ClubTrophyAdapter2

    /**
     * Used instead of clubTrophiesAdapter when the shown club is not the user's own; renderModel
     * swaps the trophy recycler's adapter between the two on every trophies render.
     */
    lateinit var clubCompareTrophiesAdapter: ClubTrophyAdapter

    /**
     * Starts in setupViews from comparing UserSession.clubId with the selected club id; a
     * ClubModel replaces it with its own isMyClub flag and a MembersModel recomputes it the same
     * way setupViews does.
     */
    var isMyClub: Boolean = false

    /**
     * Written only by showDuelScores, with 0 when a club is missing; the STATE_REWARDS branch of
     * renderModel compares them, so showDuelScores has to run first.
     */
    var ownClubScore: Int = 0
    var enemyClubScore: Int = 0
    lateinit var duelMembersAdapter: DuelRankingAdapter

    /**
     * The four color fields are resolved in setupViews and stay 0, a fully transparent color int,
     * when no context was attached at that point.
     */
    var openClubTextColor: Int = 0

    var privateClubTextColor: Int = 0

    var winTextColor: Int = 0

    var loseTextColor: Int = 0

    // Tab to open on setup; -1 keeps the tab stored in the view model
    var pendingTabIndex: Int = -1

    /**
     * Each hide helper collapses one section's root; renderModel hides three of them and shows the
     * fourth for every model type that owns a section.
     */
    fun hideDuelSection() {
        binding?.clubHeader?.root?.setGone()
    }

    fun hideGeneralSection() {
        binding?.memberList?.root?.setGone()
    }

    /**
     * The members section has two views: the member list and the expand container that
     * showMembersSection shows only to a leader.
     */
    fun hideMembersSection() {
        binding?.recycler?.setGone()
        binding?.container?.setGone()
    }

    fun hideTrophiesSection() {
        binding?.clubsSection?.root?.setGone()
    }

    /**
     * When the transition's animator has zero duration, chat updates are throttled from the start;
     * refreshView sets the same flag.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator {
        val animator = super.onCreateAnimator(transit, enter, nextAnim)
        if (animator.duration == 0L) {
            binding?.memberList?.chatComponent?.updatesThrottled = true
        }
        return animator
    }

    /**
     * After the binding is cleared, initStatisticsRecycler can only replace statisticsAdapter with
     * a new instance, because every binding access in it is a safe call on null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        initStatisticsRecycler()
    }

    /**
     * Works in two passes: the first when fills the adapter for the model type, then
     * updateCustomizationVisibility runs, then the second when updates flags and section
     * visibility. The four tab labels are disabled when validData holds their index (0 levelText,
     * 1 pointsText, 2 statusText, 3 nameText), so the current tab label cannot be tapped again.
     */
    override fun renderModel(modelData: BaseModel) {
        val validData = viewController.validData
        binding?.levelText?.isEnabled = validData != 0
        binding?.pointsText?.isEnabled = validData != 1
        binding?.statusText?.isEnabled = validData != 2
        binding?.nameText?.isEnabled = validData != 3

        // The duel tab label shows only for the user's own club; this reads isMyClub before the
        // second pass below updates it from a ClubModel.
        if (isMyClub) {
            binding?.nameText?.setVisible()
        } else {
            binding?.nameText?.setGone()
        }
        when (modelData) {
            is ClubModel -> {
                // Copied into a local so the null check smart-casts; with no adapter the
                // statistics are skipped entirely.
                val statisticsAdapter = statisticsAdapter
                if (statisticsAdapter != null) {
                    // Null statistics clear the adapter's list instead of keeping the previous
                    // club's numbers; otherwise five entries are built in a fixed order.
                    val statistics = modelData.statistics
                    if (statistics != null) {
                        val newList: ArrayList<ClubStatisticsAdapter.Statistic> =
                            ArrayList<ClubStatisticsAdapter.Statistic>()
                        newList.add(
                            ClubStatisticsAdapter.Statistic(
                                null,
                                statistics.currentMembers,
                                ClubStatisticsAdapter.Type.MEMBERS
                            )
                        )

                        newList.add(
                            ClubStatisticsAdapter.Statistic(
                                null,
                                statistics.famePoints,
                                ClubStatisticsAdapter.Type.FAME_POINTS
                            )
                        )

                        newList.add(
                            ClubStatisticsAdapter.Statistic(
                                statisticsAdapter.localize("profile_total_games"), statistics.totalGames,
                                ClubStatisticsAdapter.Type.OTHER
                            )
                        )

                        newList.add(
                            ClubStatisticsAdapter.Statistic(
                                statisticsAdapter.localize("profile_wins"), statistics.wins,
                                ClubStatisticsAdapter.Type.OTHER
                            )
                        )

                        // The ratio becomes a truncated percentage: a winsPercent of 0.456 gives
                        // 45.6, stored as 45.
                        newList.add(
                            ClubStatisticsAdapter.Statistic(
                                statisticsAdapter.localize("club_win_percent"),
                                (statistics.winsPercent * 100).toInt(),
                                ClubStatisticsAdapter.Type.WINS_PERCENT
                            )
                        )

                        statisticsAdapter.statistics = newList
                    } else {
                        statisticsAdapter.statistics = null
                    }
                    statisticsAdapter.notifyDataSetChanged()
                }
            }

            is MembersModel -> {
                // Members and join requests go to the same adapter; with no requests the list is
                // null and the count is 0, never a stale value.
                val adapter2 = membersAdapter
                adapter2.members = modelData.members
                adapter2.notifyDataSetChanged()

                val requests = modelData.requests
                if (requests != null) {
                    adapter2.joinRequests = requests
                    adapter2.joinRequestCount = requests.size
                } else {
                    adapter2.joinRequests = null
                    adapter2.joinRequestCount = 0
                }
                adapter2.notifyDataSetChanged()
                adapter2.isManager = modelData.isLeader

                // Member count and limit come from the club inside the model, which is the same
                // pair the join-requirement check in onOtherClick compares.
                adapter2.memberCount = modelData.club.currentMembers
                adapter2.memberLimit = modelData.club.maxMembers
            }

            is ClubTrophiesModel -> {
                // Leader actions on trophy rows follow the model's isLeader, even though the
                // own-club check below uses the isMyClub field.
                val adapter: ClubTrophyAdapter2 = clubTrophiesAdapter
                adapter.showActions = modelData.isLeader
                if (isMyClub) {
                    // isMyClub here is the value from setupViews or the last ClubModel or
                    // MembersModel, because a ClubTrophiesModel never updates it.
                    binding?.clubsSection?.trophyRecycler?.adapter = clubTrophiesAdapter
                    val clubTrophies = modelData.clubTrophies
                    if (clubTrophies != null) {
                        clubTrophiesAdapter.trophies = clubTrophies
                        clubTrophiesAdapter.notifyDataSetChanged()
                    }
                } else {
                    binding?.clubsSection?.trophyRecycler?.adapter = clubCompareTrophiesAdapter
                    val clubCompareTrophies = modelData.clubTrophies
                    if (clubCompareTrophies != null) {
                        val compareAdapter: ClubTrophyAdapter = clubCompareTrophiesAdapter
                        // sortWith orders the model's own list in place with TrophyIdComparator
                        // before it is handed to the comparison adapter; a list of zero or one
                        // items is left as it is.
                        if (clubCompareTrophies.size > 1) {
                            clubCompareTrophies.sortWith(TrophyIdComparator())
                        }
                        compareAdapter.trophies = clubCompareTrophies
                        compareAdapter.notifyDataSetChanged()
                    }
                }
            }

            is DuelModel -> {
                // The duel ranking adapter gets the own club's score as playerWins and the enemy's
                // as requiredWins, each 0 when that club is missing from the model.
                val duelMembersAdapter = duelMembersAdapter
                duelMembersAdapter.users = modelData.members
                duelMembersAdapter.notifyDataSetChanged()

                val ownClub = modelData.ownClub
                duelMembersAdapter.playerWins =
                    ownClub?.score ?: 0

                val enemyClub = modelData.enemyClub
                duelMembersAdapter.requiredWins =
                    enemyClub?.score ?: 0

                duelMembersAdapter.duelType = modelData.type
                duelMembersAdapter.duelState = modelData.state
            }
        }
        // Runs before the second pass, so for a ClubModel it still sees the previous isMyClub; the
        // trophies branch calls it again after its flags are set.
        updateCustomizationVisibility()

        when (modelData) {
            is ClubModel -> {
                // The model's own flag replaces the value setupViews derived from the session, and
                // the chat shows only for the user's own club.
                isMyClub = modelData.isMyClub
                if (isMyClub) {
                    binding?.memberList?.chatComponent?.setVisible()
                } else {
                    binding?.memberList?.chatComponent?.setGone()
                }

                // isLeader must be set before bindGeneralInfo, which reads the field to decide
                // whether the description can be edited.
                isLeader = modelData.isLeader
                hideMembersSection()
                hideTrophiesSection()
                hideDuelSection()
                showGeneralSection()
                bindGeneralInfo(modelData)
            }

            is MembersModel -> {
                // An error only raises a neutral toast; the members section is still rendered with
                // whatever data the model carries.
                if (modelData.hasError()) {
                    callbackActivity?.onSystemMessage(
                        SystemMessage(
                            SystemMessageType.TOAST_NEUTRAL,
                            "not_valid_join_request_message",
                            null as Array<Any?>?
                        )
                    )
                }

                binding?.memberList?.chatComponent?.setGone()

                // Membership is recomputed from the session's club id, so it stays right even
                // after a join or leave changed UserSession.
                val clubId = modelData.club.clubId
                isMyClub = (UserSession.clubId == clubId)
                isLeader = modelData.isLeader

                hideGeneralSection()
                hideTrophiesSection()
                hideDuelSection()
                // hasExpand is passed as the onlyStatistics flag, which together with isLeader
                // decides whether the expand container shows.
                showMembersSection(modelData.hasExpand)
            }

            is ClubTrophiesModel -> {
                // Only isLeader is updated here; the trophies section root is shown directly
                // instead of through a helper.
                isLeader = modelData.isLeader
                binding?.memberList?.chatComponent?.setGone()
                hideGeneralSection()
                hideMembersSection()
                hideDuelSection()
                binding?.clubsSection?.root?.setVisible()
                updateCustomizationVisibility()
            }

            is LeaveModel -> if (!modelData.hasError()) {
                val activity = activity
                val navController = if (activity != null) {
                    Navigation.findNavController(activity, R.id.nav_host_fragment)
                } else {
                    null
                }
                navController?.popBackStack(R.id.home_view, false)
            }

            is DuelModel -> {
                // The duel header root is shown for every duel state, but only the three handled
                // states change its child views; any other state leaves them as they were.
                hideGeneralSection()
                hideMembersSection()
                hideTrophiesSection()
                binding?.clubHeader?.root?.setVisible()
                val clubHeader = binding?.clubHeader
                when (modelData.state) {
                    // An active duel shows both reward rows; a null reward or pool sets that text
                    // to null.
                    DuelState.STATE_ACTIVE -> {
                        showDuelClubs(modelData)
                        showDuelScores(modelData)
                        showDuelTimeLeft(modelData)
                        showDuelObjective(modelData)
                        binding?.clubHeader?.noRewardsText?.setGone()
                        binding?.clubHeader?.prizePoolText?.setVisible()
                        binding?.clubHeader?.prizePoolIcon?.setVisible()
                        binding?.clubHeader?.prizePoolValue?.setVisible()
                        binding?.clubHeader?.clubRewardText?.setVisible()
                        binding?.clubHeader?.clubRewardIcon?.setVisible()
                        binding?.clubHeader?.clubRewardValue?.setVisible()

                        binding?.clubHeader?.prizePoolValue?.text =
                            modelData.userRewardPool?.let { it.formatNumber() }
                        binding?.clubHeader?.clubRewardValue?.text =
                            modelData.clubReward?.let { it.formatNumber() }
                    }

                    // The result depends on the scores just stored by showDuelScores. Example: own
                    // 5, enemy 3 goes to the won branch; 3 and 3 is a draw; 2 and 4 is a loss.
                    DuelState.STATE_REWARDS -> {
                        showDuelClubs(modelData)
                        showDuelScores(modelData)
                        showDuelTimeLeft(modelData)
                        showDuelObjective(modelData)
                        binding?.clubHeader?.resultTitle?.setVisible()
                        // A draw uses the lose color for both scores, dims both clubs and hides
                        // both reward rows in favour of the draw message.
                        if (ownClubScore == enemyClubScore) {
                            binding?.clubHeader?.resultTitle?.text = localize("duel_in_draw_message")

                            binding?.clubHeader?.myPoints?.setTextColor(loseTextColor)
                            binding?.clubHeader?.pointsOpponent?.setTextColor(loseTextColor)

                            binding?.clubHeader?.myClub?.setDimmed(true)
                            binding?.clubHeader?.opponent?.setDimmed(true)

                            binding?.clubHeader?.noRewardsText?.text = localize("duel_in_draw_reward_message")
                            binding?.clubHeader?.noRewardsText?.setVisible()

                            binding?.clubHeader?.prizePoolText?.setGone()
                            binding?.clubHeader?.prizePoolIcon?.setGone()
                            binding?.clubHeader?.prizePoolValue?.setGone()

                            binding?.clubHeader?.clubRewardText?.setGone()
                            binding?.clubHeader?.clubRewardIcon?.setGone()
                            binding?.clubHeader?.clubRewardValue?.setGone()
                        } else if (ownClubScore > enemyClubScore) {
                            binding?.clubHeader?.resultTitle?.text = localize("won_duel_message")

                            binding?.clubHeader?.myPoints?.setTextColor(winTextColor)
                            binding?.clubHeader?.pointsOpponent?.setTextColor(loseTextColor)

                            binding?.clubHeader?.myClub?.setDimmed(false)
                            binding?.clubHeader?.opponent?.setDimmed(true)
                            binding?.clubHeader?.noRewardsText?.setGone()

                            binding?.clubHeader?.prizePoolValue?.text =
                                modelData.userRewardPool?.let { it.formatNumber() }
                            binding?.clubHeader?.prizePoolValue?.setVisible()
                            binding?.clubHeader?.prizePoolText?.setVisible()
                            binding?.clubHeader?.prizePoolIcon?.setVisible()

                            if (modelData.clubReward != null) {
                                binding?.clubHeader?.clubRewardText?.setVisible()
                                binding?.clubHeader?.clubRewardIcon?.setVisible()
                                binding?.clubHeader?.clubRewardValue?.setVisible()
                                binding?.clubHeader?.clubRewardValue?.text = modelData.clubReward.formatNumber()
                            } else {
                                binding?.clubHeader?.clubRewardText?.setGone()
                                binding?.clubHeader?.clubRewardIcon?.setGone()
                                binding?.clubHeader?.clubRewardValue?.setGone()
                            }
                        } else {
                            // A loss highlights the opponent's score, dims only the own club and
                            // swaps the reward rows for the loss message.
                            binding?.clubHeader?.resultTitle?.text = localize("loss_duel_message")

                            binding?.clubHeader?.myPoints?.setTextColor(loseTextColor)
                            binding?.clubHeader?.pointsOpponent?.setTextColor(winTextColor)

                            binding?.clubHeader?.myClub?.setDimmed(true)
                            binding?.clubHeader?.opponent?.setDimmed(false)

                            binding?.clubHeader?.noRewardsText?.text = localize("loss_duel_reward_message")
                            binding?.clubHeader?.noRewardsText?.setVisible()

                            binding?.clubHeader?.prizePoolText?.setGone()
                            binding?.clubHeader?.prizePoolIcon?.setGone()
                            binding?.clubHeader?.prizePoolValue?.setGone()

                            binding?.clubHeader?.clubRewardText?.setGone()
                            binding?.clubHeader?.clubRewardIcon?.setGone()
                            binding?.clubHeader?.clubRewardValue?.setGone()
                        }
                    }

                    // With no duel the header shows only the empty message; every other header
                    // view is hidden, including the ones the other states made visible.
                    DuelState.STATE_FINISHED -> {
                        clubHeader?.empty?.setVisible()
                        binding?.clubHeader?.resultTitle?.setGone()
                        binding?.clubHeader?.myClub?.setGone()
                        binding?.clubHeader?.opponent?.setGone()
                        binding?.clubHeader?.vsText?.setGone()
                        binding?.clubHeader?.divider?.setGone()
                        binding?.clubHeader?.scoreTitle?.setGone()
                        binding?.clubHeader?.myPoints?.setGone()
                        binding?.clubHeader?.pointsOpponent?.setGone()
                        binding?.clubHeader?.pointsDiv?.setGone()
                        binding?.clubHeader?.clockIcon?.setGone()
                        binding?.clubHeader?.time?.setGone()
                        binding?.clubHeader?.objectiveIcon?.setGone()
                        binding?.clubHeader?.objective?.setGone()
                        binding?.clubHeader?.objectiveTitle?.setGone()
                        binding?.clubHeader?.divider?.setGone()
                        binding?.clubHeader?.noRewardsText?.setGone()
                        binding?.clubHeader?.prizePoolText?.setGone()
                        binding?.clubHeader?.prizePoolIcon?.setGone()
                        binding?.clubHeader?.prizePoolValue?.setGone()
                        binding?.clubHeader?.clubRewardText?.setGone()
                        binding?.clubHeader?.clubRewardIcon?.setGone()
                        binding?.clubHeader?.clubRewardValue?.setGone()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Fills the general section from a ClubModel. It must run after showGeneralSection, because it
     * overrides that helper's icon choices using model.isLeader and isMyClub.
     */
    fun bindGeneralInfo(model: ClubModel) {
        val general = binding?.memberList
        general?.clubView?.bind(model.club, false)
        val level: Int = model.club.level
        general?.fifthLabel?.text =
            localize("profile_level") + " " + level

        if (model.isLeader) {
            general?.firstIcon?.setVisible()
        } else {
            general?.firstIcon?.setGone()
        }

        val likes: Int = model.likes
        general?.sixthLabel?.text = "$likes ${localize("likes")}"
        // For the user's own club the like button stays enabled and turns full once likes are
        // above 0; for other clubs it is enabled only while canLike is true and shows full when
        // canLike is false.
        run {
            var res = R.drawable.icon_heart
            if (isMyClub) {
                general?.thirdButton?.isEnabled = true
                if (likes > 0) {
                    res = R.drawable.icon_heart_full
                }
                general?.thirdButton?.setImageResource(res)
            } else {
                general?.thirdButton?.isEnabled = model.canLike
                if (!model.canLike) {
                    res = R.drawable.icon_heart_full
                }
                general?.thirdButton?.setImageResource(res)
            }
        }

        val experience = model.experience
        // Arabic texts get a left-to-right mark so the number keeps its place
        if (LocaleManager.isArabic) {
            general?.firstLabel?.text = "\u200E${experience.my} ${localize("points")}"
            general?.secondLabel?.text = "\u200E${experience.left} ${localize("profile_points_left")}"
        } else {
            general?.firstLabel?.text = experience.my.toString() + " " + localize("points")
            general?.secondLabel?.text = experience.left.toString() + " " + localize("profile_points_left")
        }
        // The bar spans the current level. Example: start 100, next 300, left 50 gives max 200 and
        // progress 150.
        general?.progressBar?.max = experience.next - experience.start
        // The max is read back from the bar, so with no bar bound the progress is not set.
        val max = binding?.memberList?.progressBar?.max
        if (max != null) {
            binding?.memberList?.progressBar?.progress = max - experience.left
        }

        // A non-leader member sees the leave label and icon instead of the join status; leaders
        // and outsiders get the join status row.
        if (isMyClub && !model.isLeader) {
            general?.thirdIcon?.setGone()
            general?.thirdInfoText?.setGone()
            general?.thirdLabel?.setGone()
            general?.fourthLabel?.setVisible()
            general?.secondButton?.setImageResource(R.drawable.icon_club_leave)
        } else {
            general?.fourthLabel?.setGone()
            general?.thirdInfoText?.setVisible()
            // Only joinStatus 1 counts as open; every other value is shown as private.
            if (model.club.joinStatus == 1) {
                general?.thirdLabel?.text = localize("join_open")
                general?.thirdLabel?.setTextColor(openClubTextColor)
            } else {
                general?.thirdLabel?.text = localize("tab_private")
                general?.thirdLabel?.setTextColor(privateClubTextColor)
            }

            // A leader's button shows the current join status icon and opens the status dialog in
            // onOtherClick; anyone else gets the join icon.
            if (model.isLeader) {
                general?.thirdIcon?.setVisible()
                val res = if (model.club.joinStatus == 1) {
                    R.drawable.icon_club_open
                } else {
                    R.drawable.icon_club_private
                }
                general?.secondButton?.setImageResource(res)
            } else {
                general?.thirdIcon?.setGone()
                general?.secondButton?.setImageResource(R.drawable.icon_club_join)
            }
        }

        // The description rules use the isLeader field, not model.isLeader, so renderModel must
        // assign the field first. An empty or null description shows a grey placeholder centred;
        // real text is left-aligned, or right-aligned in Arabic.
        val info: String? = model.info
        val context: Context? = context
        // Without a context none of the description views are updated, because the colors cannot
        // be resolved.
        if (context != null) {
            if (isLeader) {
                general?.secondIcon?.setVisible()
                if (TextUtils.isEmpty(info)) {
                    general?.titleText?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.darker_gray
                        )
                    )
                    general?.titleText?.text = localize("empty_own_club_description")
                    general?.titleText?.gravity = Gravity.CENTER
                } else {
                    general?.titleText?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.default_text_color
                        )
                    )
                    general?.titleText?.text = info
                    general?.titleText?.gravity = if (!LocaleManager.isArabic) {
                        Gravity.CENTER_VERTICAL or Gravity.LEFT
                    } else {
                        Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    }
                }
                // Leaders get click listeners on the description and its edit icon, which lead to
                // the edit dialog through onOtherClick.
                general?.secondIcon?.setOnClickListener(this)
                general?.titleText?.setOnClickListener(this)
            } else {
                general?.secondIcon?.setGone()
                if (TextUtils.isEmpty(info)) {
                    general?.titleText?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.darker_gray
                        )
                    )
                    general?.titleText?.text = localize("empty_club_description")
                    general?.titleText?.gravity = Gravity.CENTER
                } else {
                    general?.titleText?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.default_text_color
                        )
                    )
                    general?.titleText?.text = info
                    general?.titleText?.gravity = if (!LocaleManager.isArabic) {
                        Gravity.CENTER_VERTICAL or Gravity.LEFT
                    } else {
                        Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    }
                }
                // Non-leaders lose the listeners that setupViews attached, so tapping the
                // description does nothing.
                general?.titleText?.setOnClickListener(null)
                general?.secondIcon?.setOnClickListener(null)
            }
        }
    }

    override val stubLayout: Int
        get() = R.layout.profile_club_view

    /**
     * Static entry points that forward to an instance, so code holding only a ProfileClubTabView
     * reference can reach its view model, description update and club expansion.
     */
    companion object {
        /** The view model the tab's dialog actions use. */
        fun viewModelOf(view: ProfileClubTabView) = view.viewController

        /**
         * Goes through updateDescription, so the fame point check still applies before the view
         * model is called.
         */
        fun trySetDescription(view: ProfileClubTabView, description: String, famePoints: Int, price: Int) =
            view.updateDescription(description, famePoints, price)

        fun expandClub(view: ProfileClubTabView) = view.expandClub()
    }

    override val modelClazz: Class<ProfileClubTabVM>
        get() = ProfileClubTabVM::class.java

    /**
     * Resolves colors, decides isMyClub, creates the adapters and binds fixed texts and listeners,
     * then loads data for the tab in validData. The adapters must exist before any load, because
     * its result reaches renderModel.
     */
    override fun setupViews() {
        if (context != null) {
            openClubTextColor = ContextCompat.getColor(context!!, R.color.open_club_text_color)
            privateClubTextColor = ContextCompat.getColor(context!!, R.color.private_club_text_color)
            winTextColor = ContextCompat.getColor(context!!, R.color.winTextColor)
            loseTextColor = ContextCompat.getColor(context!!, R.color.loseTextColor)
        }

        // The selected club id is copied into the view model first; the isMyClub check and every
        // later load use it.
        viewController.clubId = ClubModelViewModel.selectedClubId
        isMyClub = (UserSession.clubId == viewController.clubId)

        membersAdapter = ClubMembersAdapter(this)
        clubTrophiesAdapter = ClubTrophyAdapter2(this)
        clubCompareTrophiesAdapter = ClubTrophyAdapter()

        duelMembersAdapter = DuelRankingAdapter(this)

        // Creates the statistics adapter and attaches it to the general section's list.
        initStatisticsRecycler()

        // The like button starts disabled and is enabled only once bindGeneralInfo has a ClubModel
        // to decide from.
        binding?.memberList?.thirdButton?.isEnabled = false

        binding?.memberList?.descriptionText?.text = localize("profile_statistics")
        binding?.memberList?.thirdInfoText?.text = localize("join_club")

        binding?.memberList?.fourthLabel?.text = localize("leave")
        binding?.memberList?.actionButton?.text = localize("customization")

        binding?.memberList?.actionButton?.setOnClickListener(this)
        binding?.memberList?.clubImage?.setOnClickListener(this)

        binding?.clubHeader?.objectiveTitle?.text = localize("objective")
        binding?.clubHeader?.clubRewardText?.text = localize("club_reward")
        binding?.clubHeader?.prizePoolText?.text = localize("players_prize_pool")
        binding?.clubHeader?.empty?.text = localize("club_not_in_duel_message")
        binding?.clubHeader?.vsText?.text = localize("vs")

        // The 1 is the vertical orientation constant, so each list scrolls vertically and is not
        // reversed.
        binding?.recycler?.layoutManager = LinearLayoutManager(context, 1, false)
        binding?.recycler?.adapter = membersAdapter

        binding?.inviteButton?.text = localize("expand")
        binding?.inviteButton?.setOnClickListener(this)

        binding?.clubsSection?.trophyRecycler?.layoutManager =
            LinearLayoutManager(context, 1, false)
        binding?.clubsSection?.trophyRecycler?.adapter = clubTrophiesAdapter

        binding?.levelText?.text = localize("vc_title_general")
        binding?.pointsText?.text = localize("subtab_members")
        binding?.statusText?.text = localize("trophies_title")
        binding?.nameText?.text = localize("subtab_duel")

        binding?.clubHeader?.recyclerView?.layoutManager =
            LinearLayoutManager(context, 1, false)
        binding?.clubHeader?.recyclerView?.adapter = duelMembersAdapter

        // The duel ranking list scrolls on its own only in landscape; a missing configuration
        // counts as portrait, so scrolling stays off.
        binding?.clubHeader?.recyclerView?.isNestedScrollingEnabled =
            (context?.resources?.configuration?.orientation
                ?: Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE

        // A pending index other than -1 overrides the stored tab before the load below picks the
        // section.
        if (pendingTabIndex != -1) {
            viewController.validData = pendingTabIndex
        }

        // Tabs: 0 general, 1 members, 2 trophies, 3 duel
        when (viewController.validData) {
            // The club chat is set up only for the user's own club, keyed by the session's club id
            // as text.
            0 -> {
                if (UserSession.clubId == viewController.clubId) {
                    binding?.memberList?.chatComponent?.setVisible()
                    binding?.memberList?.chatComponent?.setupChat(
                        activity,
                        viewLifecycleOwner,
                        UserSession.clubId.toString(),
                        ChatType.Club,
                        true
                    )
                } else {
                    binding?.memberList?.chatComponent?.setGone()
                }
                viewController.loadClubGeneralInfo()
            }

            1 -> viewController.loadMembers()
            2 -> viewController.loadTrophies(viewController.clubId, isMyClub)
            3 -> viewController.loadDuel()
        }

        // The same listener serves every tab label and general-section control; onOtherClick tells
        // them apart by view id.
        binding?.levelText?.setOnClickListener(this)
        binding?.pointsText?.setOnClickListener(this)
        binding?.statusText?.setOnClickListener(this)
        binding?.nameText?.setOnClickListener(this)

        binding?.memberList?.thirdButton?.setOnClickListener(this)
        binding?.memberList?.clubView?.setOnClickListener(this)
        binding?.memberList?.firstIcon?.setOnClickListener(this)
        binding?.memberList?.secondButton?.setOnClickListener(this)
        binding?.memberList?.thirdIcon?.setOnClickListener(this)
        binding?.memberList?.titleText?.setOnClickListener(this)
        binding?.memberList?.secondIcon?.setOnClickListener(this)
        binding?.inviteButton?.setOnClickListener(this)

        binding?.levelText?.setTextPadding(7, 15, 1)
        binding?.pointsText?.setTextPadding(7, 15, 1)
        binding?.statusText?.setTextPadding(7, 15, 1)
        binding?.nameText?.setTextPadding(7, 15, 1)

        // Trophies from trophiesData go to the comparison adapter as comparedTrophies, next to the
        // list set in renderModel.
        viewController.trophiesData
            .observe(viewLifecycleOwner) { clubTrophiesModel: ClubTrophiesModel ->
                clubCompareTrophiesAdapter.comparedTrophies = clubTrophiesModel.clubTrophies
                clubCompareTrophiesAdapter.notifyDataSetChanged()
            }

        // The own club feeds the left club view and the compared club the right one; these
        // observers update those views whenever the view model emits.
        viewController.ownClubData
            .observe(
                viewLifecycleOwner
            ) { club -> binding?.clubsSection?.leftClubView?.bind(club) }

        viewController.compareClubData
            .observe(
                viewLifecycleOwner
            ) { club -> binding?.clubsSection?.rightClubView?.bind(club) }

        // For another club, the avatar and customization button are hidden; in landscape the
        // description also gets a top margin of 50 and a bottom margin of 15, in pixels.
        if (!isMyClub) {
            binding?.memberList?.clubImage?.setGone()
            binding?.memberList?.actionButton?.setGone()

            val titleText = binding?.memberList?.titleText
            if (titleText != null) {
                val orientation = context?.resources?.configuration?.orientation
                    ?: Configuration.ORIENTATION_PORTRAIT
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val params: ConstraintLayout.LayoutParams =
                        titleText.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(params.leftMargin, 50, params.rightMargin, 15)
                    titleText.layoutParams = params
                }
            }
        }
    }

    /**
     * A non-silent refresh passes true to bindModel; in both cases chat updates are throttled
     * afterwards.
     */
    override fun refreshView(isSilent: Boolean) {
        bindModel(!isSilent)
        binding?.memberList?.chatComponent?.updatesThrottled = true
    }

    override fun onUserSelected(user: User?) {
        // A user matching ClubModelViewModel.sessionToken refreshes the parent instead of navigating.
        // Any other user opens a profile, with club id 0 when the user has none.
        if (user?.userId == ClubModelViewModel.sessionToken) {
            val parentFragment = parentFragment
            if (parentFragment is TabCallbacks) {
                parentFragment.onRefresh()
            }
        } else {
            val action: Directions.ActionProfileGlobal =
                Directions.profileGlobal(user?.userId, user?.clubId ?: 0)
            navigate(action)
        }
    }

    override fun setupContentView(v: View) {
        binding = ClubProfileBinding3.bind(v)
    }

    /**
     * Tapping yourself does nothing; a friend gets a confirmation dialog before removal, while a
     * non-friend is added at once with no dialog.
     */
    override fun onFriendClick(user: User?) {
        if (user != null) {
            if (UserSession.userId == user.userId) {
                return
            }

            if (user.isFriend) {
                showTwoButtonsDialog(
                    R.drawable.icon_popup_warning,
                    localize("unfriend_popup_text"),
                    "unfriend",
                    button1action = { viewController.removeFriend(user.userId) }
                )
            } else {
                viewController.addFriend(user.userId)
            }
        }
    }

    /**
     * Opens the rewards dialog only while the current data is a DuelModel, with that model's pool
     * and club reward.
     */
    override fun onInfoRequested() {
        val data = viewController.data
        if (data is DuelModel) {
            val rewardsDialog =
                RewardsDialog.newInstance(
                    data.userRewardPool,
                    data.clubReward
                )
            rewardsDialog.show(childFragmentManager, "RewardsDialog")
        }
    }

    /**
     * An unfinished trophy opens the place where its task can be done; a finished one is claimed
     * by id. Groups not listed do nothing.
     */
    override fun onClaimRequested(trophy: ClubTrophyModel) {
        val id: Int = trophy.id
        if (!trophy.isCompleted) {
            when (trophy.group) {
                ClubTrophyGroup.GROUP_UPLOAD_AVATAR -> {
                    val updateAvatar: Directions.ActionChangeClubAvatar =
                        Directions.changeClubAvatar()
                    // Start tab 0 opens the avatar change screen on its first tab; the frame
                    // groups below open it on tab 1.
                    updateAvatar.setStartTab(0)
                    navigate(updateAvatar)
                }

                // Passes a tab label to onOtherClick as if it had been tapped, so what happens
                // depends on that view's id.
                ClubTrophyGroup.GROUP_CREATE_DESCRIPTION -> onOtherClick(binding?.levelText)

                ClubTrophyGroup.GROUP_BUY_AVATAR_FRAME, ClubTrophyGroup.GROUP_OWN_AVATAR_FRAMES -> {
                    val updateFrame: Directions.ActionChangeClubAvatar =
                        Directions.changeClubAvatar()
                    updateFrame.setStartTab(1)
                    navigate(updateFrame)
                }

                ClubTrophyGroup.GROUP_HAS_MEMBER_SPOTS -> onOtherClick(binding?.pointsText)
                else -> {}
            }
        } else {
            viewController.claimReward(id)
        }
    }

    /**
     * Dispatches on the tapped view's id. The four tab ids store the new index in validData before
     * loading, so onRefresh and renderModel's tab labels follow the change.
     */
    override fun onOtherClick(view: View?) {

        if (view?.getId() == R.id.subtab_general) {
            viewController.validData = 0
            viewController.loadClubGeneralInfo()
        } else if (view?.getId() == R.id.subtab_members) {
            viewController.validData = 1
            viewController.loadMembers()
        } else if (view?.getId() == R.id.subtab_trophies) {
            viewController.validData = 2
            viewController.loadTrophies(viewController.clubId, isMyClub)
        } else if (view?.getId() == R.id.subtab_duel) {
            viewController.validData = 3
            viewController.loadDuel()
        } else if (view?.getId() == R.id.edit_description || view?.getId() == R.id.description) {

            // Only a leader with a ClubModel loaded can edit; the dialog starts from the current
            // text, or empty when there is none.
            if (isLeader) {
                val data = viewController.data
                if (data is ClubModel) {
                    val description = data.info
                    val requiredCharacters = data.infoPrice
                    val descriptionDialog: EditDescriptionFragment =
                        EditDescriptionFragment()

                    descriptionDialog.description = description ?: ""

                    descriptionDialog.charCount = requiredCharacters

                    val bundle = Bundle()
                    bundle.putInt("key_layout", R.layout.edit_club_description_dialog)
                    descriptionDialog.arguments = bundle
                    // Only a String result is applied, checked against the model's fame points (0
                    // when statistics are missing) and its infoPrice.
                    descriptionDialog.onButtonClickListener = { _, result ->
                        if (result is String) {
                            updateDescription(result, data.statistics?.famePoints ?: 0, data.infoPrice)
                        }
                    }
                    descriptionDialog.show(childFragmentManager, null)
                }
            }

        } else if (view?.getId() == R.id.club_view || view?.getId() == R.id.edit_avatar) {
            // A leader opens the avatar change screen; anyone else sees the avatar in a one-image
            // gallery at position 0, and nothing opens when the club has no avatar.
            if (isLeader) {
                val data = viewController.data
                if (data is ClubModel) {
                    val updateAvatar: Directions.ActionChangeClubAvatar =
                        Directions.changeClubAvatar()
                    navigate(
                        updateAvatar
                    )
                }
            } else {
                val data = viewController.data
                if (data is ClubModel) {
                    val avatar = data.club.avatar
                    if (avatar != null) {
                        val images = arrayOf(
                            ImageItem(0, null, null, 0, false, ImageStatus.Processed, avatar)
                        )
                        val galleryDialog = GalleryDialog()
                        galleryDialog.images = images
                        galleryDialog.pendingScrollPosition = 0
                        galleryDialog.giftMode = false
                        galleryDialog.customizationType = null
                        galleryDialog.show(childFragmentManager, "GalleryDialog")
                    }
                }
            }

        } else if (view?.getId() == R.id.edit_join_status) {
            showEditJoinStatusDialog()
        } else if (view?.getId() == R.id.join_btn) {

            // The branches are checked in order: leader opens the join status dialog, a member
            // leaves, a user already in another club gets a restriction message, and only a user
            // without a club reaches the requirement check.
            if (isLeader) {
                showEditJoinStatusDialog()
            } else if (isMyClub && !isLeader) {
                leaveClub()
            } else if (!isMyClub && UserSession.clubId != null) {
                showMessageDialog(
                    R.drawable.icon_popup_warning,
                    localize("club_join_restriction"),
                    localize("info")
                )
            } else {
                // Joining needs a ClubModel; any other loaded model makes the tap do nothing.
                val data = viewController.data

                if (data is ClubModel) {
                    // data.wins is compared with the club's required wins, and the session user's
                    // level (0 when no user) with the required level.
                    val clubWins: Int = data.wins
                    val userLevel: Int = UserSession.user?.level ?: 0

                    val requiredLevel: Int = data.club.joinRequirements.level
                    val requiredWins: Int =
                        data.club.joinRequirements.wins
                    val clubHasEmptySlots =
                        data.club.currentMembers < data.club.maxMembers
                    val userLevelValid = userLevel >= requiredLevel
                    val userWinsValid = clubWins >= requiredWins

                    if (userLevelValid && userWinsValid && clubHasEmptySlots) {
                        viewController.joinClub()
                    } else {
                        // A full club is reported first, then both requirements failing, then
                        // level alone, then wins alone. Example: required level 10, user level 5,
                        // wins met, free slots gives the level message.
                        var errorMessage = ""
                        if (!clubHasEmptySlots) {
                            errorMessage = localize("full_club_message")
                        } else if (!userLevelValid && !userWinsValid) {
                            errorMessage = localize("club_requirement_message")
                        } else if (!userLevelValid) {
                            errorMessage = localize("club_level_requirement_message")
                        } else if (!userWinsValid) {
                            errorMessage = localize("club_wins_requirement_message")
                        }

                        showMessageDialog(
                            R.drawable.icon_popup_warning,
                            errorMessage,
                            localize("alert")
                        )
                    }
                }
            }
        } else if (view?.getId() == R.id.expand_btn) {
            val data = viewController.data
            if (data is MembersModel) {
                // Needs a MembersModel; with fewer fame points than expandPrice only a toast is
                // shown and no dialog opens.
                if (data.famePoints < data.expandPrice) {
                    callbackActivity?.onSystemMessage(
                        SystemMessage(
                            SystemMessageType.TOAST_NEUTRAL,
                            "insufficient_fame_points_message",
                            null as Array<Any?>?
                        )
                    )
                } else {
                    val expandDialogFragment: ExpandClubFragment =
                        ExpandClubFragment()
                    val args = Bundle()
                    args.putInt("key_layout", R.layout.expand_dialog)
                    expandDialogFragment.memberCount = data.expandAmount
                    expandDialogFragment.slotCount = data.expandPrice
                    expandDialogFragment.arguments = args
                    // Confirming the dialog calls expandClub whatever result the dialog returns.
                    expandDialogFragment.onButtonClickListener = { _, _ -> expandClub() }
                    expandDialogFragment.show(childFragmentManager, null)
                }
            }
        } else if (view?.getId() == R.id.like_btn) {
            viewController.likeClub()
        } else if (view?.getId() == R.id.customization_btn || view?.getId() == R.id.customization_banner) {
            // The customization screen receives the current isLeader field as its argument.
            val action: Directions.ActionZaldeVan =
                Directions.ActionZaldeVan()
            action.setIsLeader(isLeader)
            navigate(action)
        }
    }

    /**
     * Does nothing when no data is loaded. The hand-over check needs the current data to be a
     * MembersModel, so it applies only from the members tab.
     */
    fun leaveClub() {
        val data = viewController.data ?: return
        // A leader has to hand over the club before leaving it while other members remain
        if (data is MembersModel && isLeader && data.club.currentMembers > 1) {
            val title: String = localize("info")

            showMessageDialog(
                R.drawable.icon_popup_warning,
                localize("appoint_new_leader_message"), title
            )
        } else {
            showTwoButtonsDialog(
                R.drawable.icon_popup_warning,
                localize("leave_club_message"), localize("warning"),
                button1bgr = R.drawable.button_popup_green,
                button2bgr = R.drawable.button_popup_red,
                button1action = { viewController.leaveClub() })
        }
    }

    /**
     * Promotion goes to the view model only after the user confirms the two-button dialog.
     */
    override fun onPromoteClick(user: User?) {
        if (user != null) {
            val title: String = localize("promote_member")
            showTwoButtonsDialog(
                R.drawable.icon_popup_warning,
                localize("promote_member_message"),
                title,
                button1bgr = R.drawable.button_popup_green,
                button2bgr = R.drawable.button_popup_red,
                button1action = {
                    viewController.promoteLeader(
                        user.userId
                    )
                })
        }
    }

    /**
     * Removing yourself goes through leaveClub and its checks; removing someone else asks for
     * confirmation first.
     */
    override fun onLeaveClick(user: User?) {
        if (user != null) {
            if (UserSession.userId == user.userId) {
                leaveClub()
            } else {
                val title: String = localize("remove_member")
                showTwoButtonsDialog(
                    R.drawable.icon_popup_warning,
                    localize("confirm_remove_member_message"),
                    title,
                    button1bgr = R.drawable.button_popup_green,
                    button2bgr = R.drawable.button_popup_red,
                    button1action = {
                        viewController.removeMember(user.userId)
                    })
            }
        }
    }

    /**
     * Unblocks only another user with a non-null id; tapping your own row or a null member does
     * nothing.
     */
    override fun onUnblockClick(member: User?) {
        if (UserSession.userId != member?.userId) {
            val userId = member?.userId
            if (userId != null) {
                viewController.unblock(userId)
            }
        }
    }

    override fun onApproveRequest(user: User?) {
        if (user != null) {
            viewController.acceptRequest(user.userId)
        }
    }

    override fun onDeleteRequest(user: User?) {
        if (user != null) {
            viewController.deleteRequest(user.userId)
        }
    }

    override fun onChatClick(user: User?) {
        if (user != null) {
            navigate(
                Directions.openChat(
                    user.username,
                    null, user.userId, ChatType.PrivateChat
                )
            )
        }
    }

    /**
     * Only a successful JoinClubModel is handled. A null clubId means a join request was sent;
     * otherwise this screen is popped and the user's profile opens on start tab 3, sub tab 0 of
     * the new club.
     */
    override fun handleOtherUpdate(receivedData: UIUpdate<BaseModel>) {
        val data: BaseModel? = receivedData.data
        if (data is JoinClubModel) {
            if (!data.hasError()) {
                if (data.clubId == null) {
                    showMessageDialog(
                        R.drawable.success_pop_up_icon,
                        localize("club_join_request_message"),
                        localize("club_join_request_title")
                    )
                } else {
                    val action: Directions.ActionProfileGlobal =
                        Directions.profileGlobal(UserSession.userId, data.clubId)
                    action.setStartTab(3)
                    action.setSubTab(0)
                    // navigateBack runs before navigate, so the new profile replaces this screen
                    // instead of stacking on it.
                    navigateBack()
                    navigate(action)
                }
            }
        }
    }

    /**
     * Reloads the section stored in validData; any index outside 0 to 3 reloads nothing.
     */
    override fun onRefresh() {
        when (viewController.validData) {
            0 -> viewController.loadClubGeneralInfo()
            1 -> viewController.loadMembers()
            2 -> viewController.loadTrophies(viewController.clubId, isMyClub)
            3 -> viewController.loadDuel()
        }
    }

    fun expandClub() {
        viewController.expandClub()
    }

    /**
     * Sends the description only when famePoints covers the price. Example: 40 points against a
     * price of 50 shows the toast and sends nothing.
     */
    fun updateDescription(description: String, famePoints: Int, price: Int) {
        if (famePoints < price) {
            callbackActivity?.onSystemMessage(
                SystemMessage(
                    SystemMessageType.TOAST_NEUTRAL,
                    "insufficient_fame_points_message",
                    null as Array<Any?>?
                )
            )
        } else {
            viewController.setDescription(description)
        }
    }

    fun setJoinRequirements(joinStatus: Int, minLevel: Int, minWins: Int) {
        viewController.setJoinRequirements(joinStatus, minLevel, minWins)
    }

    /**
     * Needs a ClubModel; the dialog starts from the club's create options, current join status and
     * requirements.
     */
    fun showEditJoinStatusDialog() {

        val data = viewController.data
        if (data is ClubModel) {
            val clubOptions = data.createOptions
            val joinStatus: Int = data.club.joinStatus
            val joinRequirements = data.club.joinRequirements

            val editJoinRequirementsFragment: ClubJoinRequirementsFragment =
                ClubJoinRequirementsFragment()
            val args = Bundle()
            args.putInt("key_layout", R.layout.edit_join_requirements)

            editJoinRequirementsFragment.clubOptions = clubOptions
            editJoinRequirementsFragment.joinRequirements = joinRequirements
            editJoinRequirementsFragment.joinStatus = joinStatus
            editJoinRequirementsFragment.arguments = args
            // Only a JoinRequirementsOutput result is passed on to the view model; any other
            // result is ignored.
            editJoinRequirementsFragment.onButtonClickListener = { _, result ->
                if (result is ClubJoinRequirementsFragment.JoinRequirementsOutput) {
                    setJoinRequirements(
                        result.joinStatus,
                        result.minLevel,
                        result.minWins
                    )
                }
            }
            editJoinRequirementsFragment.show(childFragmentManager, "EditJoinRequirementsDialog")
        }
    }

    /**
     * Shows the general section and sets its three leader icons from isLeader; bindGeneralInfo
     * later refines the first and third icon from model data.
     */
    fun showGeneralSection() {

        binding?.clubsSection?.root?.setGone()
        binding?.memberList?.root?.setVisible()

        val general = binding?.memberList
        if (isLeader) {
            general?.firstIcon?.setVisible()
            general?.secondIcon?.setVisible()
            general?.thirdIcon?.setVisible()
        } else {
            general?.firstIcon?.setGone()
            general?.secondIcon?.setGone()
            general?.thirdIcon?.setGone()
        }
    }

    /**
     * Each call replaces statisticsAdapter with a new adapter, and renderModel fills whichever
     * instance is current.
     */
    fun initStatisticsRecycler() {
        statisticsAdapter = ClubStatisticsAdapter()
        binding?.memberList?.membersList
            ?.layoutManager = LinearLayoutManager(context, 1, false)
        binding?.memberList?.membersList?.adapter = statisticsAdapter
        binding?.memberList?.membersList?.isNestedScrollingEnabled = false
    }

    /**
     * Null until initStatisticsRecycler first runs; renderModel skips statistics while it is null.
     */
    var statisticsAdapter: ClubStatisticsAdapter? = null

    /**
     * The expand container shows only when the user is leader and the flag is true; the members
     * list always shows.
     */
    fun showMembersSection(onlyStatistics: Boolean) {

        binding?.recycler?.setVisible()
        binding?.clubsSection?.root?.setGone()
        if (isLeader && onlyStatistics) {
            binding?.container?.setVisible()
        } else {
            binding?.container?.setGone()
        }
    }

    /**
     * Hidden for the user's own club and for users in no club; shown only when viewing another
     * club while belonging to one.
     */
    fun updateCustomizationVisibility() {

        val customizationBanner: ViewGroup? = binding?.clubsSection?.rootLayout

        if (isMyClub) {
            customizationBanner?.setGone()
            return
        }

        if (UserSession.clubId == null) {
            customizationBanner?.setGone()
        } else {
            customizationBanner?.setVisible()
        }
    }

    /**
     * Clears the result title and empty message and undims both clubs, so each render starts
     * neutral before the rewards branch dims the loser.
     */
    fun showDuelClubs(duelModel: DuelModel) {
        binding?.clubHeader?.resultTitle?.setGone()
        binding?.clubHeader?.empty?.setGone()

        binding?.clubHeader?.vsText?.setVisible()

        binding?.clubHeader?.myClub?.setVisible()
        binding?.clubHeader?.opponent?.setVisible()

        binding?.clubHeader?.myClub?.bind(duelModel.ownClub)
        binding?.clubHeader?.opponent?.bind(duelModel.enemyClub)

        binding?.clubHeader?.myClub?.setDimmed(false)
        binding?.clubHeader?.opponent?.setDimmed(false)
    }

    /**
     * Stores both scores, which the STATE_REWARDS branch compares next, and colors them: equal
     * scores both use the lose color, otherwise the higher one gets the win color.
     */
    fun showDuelScores(duelModel: DuelModel) {

        ownClubScore = duelModel.ownClub?.score ?: 0
        enemyClubScore = duelModel.enemyClub?.score ?: 0

        binding?.clubHeader?.myPoints?.text = ownClubScore.toString()
        binding?.clubHeader?.pointsOpponent?.text = enemyClubScore.toString()

        binding?.clubHeader?.divider?.setVisible()
        binding?.clubHeader?.pointsDiv?.setVisible()
        binding?.clubHeader?.pointsOpponent?.setVisible()
        binding?.clubHeader?.myPoints?.setVisible()

        if (ownClubScore == enemyClubScore) {
            binding?.clubHeader?.myPoints?.setTextColor(loseTextColor)
            binding?.clubHeader?.pointsOpponent?.setTextColor(loseTextColor)
        } else if (ownClubScore > enemyClubScore) {
            binding?.clubHeader?.myPoints?.setTextColor(winTextColor)
            binding?.clubHeader?.pointsOpponent?.setTextColor(loseTextColor)
        } else {
            binding?.clubHeader?.myPoints?.setTextColor(loseTextColor)
            binding?.clubHeader?.pointsOpponent?.setTextColor(winTextColor)
        }
    }

    /**
     * A null timeLeft is formatted as 0.
     */
    fun showDuelTimeLeft(duelModel: DuelModel) {

        binding?.clubHeader?.clockIcon?.setVisible()

        binding?.clubHeader?.time?.setVisible()
        binding?.clubHeader?.time?.text =
            NumberUtil.formatDuration((duelModel.timeLeft ?: 0).toLong())
    }

    /**
     * VIP and regular variants share one score title but get their own objective text; an unlisted
     * type leaves both texts empty.
     */
    fun showDuelObjective(duelModel: DuelModel) {
        binding?.clubHeader?.scoreTitle?.setVisible()
        binding?.clubHeader?.divider?.setVisible()

        binding?.clubHeader?.scoreTitle?.text = when (duelModel.type) {
            DuelType.TYPE_WIN_VIP_GAMES, DuelType.TYPE_WIN_GAMES -> localize("profile_wins")
            DuelType.TYPE_PLAY_VIP_GAMES, DuelType.TYPE_PLAY_GAMES -> localize("tab_games")
            DuelType.TYPE_SEND_GIFTS -> localize("tab_money")
            else -> ""
        }

        binding?.clubHeader?.objectiveIcon?.setVisible()
        binding?.clubHeader?.objectiveTitle?.setVisible()
        binding?.clubHeader?.objective?.setVisible()

        binding?.clubHeader?.objective?.text = when (duelModel.type) {
            DuelType.TYPE_WIN_VIP_GAMES -> localize("win_vip_games_objective")
            DuelType.TYPE_WIN_GAMES -> localize("win_games_objective")
            DuelType.TYPE_PLAY_VIP_GAMES -> localize("play_vip_games_objective")
            DuelType.TYPE_PLAY_GAMES -> localize("play_games_objective")
            DuelType.TYPE_SEND_GIFTS -> localize("spend_diamonds_for_gifts")
            else -> ""
        }
    }
}
