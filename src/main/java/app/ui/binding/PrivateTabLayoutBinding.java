/*
 * Holds five views of private_tab_layout as final fields that other code reads directly. A
 * concrete binding subclass supplies them through the constructor, and bind() returns that binding
 * for a view already inflated from this layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;
import org.pelrirel.balootmasters.custom.searchbar.SearchBar;

/**
 * Abstract base for private_tab_layout: search bar, list, page control, empty text and the
 * search action button, under the names PrivateChatFragment reads.
 */
public abstract class PrivateTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final PageControl pageControl;

    @NonNull
    public final BLTRecyclerView recyclerView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final SearchBar searchBar;

    public PrivateTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, PageControl pageControl, BLTRecyclerView recyclerView,
            ImageButton backButton, SearchBar searchBar) {
        // The local field count goes to ViewDataBinding, which uses it to track observed fields.
        // The views are then stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.pageControl = pageControl;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.searchBar = searchBar;
    }

    @NonNull
    public static PrivateTabLayoutBinding bind(@NonNull View view) {
        // The layout id tells the data binding library which binding class to create for the view.
        // The cast only succeeds when that class extends this one.
        return (PrivateTabLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.private_tab_layout);
    }
}
