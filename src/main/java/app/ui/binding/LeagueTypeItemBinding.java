/*
 * Holds the single icon view of the league_type_item layout and a static inflate() that creates
 * the layout and its binding together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;

public abstract class LeagueTypeItemBinding extends ViewDataBinding {

    public final ImageView leagueIcon;

    public LeagueTypeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView leagueIcon) {
        super(bindingComponent, root, localFieldCount);
        this.leagueIcon = leagueIcon;
    }

    /**
     * Inflates league_type_item into root through the default binding component. When attachToRoot
     * is false, root only supplies the layout parameters.
     */
    public static LeagueTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LeagueTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.league_type_item, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }
}
