/*
 * Shows a leaderboard tab with four sub-tab buttons that switch between ranking types.
 * setupContentView binds the layout, and setupViews wires the recycler and buttons, so it needs
 * that binding to be set first. renderModel turns each RankingModel into adapter data and disables
 * the button of the active tab. onOtherClick turns button clicks into viewController load calls or
 * navigation. The binding is shared state that is set on bind and cleared in onDestroyView, which
 * is why every access goes through a safe call.
 */
package org.pelrirel.balootmasters.leaderboards.ranking

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.Directions
import app.ui.binding.RankingViewBinding
import app.ui.ranking.RankingAdapter
import app.ui.state.UiState
import app.leaderboards.setGone
import app.session2.UserSession
import app.ui.tab.TabContentFragment
import org.pelrirel.balootmasters.R
import org.pelrirel.balootmasters.common.model.User
import org.pelrirel.balootmasters.leaderboards.ranking.model.RankingModel
import org.pelrirel.balootmasters.leaderboards.ranking.model.RankingViewModel
import org.pelrirel.balootmasters.service.comunication.BaseModel

class RankingView : TabContentFragment<RankingModel, RankingViewModel>() {

    override var binding: RankingViewBinding? = null
    /**
     * Created once per fragment and kept across view recreations, unlike binding, so it holds the
     * last users and model.
     */
    private val adapter: RankingAdapter = RankingAdapter(this)

    override val modelClazz: Class<RankingViewModel> get() = RankingViewModel::class.java

    override val stubLayout: Int get() = R.layout.ranking_view

    override val title: String get() = Directions.localize(this, "vc_title_ranking")

    override fun setupViews() {
        // A vertical, non-reversed linear list. setHasFixedSize tells RecyclerView that content
        // changes do not resize the recycler itself.
        binding?.recycler?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@RankingView.adapter
            setHasFixedSize(true)
        }
        // Each tab button sends its clicks to this fragment, which tells them apart by view id in
        // onOtherClick.
        binding?.thirdButton?.let { scoreTabButton ->
            scoreTabButton.setOnClickListener(this)
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding?.thirdButton as TextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // Uniform auto-size shrinks the label from 17sp toward 10sp in 1sp steps until it fits. A
        // label too wide at 17sp is tried at 16, 15 and so on, stopping at 10.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding?.thirdButton as TextView, 10, 17, 1, TypedValue.COMPLEX_UNIT_SP)
        binding?.secondButton?.let { likesTabs ->
            likesTabs.setOnClickListener(this)
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding?.secondButton as TextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding?.secondButton as TextView, 10, 17, 1, TypedValue.COMPLEX_UNIT_SP)
        binding?.fourthButton?.let { tokensTabs ->
            tokensTabs.setOnClickListener(this)
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding?.fourthButton as TextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding?.fourthButton as TextView, 10, 17, 1, TypedValue.COMPLEX_UNIT_SP)
        // The diamonds tab only gets a click listener when UserSession.showAfeatures is true; otherwise
        // it is hidden.
        if (UserSession.showAfeatures) {
            binding?.firstButton?.let { diamondsTabs ->
                diamondsTabs.setOnClickListener(this)
            }
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding?.firstButton as TextView, 10, 17, 1, TypedValue.COMPLEX_UNIT_SP)
        } else {
            binding?.firstButton?.setGone()
        }
        // Labels come from localization keys. They are set even when firstButton has been hidden.
        binding?.thirdButton?.text = Directions.localize(this, "subtab_score")
        binding?.secondButton?.text = Directions.localize(this, "subtab_likes")
        binding?.firstButton?.text = Directions.localize(this, "subtab_vip_level")
        binding?.fourthButton?.text = Directions.localize(this, "subtab_tokens")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupContentView(fragmentView: View) {
        binding = RankingViewBinding.bind(fragmentView)
    }

    override fun renderModel(model: RankingModel) {
        model as RankingModel
        // Each tab subtype passes a different UiState constant to adapter.setTab.
        when (model) {
            is RankingModel.DiamondsTab -> {
                adapter.setTab(UiState.Idle.INSTANCE)
            }
            is RankingModel.LikesTab -> {
                adapter.setTab(UiState.Loading.INSTANCE)
            }
            is RankingModel.ScoreTab -> {
                adapter.setTab(UiState.Success.INSTANCE)
            }
            is RankingModel.TokensTab -> {
                adapter.setTab(UiState.Failure.INSTANCE)
            }
        }
        val leaderboard = model.leaderboard
        // The first three entries are left out of the list
        val listData: ArrayList<User>? = leaderboard?.let {
            val data = ArrayList<User>()
            for ((index, value) in leaderboard.withIndex()) {
                if (index < 3) {
                    continue
                }
                data.add(value)
            }
            data
        }
        adapter.users = listData
        adapter.ranking = model
        adapter.notifyDataSetChanged()
        // The icon is derived from the same model through getTabIcon, and the adapter is then
        // redrawn to show it.
        adapter.valueIconRes = adapter.getTabIcon(model)
        adapter.notifyDataSetChanged()

        // Only the active tab's button is disabled and the other three are enabled. This lets the
        // isEnabled check in onOtherClick ignore taps on the current tab.
        binding?.thirdButton?.isEnabled = model !is RankingModel.ScoreTab
        binding?.secondButton?.isEnabled = model !is RankingModel.LikesTab
        binding?.firstButton?.isEnabled = model !is RankingModel.DiamondsTab
        binding?.fourthButton?.isEnabled = model !is RankingModel.TokensTab
    }

    override fun onOtherClick(v: View?) {
        when (v?.id) {
            R.id.score_tab -> {
                // Disabling the button before the load blocks repeated taps. It stays disabled
                // until a later renderModel enables it for a different tab.
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    viewController.loadScoreTab()
                }
            }
            R.id.likes_tab -> {
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    viewController.loadLikesTab()
                }
            }
            R.id.diamonds_tab -> {
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    viewController.loadVipRankingTab()
                }
            }
            R.id.tokens_tab -> {
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    viewController.loadTokensTab()
                }
            }
            // The header extra button opens the ranking info destination through a fixed
            // navigation action.
            R.id.header_extra_btn -> {
                navigate(ActionOnlyNavDirections(R.id.action_ranking_info))
            }
            else -> {
                // handle user click
                (v?.tag as? User)?.let { user ->
                    val userId = user.userId ?: return@let
                    navigate(Directions.profileGlobal(userId, user.clubId ?: 0))
                }
            }
        }
    }
}
