/*
 * Shows a paged list of clubs, with the user's own club first, and lets the user open a club, ask
 * to join one, filter the list or create a club. ClubsViewModel does the loading: renderModel
 * draws each ClubsModel it publishes, and handleOtherUpdate reacts to the create and join results.
 * Paging, refreshing and the filter dialog all write the page or filter into the view model and
 * then call loadClubs. The adapter and binding are created in setupContentView and setupViews, so
 * both must run before any model is rendered. The create dialog is shown under the tag
 * "CreateClubDialog". The view model's messages and the create result look it up by that tag.
 */
package org.pelrirel.balootmasters.clubs

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.appsflyer.AppsFlyerLib

import app.Directions.clubView
import app.Directions.profileGlobal
import app.Directions.localize
import app.Directions.recyclerBehavior
import app.club.create.ClubFilterDialogFragment
import app.club.create.CreateClubFragment
import app.club.list.ui.ClubListAdapter
import app.analytics.AnalyticsLogger
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.localizer.Localizer
import app.session2.UserSession
import app.ui.binding.ClubsLayoutBinding
import ui.update.UIUpdate

import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.app.BLTApplication
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import org.pelrirel.balootmasters.clubs.model.ClubsModel
import org.pelrirel.balootmasters.clubs.model.ClubsViewModel
import org.pelrirel.balootmasters.clubs.model.CreateClubModel
import org.pelrirel.balootmasters.clubs.model.Filter
import org.pelrirel.balootmasters.clubs.model.JoinClubModel
import org.pelrirel.balootmasters.common.model.Club
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl
import org.pelrirel.balootmasters.service.comunication.BaseModel

