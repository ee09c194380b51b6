/*
 * Fragment that lists leagues in a grid and sends the user onward when one is picked. setupViews
 * sizes the grid and wires the adapter, the empty-state title and the global chat; onRefresh asks
 * the view model for the list, and renderModel puts the returned leagues into the adapter and
 * toggles the empty title. The loading flag, set by onRefresh and cleared by renderModel, keeps a
 * timer expiry from starting a second load while one is pending. onLeagueSelected picks between
 * the info screen (join) and the lobby (spectate) from the league's state and the user's flags.
 */
package org.pelrirel.balootmasters.tournament.weekly.listing;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.ui.binding.TournamentsLayoutBinding;
import app.session2.NetworkUtils;
import app.leaderboards.ViewUtilsKt;
import app.tournament.listing.navigation.LeagueActionListener;
import app.tournament.listing.navigation.ListingActionInfoDirections;
import app.tournament.listing.navigation.ListingActionLobbyDirections;
import app.tournament.listing.navigation.TournamentListAdapter;
import app.tournament.listing.navigation.TournamentStateSwitchMap;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.common.model.ChatType;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.tournament.weekly.listing.model.TournamentState;
import org.pelrirel.balootmasters.tournament.weekly.listing.model.TournamentsModel;
import org.pelrirel.balootmasters.tournament.weekly.listing.model.TournamentsViewModel;

public final class TournamentsView extends BaseFragment implements TournamentListAdapter.TournamentListener, LeagueActionListener {

    /**
     * Null before setupContentView and after onDestroyView, which is why every use below checks it
     * first.
     */
    public TournamentsLayoutBinding binding;
    public final TournamentListAdapter adapter = new TournamentListAdapter(this);
    /**
     * True from onRefresh until renderModel runs; read by onEnd.
     */
    public boolean loading;

    @Override public int getStubLayout() { return R.layout.tournaments_layout; }

    @Override public ViewDataBinding getBinding() { return binding; }

    @Override public Class<TournamentsViewModel> getModelClazz() { return TournamentsViewModel.class; }

