/*
 * Shows the club leaderboard in two tabs, weekly and all-time, driven by ClubRankingsVM. Button
 * taps and page selections call loadClubs on the view controller, and each loaded ClubRankingModel
 * comes back through renderModel. renderModel then sets the tab from the data, fills the adapter,
 * sets the button states and shows or hides the page control. The binding exists only between
 * setupContentView and onDestroyView, and every access is null-safe, so calls outside that window
 * do nothing.
 */
package app.leaderboards.clubs

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.Directions
import app.leaderboards.setGone
import app.leaderboards.setVisible
import app.ui.binding.ClubRankingsBinding
import app.ui.tab.TabContentFragment
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.Club
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl
import org.pelrirel.balootmasters.leaderboards.clubs.model.AllTimeTab
import org.pelrirel.balootmasters.leaderboards.clubs.model.ClubRankingModel
import org.pelrirel.balootmasters.leaderboards.clubs.model.ClubRankingsVM
import org.pelrirel.balootmasters.leaderboards.clubs.model.WeeklyTab
import org.pelrirel.balootmasters.service.comunication.BaseModel

// Tab 1 is the weekly ranking, tab 2 the all-time ranking.
class ClubRankingsFragment :
    TabContentFragment<ClubRankingModel, ClubRankingsVM>(), PageControl.PageListener, ClubRankingAdapter.ClubClickListener {
    private var _binding: ClubRankingsBinding? = null
    /**
     * Built with this fragment as its click listener, so row taps arrive in onClubClicked.
     */
    private val adapter = ClubRankingAdapter(this)

    override val stubLayout: Int get() {
        return R.layout.club_rankings_view
    }

    override fun setupContentView(fragmentView: View) {
        _binding = ClubRankingsBinding.bind(fragmentView)
    }

    override fun setupViews() {
        _binding?.rankingList?.run {
            layoutManager = LinearLayoutManager(
                this@ClubRankingsFragment.requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        }
        _binding?.rankingList?.adapter = adapter
        _binding?.rankingList?.setHasFixedSize(true)
        _binding?.inviteButton?.setOnClickListener(this)
        _binding?.backButton?.setOnClickListener(this)
        _binding?.pageControl?.setListener(this)
        // inviteButton acts as the weekly tab button and backButton as the all-time one.
        _binding?.inviteButton?.text = Directions.localize(this, "subtab_weekly")
        _binding?.backButton?.text = Directions.localize(this, "subtab_all_time")
    }

    override fun onOtherClick(v: View?) {
        when (v?.id) {
            R.id.weekly_tab -> {
                viewController.tab = 1
                // The weekly ranking loads without a page number.
                viewController.loadClubs(viewController.tab, null)
            }

            R.id.all_time_tab -> {
                viewController.tab = 2
                // The all-time tab loads only once a model exists, reusing its current page or
                // page 1; with no model the tab changes but nothing is loaded.
                viewController.model?.let { model ->
                    viewController.loadClubs(viewController.tab, model.pageInfo?.page ?: 1)
                }
            }
        }
    }

    override fun renderModel(modelData: ClubRankingModel) {
        val clubModel = modelData as ClubRankingModel
        // The tab is taken from the loaded data (weekly rewards come only with the weekly tab, page
        // info only with the all-time tab), so the button states below match what is shown.
        when {
            clubModel.weeklyRewards != null -> {
                viewController.tab = 1
            }

            clubModel.pageInfo != null -> {
                viewController.tab = 2
            }
        }
        // Filter out top 3 clubs

        adapter.apply {
            // Skips the first three entries, e.g. 10 clubs leave ranks 4 to 10, and fewer than 3
            // leave an empty array. A null leaderboard gives null.
            clubs = clubModel.leaderboard?.drop(3)?.toTypedArray()
            rankingModel = clubModel
            notifyDataSetChanged() // Ensure the adapter is updated to reflect data changes
            notifyDataSetChanged()
        }
        // The button for the tab on screen is disabled, so only the other tab can be chosen.
        when (viewController.tab) {
            1 -> {
                _binding?.run {
                    inviteButton?.isEnabled = false
                    backButton?.isEnabled = true
                }
            }

            2 -> {
                _binding?.run {
                    inviteButton?.isEnabled = true
                    backButton?.isEnabled = false
                }
            }
        }
        // The page control appears only with more than one page, e.g. page 2 of 5 lays out 5 pages
        // with the second one current. With no page info its visibility is left unchanged.
        clubModel.pageInfo?.let { pageInfo ->
            if (pageInfo.maxPage > 1) {
                _binding?.pageControl?.apply {
                    layoutPages(pageInfo.page, pageInfo.maxPage)
                    setVisible()
                }
            } else {
                _binding?.pageControl?.setGone()
            }
        }
        // This hides the page control on the weekly tab even when it was shown for an earlier
        // all-time load.
        if (viewController.tab == 1) {
            _binding?.pageControl?.setGone()
        }
    }

    override val modelClazz: Class<ClubRankingsVM> get() {
        return ClubRankingsVM::class.java
    }

    override fun onPageSelected(index: Int) {
        // Any page selection loads the all-time tab at that index.
        viewController.loadClubs(2, index)
    }

    override val binding: ViewDataBinding? get() {
        return _binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held or touched later.
        _binding = null
    }

    override fun onClubClicked(club: Club?) {
        // A null club is ignored; otherwise the app navigates to that club's view by its id.
        club?.let {
            navigate(Directions.clubView((it.clubId)))
        }
    }
}
