/*
 * Fills a fixed league help screen with localized text, set once from code rather than from server
 * data. setupContentView stores the view binding in a field, and setupViews then reads it through
 * getBinding(). setupContentView must therefore run before setupViews, or every setText call fails
 * on a null binding. The localization keys are numbered to match the binding fields: four section
 * titles and eight paragraphs.
 */
package org.pelrirel.balootmasters.leaderboards.league.info;

import android.view.View;

import app.Directions;
import app.ui.binding.InfoSectionsBinding;
import app.ui.viewmodel.result.ResultLiveViewModel;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

/**
 * Info screen for leagues. It only shows fixed localized text and loads no data, so onOtherClick
 * and renderModel are left empty.
 */
public final class LeagueInfoView extends BaseFragment<BaseModel, ResultLiveViewModel> {
    /**
     * Stays null until setupContentView assigns it. It is public and not final, so other code can
     * replace it.
     */
    public InfoSectionsBinding binding;

    @Override
    public InfoSectionsBinding getBinding() {
        return binding;
    }

    @Override
    public Class<ResultLiveViewModel> getModelClazz() {
        return ResultLiveViewModel.class;
    }

    @Override
    public String getTitle() {
        // Screen titles are resolved through Directions.localize with this fragment as the
        // context, just like the body text below.
        return Directions.localize(this, "vc_title_leagues_info");
    }

    @Override
    public int getStubLayout() {
        return R.layout.leagues_info;
    }

    @Override
    public void setupContentView(View fragmentView) {
        // fragmentView is the view inflated from getStubLayout, so leagues_info must contain every
        // view that InfoSectionsBinding expects.
        binding = InfoSectionsBinding.bind(fragmentView);
    }

    @Override
    public void setupViews() {
        // A new section needs three things at once: a view in leagues_info, a field in the binding
        // and a matching key such as leagues_info_section_title_5.
        getBinding().innerTitle1.setText(Directions.localize(this, "leagues_info_section_title_1"));
        getBinding().innerTitle2.setText(Directions.localize(this, "leagues_info_section_title_2"));
        getBinding().innerTitle3.setText(Directions.localize(this, "leagues_info_section_title_3"));
        getBinding().innerTitle4.setText(Directions.localize(this, "leagues_info_section_title_4"));

        getBinding().info1.setText(Directions.localize(this, "leagues_info_1"));
        getBinding().info2.setText(Directions.localize(this, "leagues_info_2"));
        getBinding().info3.setText(Directions.localize(this, "leagues_info_3"));
        getBinding().info4.setText(Directions.localize(this, "leagues_info_4"));
        getBinding().info5.setText(Directions.localize(this, "leagues_info_5"));
        getBinding().info6.setText(Directions.localize(this, "leagues_info_6"));
        getBinding().info7.setText(Directions.localize(this, "leagues_info_7"));
        getBinding().info8.setText(Directions.localize(this, "leagues_info_8"));
    }

    @Override
    public void onOtherClick(View view) {
    }

    @Override
    public void renderModel(BaseModel modelData) {
    }

}
