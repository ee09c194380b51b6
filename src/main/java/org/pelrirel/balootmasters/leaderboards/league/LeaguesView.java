/*
 * Shows a paged league ranking list with three tab buttons (current league, friends, all) over one
 * shared recycler. setupViews wires the buttons, the page control, the recycler and a scroll
 * listener that stretches a background view. renderModel flattens the model's leaderboard data
 * into adapter rows, syncs which tab button is enabled and shows or hides the page control. Tab
 * clicks and page selections ask the view controller to loadLeague. Two flags decide whether a
 * render jumps to the top: scrollToTopPending here and isLoading on the view controller, and
 * renderModel clears both. Because binding is nulled in onDestroyView, every view access is
 * null-checked.
 */
package org.pelrirel.balootmasters.leaderboards.league;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionSet;

import app.Directions;
import app.ui.binding.LeagueViewBinding;
import app.scroll.GeneralScrollBehavior;
import app.ui.tab.TabContentFragment;
import app.leaderboards.ViewUtilsKt;
import league.ui.LeagueRankAdapter;

import java.util.ArrayList;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.PageInfo;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.leaderboards.league.model.LeaderBoard;
import org.pelrirel.balootmasters.leaderboards.league.model.LeagueModel;
import org.pelrirel.balootmasters.leaderboards.league.model.LeagueTab;
import org.pelrirel.balootmasters.leaderboards.league.model.LeagueVM;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public final class LeaguesView extends TabContentFragment implements LeagueRankAdapter.RankClickListener, PageControl.PageListener {
    public LeagueViewBinding binding;
    /**
     * Set after views are built and when a new page is chosen; the next renderModel scrolls to
     * position 0 and then resets it.
     */
    public boolean scrollToTopPending;
    /**
     * Kept as a field, not tied to the binding, so it survives onDestroyView and setupViews
     * attaches the same instance to each new recycler.
     */
    public LeagueRankAdapter adapter = new LeagueRankAdapter(this);

    @Override
    public Class<LeagueVM> getModelClazz() {
        return LeagueVM.class;
    }

    @Override
    public int getStubLayout() {
        return R.layout.league_view;
    }

    @Override
    public TransitionSet createTransitionSet() {
        return null;
    }

    @Override
    public String getTitle() {
        return Directions.localize(this, "vc_title_league_ranking");
    }

    @Override
    public void setupContentView(View fragmentView) {
        // binding is valid only from here until onDestroyView, which is why every other method
        // checks it for null.
        binding = LeagueViewBinding.bind(fragmentView);
    }

    @Override
    public void setupViews() {
        // The right button carries the current-league tab (renderModel disables it when the tab is
        // Current), the middle one friends and the left one all; all three use this fragment as
        // listener and onOtherClick tells them apart by view id.
        if (binding != null && binding.rightButton != null)
            binding.rightButton.setOnClickListener(this);
        if (binding != null && binding.rightButton != null) {
            ViewUtilsKt.setTextPadding(binding.rightButton, 10, 17, 1);
        }
        if (binding != null && binding.rightButton != null)
            binding.rightButton.setText(Directions.localize(this, "subtab_league"));
        if (binding != null && binding.middleButton != null)
            binding.middleButton.setOnClickListener(this);
        if (binding != null && binding.middleButton != null) {
            ViewUtilsKt.setTextPadding(binding.middleButton, 10, 17, 1);
        }
        if (binding != null && binding.middleButton != null)
            binding.middleButton.setText(Directions.localize(this, "vc_title_menu_friends"));
        if (binding != null && binding.leftButton != null)
            binding.leftButton.setOnClickListener(this);
        if (binding != null && binding.leftButton != null) {
            ViewUtilsKt.setTextPadding(binding.leftButton, 10, 17, 1);
        }
        if (binding != null && binding.leftButton != null)
            binding.leftButton.setText(Directions.localize(this, "subtab_all"));

        setupPageControl();

        // Held in a local so the scroll listener below can ask for the first visible position.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(
                getContext(), RecyclerView.VERTICAL, false);

        if (binding != null && binding.recycler != null)
            binding.recycler.setLayoutManager(layoutManager);
        if (binding != null && binding.recycler != null)
            binding.recycler.setAdapter(adapter);

        Directions.recyclerBehavior(binding == null ? null : binding.recycler, 0);

        final View background = binding == null ? null : binding.background;
        // Resting height of the background: one dp converted to pixels.
        final int dpToPx = ViewUtilsKt.dpToPx(1);

        // Stretches and shows the background while the list is pulled past its top
        ((GeneralScrollBehavior) Directions.recyclerBehavior(binding == null ? null : binding.recycler, 0))
                .scrollOffsetListener = (itemBehavior, scrollIndex, scrollOffset) -> {
                    final ViewGroup.LayoutParams params;
                    if (background == null) params = null;
                    else params = background.getLayoutParams();
                    // The background stretches only while the offset is negative and
                    // layoutManager.findFirstVisibleItemPosition() is positive. In every other state it is hidden and shrunk
                    // back.
                    if (scrollOffset < 0 && layoutManager.findFirstVisibleItemPosition() > 0) {
                        if (background != null) background.setAlpha(1);
                        // Example: with scrollOffset -40 and the first visible item at position 3,
                        // the background becomes opaque and dpToPx + 40 pixels tall.
                        if (params != null) params.height = dpToPx + (int) Math.abs(scrollOffset);
                    } else {
                        if (background != null) background.setAlpha(0);
                        if (params != null) params.height = dpToPx;
                    }
                    // Reassigning the params is what makes the changed height take effect.
                    if (background != null) background.setLayoutParams(params);
                };

        // The first render after the views are (re)built starts at the top.
        scrollToTopPending = true;
    }

    private void setupPageControl() {
        // With no model yet the page control is hidden; renderModel shows it again once there is
        // more than one page. The listener is set either way.
        if (((LeagueVM) getViewController()).getModel() == null) {
            if (binding != null && binding.pageControl != null)
                ViewUtilsKt.setGone(binding.pageControl);
        }
        if (binding != null && binding.pageControl != null)
            binding.pageControl.setListener(this);
    }

    @Override
    public void renderModel(BaseModel model) {
        // Only a LeagueModel is expected here; any other BaseModel subtype throws
        // ClassCastException.
        LeagueModel modelData = (LeagueModel) model;

        if (modelData.getTab() != null) {
            LeagueTab tab = modelData.getTab();
            // The active tab's button is disabled and the others enabled; if the model has no tab,
            // the button states are left as they were, for example still disabled from a click.
            if (binding != null && binding.rightButton != null)
                binding.rightButton.setEnabled(tab != LeagueTab.Current);
            if (binding != null && binding.middleButton != null)
                binding.middleButton.setEnabled(tab != LeagueTab.Friends);
            if (binding != null && binding.leftButton != null)
                binding.leftButton.setEnabled(tab != LeagueTab.All);
        }

        User[] leaderboard = modelData.getLeaderboard();
        LeaderBoard[] leaderboardList = modelData.getLeaderboardList();
        ArrayList<LeagueRankAdapter.LeagueRankItem> items = new ArrayList<>();
        // A flat leaderboard takes precedence; the grouped list is used only when the flat one is
        // null or empty. Example: two boards with 3 and 0 users give 5 rows: header, 3 users,
        // header.
        if (leaderboard != null && leaderboard.length != 0) {
            for (User user : leaderboard) {
                items.add(new LeagueRankAdapter.LeagueRankItem.UserItem(user));
            }
        } else if (leaderboardList != null && leaderboardList.length != 0) {
            // Grouped view: a header per league followed by its users
            for (LeaderBoard board : leaderboardList) {
                items.add(new LeagueRankAdapter.LeagueRankItem.LeagueItem(board.getLeagueType()));
                User[] boardUsers = board.getLeaderboard();
                if (boardUsers != null && boardUsers.length != 0) {
                    for (User user : boardUsers) {
                        items.add(new LeagueRankAdapter.LeagueRankItem.UserItem(user));
                    }
                }
            }
        }
        // The whole list is replaced and notifyDataSetChanged is called, so there is no per-item
        // diffing.
        adapter.items = items;
        adapter.leagueModel = modelData;
        adapter.notifyDataSetChanged();

        // A tab click (isLoading) or a pending page change jumps to the top. Clearing both flags
        // lets later renders with no such trigger keep the scroll position.
        if (((LeagueVM) getViewController()).isLoading || scrollToTopPending) {
            if (binding != null && binding.recycler != null)
                binding.recycler.scrollToPosition(0);
        }
        ((LeagueVM) getViewController()).isLoading = false;
        scrollToTopPending = false;
        PageInfo pageInfo = modelData.getPageInfo();
        // The page control is shown only when there are at least two pages; missing page info or
        // maxPage of 1 hides it.
        if (pageInfo != null && pageInfo.getMaxPage() > 1) {
            if (binding != null && binding.pageControl != null)
                binding.pageControl.layoutPages(pageInfo.getPage(), pageInfo.getMaxPage());
            if (binding != null && binding.pageControl != null)
                ViewUtilsKt.setVisible(binding.pageControl);
        } else {
            if (binding != null && binding.pageControl != null)
                ViewUtilsKt.setGone(binding.pageControl);
        }
        // The content container is made visible on every render.
        if (binding != null && binding.container != null)
            ViewUtilsKt.setVisible(binding.container);
    }

    @Override
    public void onOtherClick(View v) {
        // Boxing the id lets a null view fall through every branch without doing anything.
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.league_tab) {
            ((LeagueVM) getViewController()).isLoading = true;
            // The clicked button is disabled at once so it cannot be pressed again before
            // renderModel sets the button states; every tab switch loads page 1.
            if (binding != null && binding.rightButton != null)
                binding.rightButton.setEnabled(false);
            ((LeagueVM) getViewController()).loadLeague(LeagueTab.Current, 1);
        } else if (id != null && id == R.id.friends_tab) {
            ((LeagueVM) getViewController()).isLoading = true;
            if (binding != null && binding.middleButton != null)
                binding.middleButton.setEnabled(false);
            ((LeagueVM) getViewController()).loadLeague(LeagueTab.Friends, 1);
        } else if (id != null && id == R.id.all_tab) {
            ((LeagueVM) getViewController()).isLoading = true;
            if (binding != null && binding.leftButton != null)
                binding.leftButton.setEnabled(false);
            ((LeagueVM) getViewController()).loadLeague(LeagueTab.All, 1);
        } else if (id != null && id == R.id.header_extra_btn) {
            // The header's extra button opens the league info destination.
            navigate(new ActionOnlyNavDirections(
                    R.id.action_leagues_info
            ));
        }
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that arrive after this point find binding null and skip all view work.
        binding = null;
    }

    @Override
    public void onPageSelected(int page) {
        // A newly selected page is shown from the top; the tab comes from the current model and
        // defaults to Current when there is no model or tab.
        scrollToTopPending = true;
        LeagueModel model = ((LeagueVM) getViewController()).getModel();
        LeagueTab tabType = model == null ? null : model.getTab();
        if (tabType == null) tabType = LeagueTab.Current;
        ((LeagueVM) getViewController()).loadLeague(tabType, page);
    }

    @Override
    public void onLeagueInfoRequested() {
        // Both the user id and the club id come from the model's user; clubId falls back to 0 when
        // the user or its club id is missing.
        LeagueModel model = ((LeagueVM) getViewController()).getModel();
        User modelUser = model == null ? null : model.getUser();
        String userId = modelUser == null ? null : modelUser.getUserId();
        LeagueModel currentModel = ((LeagueVM) getViewController()).getModel();
        User user = currentModel == null ? null : currentModel.getUser();
        int clubId = 0;
        if (user != null) {
            Integer userClubId = user.getClubId();
            if (userClubId != null) clubId = userClubId;
        }
        navigate(Directions.profileGlobal(userId, clubId));
    }

    @Override
    public void onUserSelected(String userId, int clubId) {
        // Opens the global profile for the id and club passed in by the caller.
        navigate(Directions.profileGlobal(userId, clubId));
    }
}
