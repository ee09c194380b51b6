/*
 * Shows a screen that explains club rankings and their weekly rewards. setupContentView binds the
 * layout, then setupViews fills the section titles, the ten place labels and the info texts from
 * localized strings, and starts a ranking request. When a ClubRankingModel arrives, renderModel
 * writes its weekly rewards into the ten reward labels. Other model types are ignored.
 */
package org.pelrirel.balootmasters.leaderboards.clubs.info

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.base.fragment.BaseFragment
import app.ui.binding.ClubRankingsInfoBinding
import app.ui.span.CenteredImageSpan
import org.pelrirel.balootmasters.leaderboards.clubs.info.model.ClubRankingsInfoVM
import org.pelrirel.balootmasters.leaderboards.clubs.model.ClubRankingModel
import org.pelrirel.balootmasters.leaderboards.clubs.model.ClubRankingRequest
import org.pelrirel.balootmasters.leaderboards.clubs.service.ClubRankingsService
import app.localize
import org.pelrirel.balootmasters.service.comunication.BaseModel
import org.pelrirel.balootmasters.service.comunication.NetworkManager

class ClubRankingsInfoView : BaseFragment<BaseModel, ClubRankingsInfoVM>() {
    /**
     * Assigned only in setupContentView, so setupViews and renderModel must run after it or they
     * throw an uninitialized-property exception.
     */
    override lateinit var binding: ClubRankingsInfoBinding

    override val modelClazz get() = ClubRankingsInfoVM::class.java

    override val title get() = localize("vc_title_club_ranking_info")

    override val stubLayout: Int
        get() = R.layout.club_rankings_info

    override fun setupContentView(fragmentView: View) {
        binding = ClubRankingsInfoBinding.bind(fragmentView)
    }

    override fun setupViews() {
        with(binding) {
            sectionTitle1.text = localize("club_rankings_section_title_1")
            sectionTitle2.text = localize("club_rankings_section_title_2")
            sectionTitle3.text = localize("club_rankings_section_title_3")

            // The place labels line up by index with reward1 to reward10, which renderModel
            // fills from list entries 0 to 9.
            place1.text = localize("first")
            place2.text = localize("second")
            place3.text = localize("third")
            place4.text = localize("fourth")
            place5.text = localize("fifth")
            place6.text = localize("sixth")
            place7.text = localize("seventh")
            place8.text = localize("eighth")
            place9.text = localize("ninth")
            place10.text = localize("tenth")

            // The icon span below covers the range from length - 1 to length, so this localized
            // text needs at least one character.
            val spannableStringInfo = SpannableString(localize("club_rankings_info_1_1"))

            // the last character of the text is replaced by the fame points icon
            val image = CenteredImageSpan(context as Context, R.drawable.fame_points_icon)
            spannableStringInfo.setSpan(
                image,
                spannableStringInfo.length - 1,
                spannableStringInfo.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            infoText1.text = spannableStringInfo
            infoText1Extra.text = localize("club_rankings_info_1_2")
            infoText2.text = localize("club_rankings_info_2")
            infoText3.text = localize("club_rankings_info_3")
            infoText4.text = localize("club_rankings_info_4")
        }

        // Requests the tab 1 rankings with no page, using the view model's viewScope. The view
        // model is passed as the last argument to NetworkManager.call.
        val viewModel = viewController
        NetworkManager.call(viewModel.viewScope, ClubRankingsService::class.java, { service ->
            service.loadClubRankings(ClubRankingRequest(1, null))
        }, viewModel)
    }

    override fun onOtherClick(view: View?) {

    }

    override fun renderModel(modelData: BaseModel) {
        if (modelData is ClubRankingModel) {
            // The reward labels change only when the list has exactly ten entries. A null or empty
            // list, or one with nine entries, leaves all ten labels as they were.
            modelData.weeklyRewards?.takeIf { it.isNotEmpty() && it.size == 10 }?.apply {
                // Each label gets the plain integer text of its reward, so a reward of 500 shows
                // as "500". Placement follows list order only; the position field is not read.
                binding.reward1.text = this[0].reward.toString()
                binding.reward2.text = this[1].reward.toString()
                binding.reward3.text = this[2].reward.toString()
                binding.reward4.text = this[3].reward.toString()
                binding.reward5.text = this[4].reward.toString()
                binding.reward6.text = this[5].reward.toString()
                binding.reward7.text = this[6].reward.toString()
                binding.reward8.text = this[7].reward.toString()
                binding.reward9.text = this[8].reward.toString()
                binding.reward10.text = this[9].reward.toString()
            }
        }
    }

}
