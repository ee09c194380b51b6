/*
 * Declares the views of the friends layout (an empty-state text, a recycler, a search bar and an
 * action button). bind returns the binding for a view of that layout that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;
import org.pelrirel.balootmasters.custom.searchbar.SearchBar;

public abstract class FriendsViewBinding extends ViewDataBinding {

    public final ImageButton searchAction;
    public final TextView empty;
    public final BLTRecyclerView recycler;
    public final SearchBar searchBar;

    public FriendsViewBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyView,
            BLTRecyclerView recycler, ImageButton closeButton, SearchBar searchBar) {
        super(bindingComponent, root, localFieldCount);
        this.empty = emptyView;
        this.recycler = recycler;
        // The closeButton argument is stored as searchAction.
        this.searchAction = closeButton;
        this.searchBar = searchBar;
    }

    /**
     * Resolves the binding through the default component and the friends_view layout id. The cast
     * requires the result to be a FriendsViewBinding.
     */
    public static FriendsViewBinding bind(View view) {
        return (FriendsViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.friends_view);
    }
}
