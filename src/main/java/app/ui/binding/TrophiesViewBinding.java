/*
 * Base binding for the trophies_view layout, holding two player views, a recycler, a text view,
 * three AppCompatTextViews and a ConstraintLayout as final fields. Subclasses pass the views to
 * the constructor, and the static bind method wraps a view already inflated from trophies_view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class TrophiesViewBinding extends ViewDataBinding {

    public final PlayerView leftPlayer;
    public final PlayerView rightPlayer;
    public final TextView textView;
    public final ConstraintLayout rootLayout;

    public final BLTRecyclerView recycler;

    public final AppCompatTextView textOne, textTwo, textThree;

    public TrophiesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  PlayerView leftPlayer, PlayerView rightPlayer, TextView textView,
                                  ConstraintLayout layout, BLTRecyclerView recycler,
                                  AppCompatTextView textOne, AppCompatTextView textTwo,
                                  AppCompatTextView textThree, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPlayer = leftPlayer;
        this.rightPlayer = rightPlayer;
        this.textView = textView;
        // rootLayout takes the ConstraintLayout passed as layout. Nothing here checks that it is
        // the binding's root view.
        this.rootLayout = layout;
        this.recycler = recycler;

        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * The result of bind(...) is cast without a check. Null passes through as null, and a binding of
     * another type throws ClassCastException.
     */
    public static TrophiesViewBinding bind(View view) {
        // The layout id is fixed, so the view must come from trophies_view for the library to
        // build this binding type.
        return (TrophiesViewBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.trophies_view);
    }
}
