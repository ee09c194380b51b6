/*
 * Abstract base binding for the profile social view. It stores six views passed by a subclass, and
 * bindView gets the binding for an existing view through the profile_social_view layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;
import org.pelrirel.balootmasters.custom.searchbar.SearchBar;

public abstract class ProfileSocialBinding extends ViewDataBinding {

    @NonNull
    public final TextView empty;
    @NonNull
    public final BLTRecyclerView recyclerView;
    @NonNull
    public final SearchBar searchBar;
    @NonNull
    public final AppCompatTextView subtabBlocked;
    @NonNull
    public final AppCompatTextView subtabFriends;
    @NonNull
    public final AppCompatTextView subtabGames;

    /**
     * Parameter names differ from the fields: titleText is kept as empty, and firstText,
     * secondText and thirdText become subtabBlocked, subtabFriends and subtabGames in that order.
     * All three subtab arguments are AppCompatTextView, so their position alone decides which
     * field each view lands in.
     */
    public ProfileSocialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , BLTRecyclerView recyclerView
        , SearchBar searchBar
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        , AppCompatTextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = titleText;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.subtabBlocked = firstText;
        this.subtabFriends = secondText;
        this.subtabGames = thirdText;
    }

    @NonNull
    public static ProfileSocialBinding bindView(@NonNull View v) {
        return (ProfileSocialBinding)  bind(DataBindingUtil.getDefaultComponent(), v, R.layout.profile_social_view);
    }
}
