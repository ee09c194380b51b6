/*
 * Shows the general tab of a club screen: it renders a ClubModel into the bound views (statistics
 * list, level progress, likes, join or leave button, description) and turns taps into view-model
 * calls, dialogs or navigation. setupContentView has to run before setupViews, because binding is
 * lateinit and setupViews uses it to set static texts, colors, the statistics adapter, click
 * listeners and the chat. renderModel then rewrites the dynamic parts each time a model arrives
 * and stores isMyClub and isLeader, which onOtherClick reads, so taps act on the last rendered
 * model. Dialog callbacks feed changeDescription and changeJoinRequirements, and join or leave
 * results come back through handleOtherUpdate and renderModel.
 */
package org.pelrirel.balootmasters.club.tabs.general

import android.animation.Animator
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.club.create.ClubJoinRequirementsFragment
import app.club.create.EditDescriptionFragment
import app.Directions
import app.localize
import app.navigateBack
import app.session2.LocaleManager
import app.session2.UserSession
import app.gallery.GalleryDialog
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.ui.binding.ClubGeneralBinding
import app.ui.tab.TabContentFragment
import ui.update.UIUpdate
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.club.model.ClubModel
import org.pelrirel.balootmasters.club.model.LeaveModel
import org.pelrirel.balootmasters.club.tabs.general.adapters.StatisticsAdapter
import org.pelrirel.balootmasters.club.tabs.general.model.ClubGeneralTabVM
import org.pelrirel.balootmasters.common.model.ChatType
import org.pelrirel.balootmasters.clubs.model.JoinClubModel
import org.pelrirel.balootmasters.profilegallery.model.ImageItem
import org.pelrirel.balootmasters.profilegallery.model.ImageStatus
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.SystemMessage
import org.pelrirel.balootmasters.service.comunication.SystemMessageType

/**
 * Typed on BaseModel rather than ClubModel, so renderModel and handleOtherUpdate receive several
 * model kinds and branch on their runtime type.
 */
