/*
 * Fragment that shows the user's recent games in a grid whose column count depends on tablet and
 * orientation, with a localized empty-state message. setupContentView binds the layout, setupViews
 * builds the layout manager and adapter, and renderModel takes a LoadRecentGamesModel, hands its
 * history to the adapter and toggles the empty text. Tapping a player in a row calls back
 * onPlayerSelected, which navigates to that player's global profile unless the id is "0".
 */
package org.pelrirel.balootmasters.recentgames;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.ui.binding.RecentGamesBinding;
import app.leaderboards.ViewUtilsKt;
import app.recentgames.ui.RecentGamesAdapter;
import app.session2.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.recentgames.model.LoadRecentGamesModel;
import org.pelrirel.balootmasters.recentgames.model.RecentGamesVM;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

/**
 * setupContentView must run before anything calls getBinding, and setupViews must create the
 * adapter before renderModel runs. Otherwise the uninitialized-property exceptions fire.
 */
public final class RecentGamesView extends BaseFragment implements RecentGamesAdapter.GameListener {
    /**
     * Created in setupViews and read by renderModel; null until setupViews runs.
     */
    public RecentGamesAdapter adapter;
    /**
     * Set only in setupContentView and read through getBinding, which throws while it is still
     * null.
     */
    public RecentGamesBinding binding;

    @Override
    public void renderModel(BaseModel modelData) {
        Intrinsics.checkNotNullParameter(modelData, "modelData");
        // The cast fails with a ClassCastException if any other BaseModel subtype is passed.
        LoadRecentGamesModel data = (LoadRecentGamesModel) modelData;

        RecentGamesAdapter theAdapter = this.adapter;
        if (theAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The games array is replaced wholesale, so a full data-set refresh is needed rather than
        // per-item notifications.
        theAdapter.games = data.getHistory();
        theAdapter.notifyDataSetChanged();

        RecentGamesAdapter theAdapter1 = this.adapter;
        if (theAdapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The count is taken from the adapter after the new history is set, so an empty history
        // shows the empty text and any game hides it.
        if (theAdapter1.getItemCount() > 0) {
            TextView textView = this.getBinding().emptyText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.emptyText");
            ViewUtilsKt.setGone(textView);
        } else {
            TextView textView = this.getBinding().emptyText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.emptyText");
            ViewUtilsKt.setVisible(textView);
        }
    }

    @Override
    public RecentGamesBinding getBinding() {
        RecentGamesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public int getStubLayout() {
        return R.layout.recent_games_layout;
    }

    @Override
    public String getTitle() {
        return Directions.localize(this, "vc_title_recent_games");
    }

    @Override
    public void setupContentView(View fragmentView) {
        Intrinsics.checkNotNullParameter(fragmentView, "fragmentView");

        RecentGamesBinding binding1 = RecentGamesBinding.bind(fragmentView);
        Intrinsics.checkNotNullExpressionValue(binding1, "bind(fragmentView)");
        this.binding = binding1;
    }

    /**
     * The id "0" is skipped and nothing happens; any other id opens the global profile screen
     * together with its club id.
     */
    @Override
    public void onPlayerSelected(String userId, int clubId) {
        if (!Intrinsics.areEqual(userId, "0")) {
            Directions.ActionProfileGlobal action = Directions.profileGlobal(userId, clubId);
            Intrinsics.checkNotNullExpressionValue(action, "actionProfileGlobal(userId, clubId)");
            this.navigate(action);
        }
    }

    @Override
    public void setupViews() {
        RecyclerView recyclerView = this.getBinding().recyclerView;
        Context context = this.getContext();
        Context orientationContext = this.getContext();
        int orientation;

        // Without a context the orientation falls back to 1, Android's portrait constant, while 2
        // means landscape.
        if (orientationContext != null) {
            orientation = orientationContext.getResources().getConfiguration().orientation;
        } else {
            orientation = 1;
        }

        byte rotation;

        if (orientation == 2) {
            rotation = 1;
        } else {
            rotation = 0;
        }

        Context tabletContext = this.getContext();
        boolean isTablet;
        // The tablet flag is read from resources once and cached
        if (NetworkUtils.isTablet == null && tabletContext != null) {
            NetworkUtils.isTablet = tabletContext.getResources().getBoolean(R.bool.is_tablet);
        }

        Boolean cachedTablet = NetworkUtils.isTablet;
        if (cachedTablet == null) {
            isTablet = false;
        } else {
            isTablet = cachedTablet;
        }
        // Phones get one column; a tablet gets 3 columns in landscape and 2 in portrait.
        int spanCount = 1;
        if (isTablet && rotation != 0) {
            spanCount = 3;
        } else if (isTablet) {
            spanCount = 2;
        }

        // The third argument 1 is RecyclerView's vertical orientation, and false keeps the item
        // order normal rather than reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount, 1, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        this.getBinding().recyclerView.setHasFixedSize(true);
        Context adapterContext = this.getContext();
        // Passing this fragment as the listener routes player taps back to onPlayerSelected.
        adapter = new RecentGamesAdapter(adapterContext, this);
        this.getBinding().recyclerView.setAdapter(this.adapter);
        Directions.recyclerBehavior(this.getBinding().recyclerView, 0);
        TextView emptyView = this.getBinding().emptyText;
        emptyView.setText(Directions.localize(this, "no_played_games"));
    }

    @Override
    public Class<RecentGamesVM> getModelClazz() {
        return RecentGamesVM.class;
    }

    /**
     * Other clicks do nothing here.
     */
    @Override
    public void onOtherClick(View view) {}
}
