/*
 * Abstract base binding for the recent games layout, holding its empty-state text and recycler
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class RecentGamesBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;
    @NonNull
    public final BLTRecyclerView recyclerView;

    public RecentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
        , BLTRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecentGamesBinding bind(@NonNull View v) {
        // This method is named bind, so it overloads ViewDataBinding's static bind. The
        // three-argument call here resolves to the inherited method, not to this one.
        return (RecentGamesBinding)  bind(DataBindingUtil.getDefaultComponent(), v, R.layout.recent_games_layout);
    }
}