class ClubGeneralTabView :
    TabContentFragment<BaseModel, ClubGeneralTabVM>() {

    override val modelClazz: Class<ClubGeneralTabVM> = ClubGeneralTabVM::class.java
    override val stubLayout: Int = R.layout.club_general_layout
    /**
     * Assigned only in setupContentView; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: ClubGeneralBinding
    /**
     * Created in setupViews; renderModel replaces its whole statistics list on every ClubModel.
     */
    private lateinit var adapter: StatisticsAdapter
    /**
     * Resolved in setupViews only when a context exists; otherwise both stay 0, which as an
     * Android color int is fully transparent.
     */
    private var openClubColor = 0
    private var privateClubColor = 0

    // join status value of an open club
    private val openJoinStatus = 1

    /**
     * Both flags are rewritten by renderModel and read by onOtherClick to pick what the
     * description, avatar and join button do.
     */
    private var isMyClub = false
    private var isLeader = false

    /**
     * Only an explicit false in success closes the tab; the early return keeps the views from
     * being filled with a failed model.
     */
    override fun renderModel(modelData: BaseModel) {
        if (modelData.success == false) {
            navigateBack()
            return
        }
        if (modelData is ClubModel) {
            isMyClub = modelData.isMyClub
            if (isMyClub) {
                binding.chatComponent.setVisible()
            } else {
                binding.chatComponent.setGone()
            }
            isLeader = modelData.isLeader
            // A null statistics block sets the adapter list to null; otherwise five entries are
            // built in fixed order: members, fame points, total games, wins, win percent.
            adapter.statistics =
                modelData.statistics?.let { statistics ->
                    ArrayList<StatisticsAdapter.Statistic>().apply {
                        add(
                            StatisticsAdapter.Statistic(
                                null,
                                statistics.currentMembers,
                                StatisticsAdapter.Type.MEMBERS
                            )
                        )
                        add(
                            StatisticsAdapter.Statistic(
                                null,
                                statistics.famePoints,
                                StatisticsAdapter.Type.FAME_POINTS
                            )
                        )
                        add(
                            StatisticsAdapter.Statistic(
                                adapter.localize("profile_total_games"),
                                statistics.totalGames,
                                StatisticsAdapter.Type.OTHER
                            )
                        )
                        add(
                            StatisticsAdapter.Statistic(
                                adapter.localize("profile_wins"),
                                statistics.wins,
                                StatisticsAdapter.Type.OTHER
                            )
                        )
                        // winsPercent is scaled from a fraction and truncated, e.g. 0.456 becomes
                        // 45.6 and then 45.
                        add(
                            StatisticsAdapter.Statistic(
                                adapter.localize("club_win_percent"),
                                (statistics.winsPercent * 100).toInt(),
                                StatisticsAdapter.Type.WINS_PERCENT
                            )
                        )
                    }
                }
            // The whole data set is signalled as changed because the list object was replaced, not
            // edited in place.
            adapter.notifyDataSetChanged()
            binding.clubView.bind(modelData.club, isInGame = false)
            val level = modelData.club.level
            binding.fifthLabel.text = "${localize("profile_level")} $level"
            if (modelData.isLeader) {
                binding.firstIcon.setVisible()
            } else {
                binding.firstIcon.setGone()
            }
            val likes = modelData.likes
            binding.sixthLabel.text = "$likes ${localize("likes")}"
            // In the user's own club the button stays enabled and shows the full heart once likes
            // is above 0; in another club it is enabled only while canLike, with the full heart
            // shown when liking is not possible.
            if (isMyClub) {
                binding.thirdButton.isEnabled = true
                binding.thirdButton.setImageResource(if (likes > 0) R.drawable.icon_heart_full else R.drawable.icon_heart)
            } else {
                binding.thirdButton.isEnabled = modelData.canLike
                binding.thirdButton.setImageResource(if (modelData.canLike) R.drawable.icon_heart else R.drawable.icon_heart_full)
            }
            val experience = modelData.experience
            val iconRes: Int
            // For Arabic the Unicode left-to-right mark is prefixed so the number and the
            // following word keep left-to-right order inside right-to-left text.
            if (LocaleManager.isArabic) {
                binding.firstLabel.text =
                    "\u200e${experience.my} ${localize("points")}"
                binding.secondLabel.text =
                    "\u200e${experience.left} ${localize("profile_points_left")}"
            } else {
                binding.firstLabel.text = "${experience.my} ${localize("points")}"
                binding.secondLabel.text =
                    "${experience.left} ${localize("profile_points_left")}"
            }
            // The bar spans the current level's range and fills by what is already earned, e.g.
            // start 100, next 300, left 50 gives max 200 and progress 150.
            binding.progressBar.max = experience.next - experience.start
            binding.progressBar.progress = binding.progressBar.max - experience.left
            // A plain member gets the leave icon and the leave label; leaders and visitors get the
            // join-status label and either an edit icon or the join icon.
            if (isMyClub && modelData.isLeader.not()) {
                //my club and not leader
                iconRes = R.drawable.icon_club_leave
                binding.thirdIcon.setGone()
                binding.thirdInfoText.setGone()
                binding.thirdLabel.setGone()
                binding.fourthLabel.setVisible()
            } else {
                //other club or my club and leader
                binding.thirdInfoText.setVisible()
                binding.fourthLabel.setGone()
                // Only a joinStatus equal to openJoinStatus counts as open; every other value is
                // shown as private.
                if (modelData.club.joinStatus == openJoinStatus) {
                    binding.thirdLabel.text = localize("join_open")
                    binding.thirdLabel.setTextColor(openClubColor)
                } else {
                    binding.thirdLabel.text = localize("tab_private")
                    binding.thirdLabel.setTextColor(privateClubColor)
                }
                if (modelData.isLeader) {
                    binding.thirdIcon.setVisible()
                    iconRes = if (modelData.club.joinStatus == openJoinStatus) {
                        R.drawable.icon_club_open
                    } else {
                        R.drawable.icon_club_private
                    }
                } else {
                    binding.thirdIcon.setGone()
                    iconRes = R.drawable.icon_club_join
                }
            }
            binding.secondButton.setImageResource(iconRes)
            val info = modelData.info
            // With no context the description area keeps whatever it showed before.
            context?.let { ctx ->
                if (isLeader) {
                    binding.secondIcon.setVisible()
                    if (info.isNullOrEmpty()) {
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.darker_gray
                            )
                        )
                        binding.titleText.text = localize("empty_own_club_description")
                        binding.titleText.gravity = Gravity.CENTER
                    } else {
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.default_text_color
                            )
                        )
                        binding.titleText.text = info
                        binding.titleText.gravity =
                            if (LocaleManager.isArabic) Gravity.RIGHT or Gravity.CENTER_VERTICAL else Gravity.LEFT or Gravity.CENTER_VERTICAL
                    }
                    // Listeners are registered again here because the non-leader branch clears
                    // them, and the leader flag can change between models.
                    binding.secondIcon.setOnClickListener(this@ClubGeneralTabView)
                    binding.titleText.setOnClickListener(this@ClubGeneralTabView)
                } else {
                    binding.secondIcon.setGone()
                    if (info.isNullOrEmpty()) {
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.darker_gray
                            )
                        )
                        binding.titleText.text = localize("empty_club_description")
                        binding.titleText.gravity = Gravity.CENTER
                    } else {
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.default_text_color
                            )
                        )
                        binding.titleText.text = info
                        binding.titleText.gravity =
                            if (LocaleManager.isArabic) Gravity.RIGHT or Gravity.CENTER_VERTICAL else Gravity.LEFT or Gravity.CENTER_VERTICAL
                    }
                    binding.titleText.setOnClickListener(null)
                    binding.secondIcon.setOnClickListener(null)
                }
            }
        } else if (modelData is LeaveModel && modelData.hasError().not()) {
            activity?.let {
                Navigation.findNavController(
                    it,
                    R.id.nav_host_fragment
                )
            }?.popBackStack(R.id.home_view, false)
        }
    }

    /**
     * A transition with zero duration turns on chat update throttling; the animator is returned
     * unchanged.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator {
        val anim = super.onCreateAnimator(transit, enter, nextAnim)
        if (anim.duration == 0L) {
            binding.chatComponent.updatesThrottled = true
        }
        return anim
    }

    override fun setupContentView(fragmentView: View) {
        binding = ClubGeneralBinding.bind(fragmentView)
    }

    /**
     * Also decides chat visibility once, by comparing the session user's club id with the viewed
     * club.
     */
    override fun setupViews() {
        context?.let { ctx ->
            openClubColor = ContextCompat.getColor(ctx, R.color.open_club_text_color)
            privateClubColor = ContextCompat.getColor(ctx, R.color.private_club_text_color)
        }
        // This is a first guess before any model arrives. renderModel replaces it with the model's
        // isMyClub.
        isMyClub = UserSession.clubId == viewController.clubId

        adapter = StatisticsAdapter()
        // The like button stays disabled until renderModel decides from the model.
        binding.thirdButton.isEnabled = false
        binding.descriptionText.text = localize("profile_statistics")
        binding.thirdInfoText.text = localize("join_club")
        binding.fourthLabel.text = localize("leave")
        // Nested scrolling is off so the statistics list scrolls together with its parent instead
        // of on its own.
        binding.membersList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.membersList.adapter = adapter
        binding.membersList.isNestedScrollingEnabled = false
        binding.thirdButton.setOnClickListener(this)
        binding.clubView.setOnClickListener(this)
        binding.clubView.setOnClickListener(this)
        binding.firstIcon.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        binding.thirdIcon.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.secondIcon.setOnClickListener(this)
        binding.actionButton.text = localize("customization")
        binding.actionButton.setOnClickListener(this)
        binding.clubImage.setOnClickListener(this)
        // Only members of the viewed club get a chat bound to their session club id; everyone else
        // loses the chat, the club image and the customization button.
        if (UserSession.user?.clubId == viewController.clubId) {
            binding.chatComponent.setVisible()
            binding.chatComponent.setupChat(
                activity,
                viewLifecycleOwner,
                UserSession.clubId.toString(),
                ChatType.Club,
                true
            )
        } else {
            binding.chatComponent.setGone()
            binding.clubImage.setGone()
            binding.actionButton.setGone()
            val titleText = binding.titleText
            val orientation =
                context?.resources?.configuration?.orientation
                    ?: Configuration.ORIENTATION_PORTRAIT
            // In landscape the title gets a top margin of 50 and a bottom margin of 15, both raw
            // pixels as setMargins takes them, keeping the left and right margins.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val layoutParams =
                    titleText.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(
                    layoutParams.leftMargin, 50,
                    layoutParams.rightMargin, 15
                )
                titleText.layoutParams = layoutParams
            }
        }
    }

    /**
     * A full refresh passes true to bindModel and a delta refresh passes false; either way chat
     * updates are throttled afterwards.
     */
    override fun refreshView(deltaUpdate: Boolean) {
        bindModel(!deltaUpdate)
        binding.chatComponent.updatesThrottled = true
    }

    /**
     * Only error-free JoinClubModel updates act; other update kinds are ignored here.
     */
    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        val data = uiUpdate.data
        if (data is JoinClubModel) {
            if (data.hasError().not()) {
                // A null clubId is treated as a request that awaits approval and only shows a
                // dialog; a clubId means the join completed.
                if (data.clubId == null) {
                    showMessageDialog(
                        R.drawable.success_pop_up_icon,
                        localize("club_join_request_message"),
                        localize("club_join_request_title")
                    )
                } else {
                    // The new profile destination is built before navigateBack runs, then
                    // navigated to with start tab 3 and sub tab 0.
                    val directions = Directions.profileGlobal(UserSession.userId, data.clubId)
                    directions.setStartTab(3)
                    directions.setSubTab(0)
                    navigateBack()
                    navigate(directions)
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads the club through the view model, which later calls renderModel
     * again.
     */
    override fun onRefresh() {
        viewController.loadClub()
    }

    /**
     * Dispatches on the clicked view id; a null view matches no branch and does nothing.
     */
    override fun onOtherClick(v: View?) {
        when (v?.id) {
            // Only leaders open the editor; for anyone else taps on the description are ignored
            // here.
            R.id.edit_description, R.id.description -> {
                if (isLeader) {
                    viewController.model?.let { model ->
                        if (model is ClubModel) {
                            val description = model.info
                            val descriptionPrice = model.infoPrice
                            val editDescriptionForm =
                                EditDescriptionFragment().apply {
                                    // A missing description opens the editor with an empty text.
                                    this.description = description ?: ""
                                    charCount = descriptionPrice
                                    arguments = Bundle().apply {
                                        putInt(
                                            "key_layout",
                                            R.layout.edit_club_description_dialog
                                        )
                                    }
                                    // The callback uses famePoints and infoPrice from the model
                                    // captured when the dialog opened, so later model updates do
                                    // not change that check.
                                    onButtonClickListener = { _, data ->
                                        if (data is String) {
                                            changeDescription(
                                                data,
                                                model.famePoints,
                                                model.infoPrice
                                            )
                                        }
                                    }
                                }
                            editDescriptionForm.show(childFragmentManager, null)
                        }
                    }
                }
            }
            // Leaders go to the avatar change screen; others see the club avatar in a gallery
            // dialog, and a club without an avatar does nothing.
            R.id.club_view, R.id.edit_avatar -> {
                if (isLeader) {
                    viewController.model?.let { model ->
                        if (model is ClubModel) {
                            val array = Directions.changeClubAvatar()
                            navigate(array)
                        }
                    }
                } else {
                    val model = viewController.model
                    if (model is ClubModel) {
                        model.club.avatar?.let { avatar ->
                            val imageItem =
                                arrayOf(
                                    ImageItem(
                                        0,
                                        null,
                                        null,
                                        0,
                                        false,
                                        ImageStatus.Processed,
                                        avatar
                                    )
                                )
                            GalleryDialog().apply { images = imageItem }.show(childFragmentManager, "GalleryDialog")
                        }
                    }
                }
            }
            // Branches are tried in order: leader edits requirements, plain member confirms
            // leaving, a user already in another club gets a restriction notice, and only a user
            // with no club reaches the requirement checks.
            R.id.join_btn -> {
                if (isLeader) {
                    showEditJoinRequirementsDialog()
                } else if (isMyClub && isLeader.not()) {
                    showTwoButtonsDialog(
                        R.drawable.icon_popup_warning,
                        localize("leave_club_message"),
                        localize("warning"),
                        button1bgr = R.drawable.button_popup_green,
                        button2bgr = R.drawable.button_popup_red,
                        button1action = {
                            viewController.leaveClub()
                        }
                    )
                } else if (!isMyClub && UserSession.clubId != null) {
                    showMessageDialog(
                        R.drawable.icon_popup_warning,
                        localize("club_join_restriction"),
                        localize("info")
                    )
                } else {
                    // For example, required level 10, user level 7, required wins 5 and 8 wins
                    // with room left gives levelOK false and winsOK true, so the level message is
                    // shown and joinClub is not called.
                    viewController.model?.let { model ->
                        if (model is ClubModel) {
                            val myWins = model.wins
                            // A missing session user counts as level 0, which only passes a
                            // required level of 0 or less.
                            val myLevel = UserSession.user?.level ?: 0
                            val requiredLevel = model.club.joinRequirements.level
                            val requiredWins = model.club.joinRequirements.wins
                            val hasRoom =
                                model.club.currentMembers < model.club.maxMembers
                            val levelOK = myLevel >= requiredLevel
                            val winsOK = myWins >= requiredWins
                            if (hasRoom && levelOK && winsOK) {
                                viewController.joinClub()
                            } else {
                                // A full club is reported first even when level or wins also fall
                                // short; both failing gives the combined requirement message.
                                val message = when {
                                    hasRoom.not() -> localize("full_club_message")
                                    levelOK.not() && winsOK.not() -> localize("club_requirement_message")
                                    levelOK.not() -> localize("club_level_requirement_message")
                                    winsOK.not() -> localize("club_wins_requirement_message")
                                    else -> ""
                                }
                                showMessageDialog(R.drawable.icon_popup_warning, message, localize("alert"))
                            }
                        }
                    }
                }
            }
            // Opens the same requirements editor as the leader's join button.
            R.id.edit_join_status -> showEditJoinRequirementsDialog()
            // The server side decides whether the like counts; the button state is updated later
            // by renderModel from canLike and likes.
            R.id.like_btn -> {
                viewController.likeClub()
            }
            // Passes the current leader flag so the customization screen knows who opened it.
            R.id.customization_btn, R.id.customization_banner -> {
                val directions = Directions.ActionZaldeVan()
                directions.setIsLeader(isLeader)
                navigate(directions)
            }
        }
    }

    /**
     * The change goes to the view model only when fame points cover the cost, e.g. 40 points
     * against a cost of 50 shows the toast, while exactly 50 is enough.
     */
    private fun changeDescription(description: String, famePoints: Int, descriptionCost: Int) {
        if (famePoints < descriptionCost) {
            callbackActivity?.onSystemMessage(
                SystemMessage(
                    SystemMessageType.TOAST_NEUTRAL,
                    "insufficient_fame_points_message",
                    null
                )
            )
        } else {
            viewController.setDescription(description)
        }
    }

    /**
     * Forwards the dialog's values in the order the view model expects: status, minimum level,
     * minimum wins.
     */
    private fun changeJoinRequirements(joinStatus: Int, level: Int, wins: Int) {
        viewController.setJoinRequirements(joinStatus, level, wins)
    }

    /**
     * The dialog is prefilled with the club's current options, status and requirements; without a
     * ClubModel nothing opens, and only a JoinRequirementsOutput result is applied.
     */
    private fun showEditJoinRequirementsDialog() {
        viewController.model?.let { model ->
            if (model is ClubModel) {
                val mCreateOptions =
                    model.createOptions
                val mJoinStatus = model.club.joinStatus
                val mJoinRequirements =
                    model.club.joinRequirements
                val editJoinRequirementsForm = ClubJoinRequirementsFragment().apply {
                    clubOptions = mCreateOptions
                    joinRequirements = mJoinRequirements
                    joinStatus = mJoinStatus
                    arguments = Bundle().apply {
                        putInt(
                            "key_layout",
                            R.layout.edit_join_requirements
                        )
                    }
                    onButtonClickListener = { _, data ->
                        if (data is ClubJoinRequirementsFragment.JoinRequirementsOutput) {
                            changeJoinRequirements(
                                data.joinStatus,
                                data.minLevel,
                                data.minWins
                            )
                        }
                    }
                }
                editJoinRequirementsForm.show(
                    childFragmentManager,
                    "EditJoinRequirementsDialog"
                )
            }
        }
    }
}
