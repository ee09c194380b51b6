/*
 * Abstract base binding for the online users screen. It holds the recycler view, back button and
 * search bar handed in by a subclass. bindView gets the binding for an already-inflated view using
 * the online_users layout and casts it to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;
import org.pelrirel.balootmasters.custom.searchbar.SearchBar;

public abstract class OnlineUsersBinding extends ViewDataBinding {

    @NonNull
    public final BLTRecyclerView recyclerView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final SearchBar searchBar;

    public OnlineUsersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLTRecyclerView recyclerView
        , ImageButton backButton
        , SearchBar searchBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.searchBar = searchBar;
    }

    @NonNull
    public static OnlineUsersBinding bindView(@NonNull View v) {
        // The cast relies on the library's mapper returning a subclass of this type for
        // online_users.
        return (OnlineUsersBinding)  bind(DataBindingUtil.getDefaultComponent(), v, R.layout.online_users);
    }
}