    @Override public void setupContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "fragmentView");
        binding = TournamentsLayoutBinding.bind(view);
    }

    @Override public void setupViews() {
        // Columns: 1 on phones, 2 on tablets in portrait, 3 on tablets in landscape.
        int span = 1;
        Context context = getContext();
        // Landscape is only detected while the fragment has a context.
        boolean isLandscape = context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        Context context2 = getContext();
        // The tablet flag is read from the resources once and cached
        if (NetworkUtils.isTablet == null && context2 != null)
            NetworkUtils.isTablet = context2.getResources().getBoolean(R.bool.is_tablet);
        Boolean cachedIsTablet = NetworkUtils.isTablet;
        // If no context was ever available to fill the cache, the device counts as a phone.
        boolean isTablet = cachedIsTablet != null && cachedIsTablet;
        if (isTablet && isLandscape)
            span = 3;
        else if (isTablet)
            span = 2;

        TournamentsLayoutBinding tournamentsLayoutBinding = binding;
        RecyclerView recyclerView = tournamentsLayoutBinding != null ? tournamentsLayoutBinding.recycler : null;
        if (recyclerView != null)
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(span, RecyclerView.VERTICAL));
        TournamentsLayoutBinding tournamentsLayoutBinding2 = binding;
        RecyclerView recyclerView2 = tournamentsLayoutBinding2 != null ? tournamentsLayoutBinding2.recycler : null;
        if (recyclerView2 != null)
            recyclerView2.setItemAnimator(null);
        TournamentsLayoutBinding tournamentsLayoutBinding3 = binding;
        RecyclerView recyclerView3 = tournamentsLayoutBinding3 != null ? tournamentsLayoutBinding3.recycler : null;
        if (recyclerView3 != null)
            recyclerView3.setAdapter(adapter);
        TournamentsLayoutBinding tournamentsLayoutBinding4 = binding;
        Directions.recyclerBehavior(tournamentsLayoutBinding4 != null ? tournamentsLayoutBinding4.recycler : null, 0);
        TournamentsLayoutBinding tournamentsLayoutBinding5 = binding;
        TextView textView = tournamentsLayoutBinding5 != null ? tournamentsLayoutBinding5.title : null;
        if (textView != null)
            textView.setText(Directions.localize(this, "no_active_tournaments_info"));
        TournamentsLayoutBinding tournamentsLayoutBinding6 = binding;

        if (tournamentsLayoutBinding6 == null || tournamentsLayoutBinding6.chat == null) return;
        tournamentsLayoutBinding6.chat.setupChat(getActivity(), getViewLifecycleOwner(), null, ChatType.GlobalChat, false);
    }

    @Override public void refreshView(boolean silent) {
        bindModel(!silent);
        TournamentsLayoutBinding tournamentsLayoutBinding = binding;
        if (tournamentsLayoutBinding == null || tournamentsLayoutBinding.chat == null) return;
        // Each refresh also puts the chat into throttled update mode.
        tournamentsLayoutBinding.chat.setUpdatesThrottled(true);
    }

    @Override public void renderModel(BaseModel baseModel) {
        TournamentsModel tournamentsModel = (TournamentsModel) baseModel;
        Intrinsics.checkNotNullParameter(tournamentsModel, "modelData");
        // The adapter's list is replaced wholesale and fully redrawn, with no per-item change
        // tracking.
        adapter.leagues = tournamentsModel.getLeagues();
        adapter.notifyDataSetChanged();
        // The empty-state title is shown only when the new list has no items.
        if (adapter.getItemCount() > 0) {
            TournamentsLayoutBinding tournamentsLayoutBinding = binding;
            TextView textView = tournamentsLayoutBinding != null ? tournamentsLayoutBinding.title : null;
            if (textView != null)
                ViewUtilsKt.setGone(textView);
        } else {
            TournamentsLayoutBinding tournamentsLayoutBinding2 = binding;
            TextView textView2 = tournamentsLayoutBinding2 != null ? tournamentsLayoutBinding2.title : null;
            if (textView2 != null)
                ViewUtilsKt.setVisible(textView2);
        }
        // Clearing here lets the next timer expiry start a new load.
        loading = false;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed views so later callbacks find null rather than
        // stale views.
        binding = null;
    }

    @Override public void onEnd(BLTTimerTextView bLTTimerTextView) {
        Intrinsics.checkNotNullParameter(bLTTimerTextView, "view");
        // A countdown reaching zero reloads the list, unless a load is already in flight.
        if (!loading)
            onRefresh();
    }

    @Override public void onOtherClick(View view) {
    }

    @Override public void onJoinLeague(int leagueId, boolean canSpectate) {
        // Builds the navigation action to the league info screen, passing canSpectate and adding
        // leagueId to its arguments.
        ListingActionInfoDirections actionInfo = new ListingActionInfoDirections(canSpectate, null);
        Intrinsics.checkNotNullExpressionValue(actionInfo, "actionInfo(canSpectate)");
        actionInfo.arguments.put("leagueId", leagueId);
        navigate(actionInfo);
    }

    @Override public void onRefresh() {
        loading = true;
        ((TournamentsViewModel) getViewController()).loadTournaments();
    }

    @Override public void onLeagueSelected(int leagueId, TournamentState tournamentState, boolean joined, boolean canJoin, boolean canSpectate) {
        Intrinsics.checkNotNullParameter(tournamentState, "state");

        // The switch map turns the state's ordinal into a case number. Case 1 always joins; cases
        // 2 and 3 join only when joining is allowed and the user has not joined yet, otherwise
        // they spectate; cases 4 to 6 spectate; any other value does nothing. For example, in case
        // 2 with canJoin true and joined false the user joins, while with joined true the user
        // spectates.
        switch (TournamentStateSwitchMap.$SwitchMap$org$pelrirel$balootmasters$tournament$weekly$listing$model$TournamentState[tournamentState.ordinal()]) {
            case 1:
                onJoinLeague(leagueId, canSpectate);
                return;
            case 2:
            case 3:
                if (!canJoin || joined)
                    onSpectateLeague(leagueId, canSpectate);
                else
                    onJoinLeague(leagueId, canSpectate);
                return;
            case 4:
            case 5:
            case 6:
                onSpectateLeague(leagueId, canSpectate);
                return;
            default:
                return;
        }
    }

    @Override public void onSpectateLeague(int leagueId, boolean canSpectate) {
        // Like onJoinLeague, but the action leads to the lobby screen instead of the info screen.
        ListingActionLobbyDirections actionLobby = new ListingActionLobbyDirections(canSpectate, null);

        Intrinsics.checkNotNullExpressionValue(actionLobby, "actionLobby(canSpectate)");
        actionLobby.arguments.put("leagueId", leagueId);
        navigate(actionLobby);
    }

    @Override
    public String getTitle() {
        return Directions.localize(this, "vc_title_tournaments_list");
    }
}