class ClubsView : BaseFragment<ClubsModel, ClubsViewModel>(), PageControl.PageListener,
    ClubListAdapter.ClubClickListener {

    /**
     * Bound in setupContentView and set back to null in onDestroyView, so every use goes through
     * ?. and does nothing while no view exists.
     */
    override var binding: ClubsLayoutBinding? = null
    /**
     * This is set in setupViews. renderModel reads it without a check, so a model bound earlier
     * would throw.
     */
    private lateinit var adapter: ClubListAdapter

    /**
     * Builds the adapter's list from scratch on each call, then sets the empty-state title, the
     * wins and the page control.
     */
    override fun renderModel(model: ClubsModel) {
        val model1 = model as ClubsModel
        val clubs = model1.clubs
        val myClub = model1.myClub
        val data: MutableList<Club> = mutableListOf()

        if (myClub != null) {
            adapter.selectedClub = myClub
            // The member's own club goes at index 0, ahead of the server list, and is also marked
            // as the selected club.
            data.add(0, myClub)
        } else {
            adapter.selectedClub = null
        }

        if (clubs != null) {
            data.addAll(clubs)
            // If clubs is null the adapter gets null, even when myClub is set, so the user's own
            // club is not listed on its own.
            adapter.clubs = data.toTypedArray()
        } else {
            adapter.clubs = null
        }

        adapter.notifyDataSetChanged()
        // The "no clubs" title is hidden only when the server list itself has entries. For
        // example, myClub set and clubs empty gives itemCount 1, but the title still shows.
        if (adapter.itemCount > 0 && model1.clubs.isNotEmpty()) {
            binding?.titleText?.setGone()
        } else {
            binding?.titleText?.setVisible()
        }
        adapter.userWins = model1.wins

        val pageInfo = model1.pageInfo
        // One page or less hides the control. For example, maxPage 1 hides it, while page 2 of
        // maxPage 3 lays out three pages and shows the control.
        if (pageInfo == null || pageInfo.maxPage <= 1) {
            binding?.pageControl?.setGone()
        } else {
            binding?.pageControl?.layoutPages(pageInfo.page, pageInfo.maxPage)
            binding?.pageControl?.setVisible()
        }
    }

    /**
     * A null club is ignored. Otherwise only the id is passed to the view model, and the outcome
     * comes back as a JoinClubModel in handleOtherUpdate.
     */
    override fun onJoinRequested(club: Club?) {
        when (club) {
            null -> return
            else -> {
                val viewController = viewController as ClubsViewModel

                viewController.joinClub(club.clubId)
            }
        }
    }

    override val title: String get() {
        return localize(this, "vc_title_clubs")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupContentView(fragmentView: View) {
        binding = ClubsLayoutBinding.bind(fragmentView)
    }

    /**
     * Runs after setupContentView, since every binding access here needs the bound layout. The
     * adapter is created before it is attached to the recycler view.
     */
    override fun setupViews() {
        adapter = ClubListAdapter(requireContext(), this)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.adapter = adapter
        recyclerBehavior(binding?.recyclerView, 0)

        binding?.titleText?.text = localize(this, "no_clubs")
        binding?.newClubBtn?.text = localize(this, "new_club")
        binding?.subtitleText?.text = localize(this, "filter")

        binding?.newClubBtn?.setOnClickListener(this)
        binding?.filterIcon?.setOnClickListener(this)
        binding?.pageControl?.setListener(this)

        (viewController as ClubsViewModel).messages.observe(viewLifecycleOwner) { s ->
            setLocalizedTitle(this, s)
        }
    }

    /**
     * Updates with any other data type, and errors for joins, get no handling here.
     */
    override fun handleOtherUpdate(uiUpdate: UIUpdate<BaseModel>) {
        when (val data = uiUpdate.data) {
            is CreateClubModel -> {
                if (uiUpdate.state == 1) {
                    val action = profileGlobal(
                        UserSession.userId,
                        data.clubId
                    )

                    action.startTab = 3
                    action.subTab = 0

                    // The create dialog is closed before navigating. It is found by the same tag
                    // it was shown with in onOtherClick.
                    childFragmentManager.findFragmentByTag("CreateClubDialog")
                        ?.let { if (it is CreateClubFragment) it.dismissSafely() }

                    navigate(action)
                }
            }

            is JoinClubModel -> {
                if (!data.hasError()) {
                    when (val clubId = data.clubId) {
                        // A successful join with no clubId only shows the request message. A
                        // clubId opens the profile screen with the same tabs as after creating a
                        // club.
                        null -> showMessageDialog(
                            R.drawable.success_pop_up_icon,
                            localize(this, "club_join_request_message"),
                            localize(this, "club_join_request_title")
                        )
                        else -> {
                            val action = profileGlobal(
                                UserSession.userId,
                                clubId
                            )

                            action.startTab = 3
                            action.subTab = 0

                            navigate(action)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads with whatever page and filter the view model already holds.
     */
    override fun onRefresh() {
        (viewController as ClubsViewModel).loadClubs()
    }

    override fun onOtherClick(view: View?) {
        when (view?.id) {
            R.id.new_club_btn -> {
                val viewModel = viewController as ClubsViewModel

                AppsFlyerLib.getInstance()
                    .logEvent(
                        BLTApplication.getAppContext(),
                        "New_Club_Button_Pressed", null
                    )

                AnalyticsLogger.logEvent(
                    "New_Club_Button_Pressed",
                    null
                )

                // A missing user counts as level 0, and missing requirements default to level 10.
                // For example, level 7 with no requirements loaded is below 10, so the popup shows
                // "10" in place of "%@".
                val userLevel = UserSession.user?.level ?: 0
                val requiredLevel = viewModel.modelLiveData.value?.createRequirements?.level ?: 10
                val isMember = viewModel.model?.myClub != null

                when {
                    // The level gate is checked before membership, so a member below the required
                    // level sees the level popup. A missing user counts as level 0 and is always blocked.
                    userLevel < requiredLevel -> showMessageDialog(
                        R.drawable.icon_popup_level,
                        localize(this, "level_restriction").replace("%@", requiredLevel.toString()),
                        localize(this, "alert")
                    )
                    isMember -> showMessageDialog(
                        R.drawable.icon_popup_warning,
                        localize(this, "currently_member_of_club_message"),
                        localize(this, "info")
                    )
                    else -> {
                        // The dialog opens only when both the create options and the price are
                        // known. Otherwise the click does nothing beyond the analytics events.
                        val options = viewModel.currentCreateOptions()
                        val price = viewModel.modelLiveData.value?.createRequirements?.price

                        if (options != null && price != null) {
                            val createDialog = CreateClubFragment()
                            val bundle = Bundle()

                            val localizedTitle = localizeCommon("create_club")
                            // A null or blank lookup falls back to the raw key "create_club" as
                            // the title.
                            val title: String = if (localizedTitle.isNullOrBlank()) "create_club" else localizedTitle

                            bundle.putString(
                                "key_title",
                                title
                            )

                            bundle.putInt(
                                "key_layout",
                                R.layout.create_club_dialog
                            )

                            bundle.putBoolean(
                                "light_purple_header",
                                true
                            )

                            createDialog.options = options
                            createDialog.price = price
                            createDialog.arguments = bundle
                            // The button code is ignored, and only CreateClubFragment.OutData
                            // leads to a create call. Its result returns to handleOtherUpdate as a
                            // CreateClubModel.
                            createDialog.onButtonClickListener = { code, data ->
                                when (data) {
                                    is CreateClubFragment.OutData -> {
                                        val viewController = viewController as ClubsViewModel

                                        viewController.createClub(
                                            data.name,
                                            data.joinStatus,
                                            data.minLevel,
                                            data.minWins
                                        )
                                    }
                                }
                            }

                            createDialog.show(childFragmentManager, "CreateClubDialog")
                        }
                    }
                }
            }

            R.id.filter_icon -> {
                val viewModel = viewController as ClubsViewModel

                AppsFlyerLib.getInstance()
                    .logEvent(
                        BLTApplication.getAppContext(),
                        "Clubs_Filter_Button_Pressed", null
                    )

                AnalyticsLogger.logEvent(
                    "Clubs_Filter_Button_Pressed",
                    null
                )

                val options = viewModel.currentCreateOptions()

                // Without create options the filter dialog is not shown at all.
                if (options != null) {
                    val current = viewModel.filter
                    val filterDialog = ClubFilterDialogFragment()
                    val args = Bundle()
                    args.putInt("key_layout", R.layout.filter_dialog)

                    filterDialog.options = options
                    // A copy, so the dialog never writes into the live filter.
                    filterDialog.filter = current?.copy()

                    // Each choice list gets -1 placed ahead of the server's options. For example,
                    // level options [5, 10] become [-1, 5, 10], while base is always the fixed
                    // three values.
                    val base = arrayOf(-1, 1, 2)
                    val status = mutableListOf<Int>()
                    val level = mutableListOf<Int>()
                    val wins = mutableListOf<Int>()

                    status.add(-1)
                    status.addAll(filterDialog.options.joinStatus)

                    level.add(-1)
                    level.addAll(filterDialog.options.level)

                    wins.add(-1)
                    wins.addAll(filterDialog.options.wins)

                    filterDialog.filterOptions = ClubFilterDialogFragment.FilterOptions(
                        base,
                        status.toTypedArray(),
                        level.toTypedArray(),
                        wins.toTypedArray()
                    )

                    filterDialog.arguments = args
                    filterDialog.onButtonClickListener = { code, data ->
                        when (data) {
                            is ClubFilterDialogFragment.OutData -> {
                                // The dialog's choices become a new Filter that replaces the old
                                // one, instead of being merged into it.
                                val filter = Filter(
                                    data.full,
                                    data.joinStatus,
                                    data.minLevel,
                                    data.minWins
                                )

                                applyFilter(filter)
                            }
                        }
                    }

                    filterDialog.show(childFragmentManager, "FilterDialog")
                }
            }
        }
    }

    /**
     * Null clubs are ignored. The user's own club, matched on UserSession.clubId, opens the
     * profile screen, and any other club opens the club view.
     */
    override fun onClubSelected(club: Club?) {
        if (club != null) {
            if (UserSession.clubId == club.clubId) {
                val action = profileGlobal(
                    UserSession.userId,
                    club.clubId
                )

                action.startTab = 3
                action.subTab = 0

                navigate(action)
            } else {
                val action = clubView(club.clubId)
                navigate(action)
            }
        }
    }

    override fun onPageSelected(page: Int) {
        val viewModel = viewController as ClubsViewModel
        // The page is stored first because loadClubs reads it from the view model.
        viewModel.page = page
        viewModel.loadClubs()
    }

    override val modelClazz: Class<ClubsViewModel> get() {
        return ClubsViewModel::class.java
    }

    override val stubLayout: Int get() {
        return R.layout.clubs_layout
    }

    private fun applyFilter(filter: Filter) {
        val viewModel = viewController as ClubsViewModel
        // The filter is stored before reloading, and the new results start from their first page.
        viewModel.filter = filter
        viewModel.page = 1
        viewModel.loadClubs()
    }

    companion object {

        /**
         * Does nothing without a message or an open create dialog. The message is treated as a key
         * under "Common.", and a null or blank result shows the raw message instead. With no
         * string map loaded, the lookup returns "Common.<key>", which is not blank, so that full
         * key is what appears.
         */
        private fun setLocalizedTitle(clubsView: ClubsView, s: String?) {
            if (s != null) {
                val createClubDialog = clubsView.childFragmentManager
                    .findFragmentByTag("CreateClubDialog")
                if (createClubDialog is CreateClubFragment) {
                    val descriptionText = createClubDialog.binding.descriptionText
                    val localized = localizeCommon(s)
                    descriptionText.text = if (localized.isNullOrBlank()) s else localized
                }
            }
        }

        /**
         * Looks up "Common.<key>" in the current locale. Returns null without a localizer,
         * an empty string for a missing key and the full key when no string map is loaded.
         */
        private fun localizeCommon(key: String): String? {
            val fullKey = "Common.$key"
            // With no Localizer instance, callers get null and use their own fallback text.
            val localizer = Localizer.instance ?: return null
            val strings = localizer.currentLocale?.translations
            if (strings == null) {
                Log.e("Localizer", "The string map is null")
                return fullKey
            }
            if (!strings.containsKey(fullKey)) {
                Log.e("Localizer", "$fullKey not found in current locale")
                // An empty string, not null, marks a missing key. Both callers treat it as blank
                // and fall back.
                return ""
            }
            return strings[fullKey]
        }
    }
}
