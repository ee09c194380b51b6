/*
 * General user search screen. It uses the Users search type and controls the empty-state text
 * itself. Clearing the search empties the list and shows a prompt to find people. An empty result
 * shows a no-results message. Refresh re-runs the Users search with the query the view model
 * currently holds.
 */
package org.pelrirel.balootmasters.search.searchall;

import android.widget.TextView;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.search.users.SearchUserAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.search.common.AbstractSearchView;
import org.pelrirel.balootmasters.search.common.model.SearchType;
import org.pelrirel.balootmasters.search.common.model.SearchViewModel;

public final class SearchView extends AbstractSearchView<SearchViewModel> {
    @Override
    public void onSearchCleared() {
        SearchUserAdapter adapter = getAdapter();
        adapter.users = new User[0];
        adapter.notifyDataSetChanged();
        // With zero items, updateEmptyView sets "no_results_found" and shows the text. The next
        // line then replaces that with "find_new_people", so a cleared search shows the prompt
        // instead of a no-results message.
        updateEmptyView();
        getBinding().empty.setText(Directions.localize(this, "find_new_people"));
    }

    @Override
    public Class<SearchViewModel> getModelClazz() {
        return SearchViewModel.class;
    }

    @Override
    public SearchType getSearchType() {
        return SearchType.Users;
    }

    @Override
    public void updateEmptyView() {
        // The list is hidden when the adapter has any items. At zero it is shown with the
        // no-results text.
        if (getAdapter().getItemCount() > 0) {
            TextView textView = getBinding().empty;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.empty");
            ViewUtilsKt.setGone(textView);
        } else {
            getBinding().empty.setText(Directions.localize(this, "no_results_found"));
            TextView textView = getBinding().empty;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.empty");
            ViewUtilsKt.setVisible(textView);
        }
    }

    @Override
    public String getTitle() {
        return Directions.localize(this, "menu_search");
    }

    @Override
    public void setupViews() {
        super.setupViews();
        getBinding().empty.setText(Directions.localize(this, "find_new_people"));
    }

    @Override
    public void onRefresh() {
        // The view controller is cast to SearchViewModel to read its searchQuery, so the refresh
        // repeats the last query.
        getViewController().search(SearchType.Users, ((SearchViewModel) getViewController()).searchQuery);
    }
}
