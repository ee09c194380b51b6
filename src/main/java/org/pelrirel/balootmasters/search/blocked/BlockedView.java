/*
 * Screen listing the current user's blocked users, built on the shared search screen with the
 * Blocked search type. Clearing the search empties the list and shows the no-blocked-users
 * message. Tapping unblock shows loading and sends the user's id to the view controller. Pulling
 * to refresh reloads the blocked list rather than running a text search.
 */
package org.pelrirel.balootmasters.search.blocked;

import app.Directions;
import app.search.users.SearchUserAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.search.blocked.model.BlockedViewModel;
import org.pelrirel.balootmasters.search.common.AbstractSearchView;
import org.pelrirel.balootmasters.search.common.model.SearchType;

public final class BlockedView extends AbstractSearchView<BlockedViewModel> {
    @Override
    public void onSearchCleared() {
        SearchUserAdapter adapter = getAdapter();
        adapter.users = new User[0];
        adapter.notifyDataSetChanged();
        // The text is set after updateEmptyView, so this message replaces any text that method
        // set.
        updateEmptyView();
        getBinding().empty.setText(Directions.localize(this, "no_blocked_users"));
    }

    @Override
    public Class<BlockedViewModel> getModelClazz() {
        return BlockedViewModel.class;
    }

    @Override
    public SearchType getSearchType() {
        return SearchType.Blocked;
    }

    @Override
    public String getTitle() {
        return Directions.localize(this, "profile_blocked");
    }

    @Override
    public void onUnblockClicked(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Loading is shown before the request is sent, and only the user's id is passed on.
        showLoading();
        getViewController().unblockUser(user.getUserId());
    }

    @Override
    public void setupViews() {
        super.setupViews();
        getBinding().empty.setText(Directions.localize(this, "no_blocked_users"));
    }

    @Override
    public void onRefresh() {
        getViewController().loadBlocked();
    }
}
