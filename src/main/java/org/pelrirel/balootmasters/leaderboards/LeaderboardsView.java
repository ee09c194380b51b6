/*
 * Builds the leaderboards screen on TabHostFragment, keying tab fragments, tab buttons, titles and
 * info-button targets by tab index. Every method re-reads both UserSession flags, so one index
 * means Leagues/Rankings/Clubs when both are true and Rankings/Clubs otherwise. onCreateView picks
 * the start tab and title before the base view is built, and updateTabButtons and onResume later
 * refresh the title from selectedTab.
 */
package org.pelrirel.balootmasters.leaderboards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import kotlin.Pair;

import app.Directions;
import app.leaderboards.LeaderboardsViewArgs;
import app.leaderboards.ViewUtilsKt;
import app.leaderboards.clubs.ClubRankingsFragment;
import app.ui.viewmodel.base.BaseModelViewModel;
import app.session2.UserSession;
import app.ui.tab.TabHostFragment;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.leaderboards.league.LeaguesView;
import org.pelrirel.balootmasters.leaderboards.ranking.RankingView;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

/**
 * Tab host with two layouts. When UserSession.showAfeatures && showLeagueRanking, it shows Leagues, Rankings
 * and Clubs. Otherwise it shows only Rankings and Clubs.
 */
public final class LeaderboardsView extends TabHostFragment<BaseModel, BaseModelViewModel> {

	public View headerExtraButton;
	/**
	 * Written by setTitleForTab; getTitle returns this empty string until that method first runs.
	 */
	public String title = "";

	@Override
	public int getTabCount() {
		// Both flags true gives 3 tabs with Leagues at index 0; otherwise 2 tabs, so Rankings
		// moves from index 1 to 0.
		return (UserSession.showAfeatures && UserSession.showLeagueRanking) ? 3 : 2;
	}

	@Override
	public Fragment createTabFragment(int tabNum) {
		if (UserSession.showAfeatures && UserSession.showLeagueRanking) {
			switch (tabNum) {
				case 0: return new LeaguesView();
				case 1: return new RankingView();
				case 2: return new ClubRankingsFragment();
				default: return new LeaguesView();
			}
		} else {
			switch (tabNum) {
				case 0: return new RankingView();
				case 1: return new ClubRankingsFragment();
				default: return new RankingView();
			}
		}
	}

	@Override
	public Pair<Integer, String> getTabInfo(int tabNum) {
		// Each pair holds the tab button's view id and its label from Directions.localize, indexed
		// like createTabFragment.
		if (UserSession.showAfeatures && UserSession.showLeagueRanking) {
			switch (tabNum) {
				case 0: return new Pair<>(R.id.leagues_tab, Directions.localize(this, "leagues"));
				case 1: return new Pair<>(R.id.rankings_tab, Directions.localize(this, "tab_rankings"));
				case 2: return new Pair<>(R.id.clubs_tab, Directions.localize(this, "tab_clubs"));
				default: return new Pair<>(R.id.leagues_tab, Directions.localize(this, "leagues"));
			}
		} else {
			switch (tabNum) {
				case 0: return new Pair<>(R.id.rankings_tab, Directions.localize(this, "tab_rankings"));
				case 1: return new Pair<>(R.id.clubs_tab, Directions.localize(this, "tab_clubs"));
				default: return new Pair<>(R.id.leagues_tab, Directions.localize(this, "tab_rankings"));
			}
		}
	}

	@Override
	public void updateTabButtons() {
		super.updateTabButtons();
		// Reapplies the title for the controller's selectedTab after the base class redraws the
		// buttons, so the title follows tab switches.
		setTitleForTab(getViewController().selectedTab);
	}

	@Override
	public String getTitle() {
		return title;
	}

