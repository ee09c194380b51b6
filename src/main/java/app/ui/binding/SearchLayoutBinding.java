/*
 * Declares the views of the search layout (an empty-state text, a recycler and a search bar). bind
 * returns the binding for a view of that layout that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;
import org.pelrirel.balootmasters.custom.searchbar.SearchBar;

public abstract class SearchLayoutBinding extends ViewDataBinding {

    public final TextView empty;
    public final BLTRecyclerView recycler;
    public final SearchBar searchBar;

    public SearchLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            TextView emptyView, BLTRecyclerView recycler, SearchBar searchBar) {
        super(bindingComponent, root, localFieldCount);
        this.empty = emptyView;
        this.recycler = recycler;
        this.searchBar = searchBar;
    }

    /**
     * Looks the binding up through the default component with the search_layout id. The cast
     * requires the result to be a SearchLayoutBinding.
     */
    public static SearchLayoutBinding bind(View view) {
        return (SearchLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.search_layout);
    }
}
