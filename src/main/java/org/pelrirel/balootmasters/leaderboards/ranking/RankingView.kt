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

class RankingView : TabContentFragment() {

    private var binding: RankingViewBinding? = null
    private val adapter: RankingAdapter = RankingAdapter(this)

    override fun getModelClazz2(): Class<RankingViewModel> = RankingViewModel::class.java

    override fun getStubLayout(): Int = R.layout.ranking_view

    override fun getTitle(): String = Directions.localize(this, "vc_title_ranking")

    override fun getBinding(): ViewDataBinding? = binding

    override fun setupViews() {
        binding?.t?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@RankingView.adapter
            setHasFixedSize(true)
        }
        binding?.u?.let { scoreTabButton ->
            scoreTabButton.setOnClickListener(this)
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding?.u as TextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // Text shrinks uniformly between 10sp and 17sp in 1sp steps to fit the button.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding?.u as TextView, 10, 17, 1, TypedValue.COMPLEX_UNIT_SP)
        binding?.s?.let { likesTabs ->
            likesTabs.setOnClickListener(this)
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding?.s as TextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding?.s as TextView, 10, 17, 1, TypedValue.COMPLEX_UNIT_SP)
        binding?.v?.let { tokensTabs ->
            tokensTabs.setOnClickListener(this)
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding?.v as TextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding?.v as TextView, 10, 17, 1, TypedValue.COMPLEX_UNIT_SP)
        // The diamonds tab only gets a click listener when UserSession.isBanned is true; otherwise
        // it is hidden.
        if (UserSession.isBanned) {
            binding?.r?.let { diamondsTabs ->
                diamondsTabs.setOnClickListener(this)
            }
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding?.r as TextView, 10, 17, 1, TypedValue.COMPLEX_UNIT_SP)
        } else {
            binding?.r?.setGone()
        }
        binding?.u?.text = Directions.localize(this, "subtab_score")
        binding?.s?.text = Directions.localize(this, "subtab_likes")
        binding?.r?.text = Directions.localize(this, "subtab_vip_level")
        binding?.v?.text = Directions.localize(this, "subtab_tokens")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view so the destroyed hierarchy is not held;
        // setupContentView binds it again.
        binding = null
    }

    override fun setupContentView(fragmentView: View) {
        binding = RankingViewBinding.bind(fragmentView)
    }

    override fun renderModel(model: BaseModel) {
        // Any model other than a RankingModel throws here.
        model as RankingModel
        when (model) {
            is RankingModel.DiamondsTab -> {
                adapter.setTab(UiState.IDLE)
            }
            is RankingModel.LikesTab -> {
                adapter.setTab(UiState.LOADING)
            }
            is RankingModel.ScoreTab -> {
                adapter.setTab(UiState.SUCCESS)
            }
            is RankingModel.TokensTab -> {
                adapter.setTab(UiState.FAILURE)
            }
        }
        val leaderboard = model.leaderboard
        // The first three entries are left out of the list
        val listData: ArrayList<User>? = leaderboard?.let {
            val data = ArrayList<User>()
            // Entries at index 0 to 2 are skipped; a leaderboard of 10 users gives 7 rows (index 3
            // to 9), and one of 3 or fewer gives an empty list.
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
        // The value icon follows the type of tab in the model.
        adapter.valueIconRes = adapter.getTabIcon(model)
        adapter.notifyDataSetChanged()

        // The button of the tab being shown stays disabled, so tapping it again does nothing,
        // while every other tab is enabled again once a model renders.
        binding?.u?.isEnabled = model !is RankingModel.ScoreTab
        binding?.s?.isEnabled = model !is RankingModel.LikesTab
        binding?.r?.isEnabled = model !is RankingModel.DiamondsTab
        binding?.v?.isEnabled = model !is RankingModel.TokensTab
    }

    override fun onOtherClick(v: View?) {
        when (v?.id) {
            R.id.score_tab -> {
                if (v!!.isEnabled) {
                    // Disabled before loading so that repeated taps do not start more than one
                    // load.
                    v.isEnabled = false
                    (getViewController() as RankingViewModel).loadScoreTab()
                }
            }
            R.id.likes_tab -> {
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    (getViewController() as RankingViewModel).loadLikesTab()
                }
            }
            R.id.diamonds_tab -> {
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    (getViewController() as RankingViewModel).loadVipRankingTab()
                }
            }
            R.id.tokens_tab -> {
                if (v!!.isEnabled) {
                    v.isEnabled = false
                    (getViewController() as RankingViewModel).loadTokensTab()
                }
            }
            R.id.header_extra_btn -> {
                navigate(ActionOnlyNavDirections(R.id.action_ranking_info))
            }
            else -> {
                // handle user click
                (v?.tag as? User)?.let { user ->
                    val userId = user.userId ?: return@let
                    // Users with no userId are ignored, and a missing clubId is sent as 0.
                    navigate(Directions.actionProfileGlobal(userId, user.clubId ?: 0))
                }
            }
        }
    }
}
