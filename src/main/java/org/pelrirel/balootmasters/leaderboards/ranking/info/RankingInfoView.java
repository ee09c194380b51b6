/*
 * Shows the rankings help screen, using the same binding pattern as the league info screen.
 * setupContentView stores a RankingInfoBinding, and setupViews fills four titles and three
 * paragraphs from localization keys. After that, setupViews hides the first sections and the
 * example layout when UserSession.showAfeatures is false. No model data is loaded or rendered.
 */
package org.pelrirel.balootmasters.leaderboards.ranking.info;

import android.view.View;

import app.Directions;
import app.ui.binding.RankingInfoBinding;
import app.leaderboards.ViewUtilsKt;
import app.viewmodel.data.DataViewModel;
import app.session2.UserSession;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class RankingInfoView extends BaseFragment<BaseModel, DataViewModel> {
    /**
     * Stays null until setupContentView runs. setupViews relies on it through getBinding().
     */
    public RankingInfoBinding binding;

    @Override
    public RankingInfoBinding getBinding() {
        return binding;
    }

    @Override
    public Class<DataViewModel> getModelClazz() {
        return DataViewModel.class;
    }

    @Override
    public String getTitle() {
        return Directions.localize(this, "vc_title_rankings_info");
    }

    @Override
    public int getStubLayout() {
        return R.layout.ranking_info;
    }

    @Override
    public void setupContentView(View fragmentView) {
        binding = RankingInfoBinding.bind(fragmentView);
    }

    @Override
    public void setupViews() {
        // Every text is set before any visibility is decided, so hidden views still hold their
        // localized strings.
        getBinding().innerTitle1.setText(Directions.localize(this, "rankings_info_section_title_1"));
        getBinding().innerTitle2.setText(Directions.localize(this, "rankings_info_section_title_2"));
        getBinding().innerTitle3.setText(Directions.localize(this, "rankings_info_section_title_3"));
        getBinding().innerTitle4.setText(Directions.localize(this, "rankings_info_section_title_4"));
        getBinding().info1.setText(Directions.localize(this, "rankings_info_1"));
        getBinding().info2.setText(Directions.localize(this, "rankings_info_2"));
        getBinding().info3.setText(Directions.localize(this, "rankings_info_3"));
        // All texts are set first. innerTitle1, info1, innerTitle2 and layoutExample then stay
        // visible only when UserSession.showAfeatures is true. info2 and the last two titles always
        // remain.
        if (!UserSession.showAfeatures) {
            // The flag is read only here, inside setupViews. Views hidden by this block are never
            // made visible again by this class, even if the flag later changes.
            ViewUtilsKt.setGone(getBinding().innerTitle1);
            ViewUtilsKt.setGone(getBinding().info1);
            ViewUtilsKt.setGone(getBinding().innerTitle2);
            ViewUtilsKt.setGone(getBinding().layoutExample);
        }
    }

    @Override
    public void onOtherClick(View view) {
    }

    @Override
    public void renderModel(BaseModel modelData) {
    }
}
