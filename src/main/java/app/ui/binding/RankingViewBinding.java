/*
 * Base binding for a ranking view with four buttons and a RankingRecyclerView. The constructor
 * passes the component, root and local field count to ViewDataBinding and then stores those five
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.recycler.RankingRecyclerView;

public abstract class RankingViewBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final RankingRecyclerView recycler;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;

    public RankingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatButton firstButton, AppCompatButton secondButton,
                                 RankingRecyclerView recycler, View topLine, AppCompatButton thirdButton,
                                 Space space1, Space space2, AppCompatButton fourthButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recycler = recycler;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    /**
     * Asks ViewDataBinding to bind the given root as R.layout.ranking_view with the default
     * component, then casts the result to this type, so the root is expected to come from that
     * layout.
     */
    public static RankingViewBinding bind(View root){
        return
                (RankingViewBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.ranking_view);
    }
}