	/**
	 * Writes the field that getTitle returns and passes it to setTitleText; an unknown index gets
	 * the title of index 0.
	 */
	public final void setTitleForTab(int tabNum) {
		if (UserSession.showAfeatures && UserSession.showLeagueRanking) {
			switch (tabNum) {
				case 0: title = Directions.localize(this, "vc_title_league_ranking"); break;
				case 1: title = Directions.localize(this, "vc_title_ranking"); break;
				case 2: title = Directions.localize(this, "vc_title_club_rankings"); break;
				default: title = Directions.localize(this, "vc_title_league_ranking"); break;
			}
		} else {
			switch (tabNum) {
				case 0: title = Directions.localize(this, "vc_title_ranking"); break;
				case 1: title = Directions.localize(this, "vc_title_club_rankings"); break;
				default: title = Directions.localize(this, "vc_title_ranking"); break;
			}
		}
		setTitleText(title);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Reset on every view creation, so without a startTab argument the screen opens on index
		// 0.
		defaultTab = 0;
		Bundle arguments = getArguments();
		if (arguments != null) {
			// Start tab passed through the navigation arguments
			HashMap<String, Object> argumentMap = new HashMap<>();
			// Sets the bundle's class loader to the one that loaded LeaderboardsViewArgs before
			// any value is read.
			arguments.setClassLoader(LeaderboardsViewArgs.class.getClassLoader());
			if (arguments.containsKey("startTab")) {
				argumentMap.put("startTab", arguments.getInt("startTab"));
			}
			// Example: startTab 2 with both flags true opens Clubs with title
			// vc_title_club_rankings; the two-tab layout has no case for index 2, so RankingView
			// and vc_title_ranking are used.
			if (argumentMap.containsKey("startTab")) defaultTab = (Integer) argumentMap.get("startTab");
		}
		setTitleForTab(defaultTab);

		View view = super.onCreateView(inflater, container, savedInstanceState);

		// leagues_tab is shown or hidden to match the same flag check; the null checks cover a
		// layout without that view.
		if (UserSession.showAfeatures && UserSession.showLeagueRanking) {
			View leaguesTab = view.findViewById(R.id.leagues_tab);
			if (leaguesTab != null) ViewUtilsKt.setVisible(leaguesTab);
		} else {
			View leaguesTab = view.findViewById(R.id.leagues_tab);
			if (leaguesTab != null) ViewUtilsKt.setGone(leaguesTab);
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The fragment outlives its view, so the reference is dropped here; setupHeader finds the
		// button again for a new view.
		headerExtraButton = null;
	}

	@Override
	public void setupHeader(@NonNull View view) {
		super.setupHeader(view);
		headerExtraButton = view.findViewById(R.id.header_extra_btn);
		// The button is made visible and this fragment becomes its click listener; onOtherClick
		// then acts only on the id header_extra_btn.
		if (headerExtraButton != null) ViewUtilsKt.setVisible(headerExtraButton);
		if (headerExtraButton != null) headerExtraButton.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		setTitleForTab(getViewController().selectedTab);
	}

	@Override
	public void onOtherClick(@Nullable View view) {
		super.onOtherClick(view);

		Integer viewId = view == null ? null : view.getId();

		if (viewId != null && viewId == R.id.header_extra_btn) {
			final NavDirections action;

			// The selected index maps to an info action per layout: for example, index 1 opens
			// action_ranking_info with three tabs but action_club_rankings_info with two, and an
			// unmapped index returns without navigating.
			if (UserSession.showAfeatures && UserSession.showLeagueRanking) {
				switch (getViewController().selectedTab) {
					case 0: action = new ActionOnlyNavDirections(R.id.action_leagues_info); break;
					case 1: action = new ActionOnlyNavDirections(R.id.action_ranking_info); break;
					case 2: action = new ActionOnlyNavDirections(R.id.action_club_rankings_info); break;
					default: return;
				}
			} else {
				switch (getViewController().selectedTab) {
					case 0: action = new ActionOnlyNavDirections(R.id.action_ranking_info); break;
					case 1: action = new ActionOnlyNavDirections(R.id.action_club_rankings_info); break;
					default: return;
				}
			}
			navigate(action);
		}
	}

	@Override
	public void renderModel(@NonNull BaseModel modelData) {}

	@Override
	public Class<BaseModelViewModel> getModelClazz() {
		return BaseModelViewModel.class;
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.leaderboards_tabs;
	}
}
