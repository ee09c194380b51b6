/*
 * Abstract binding that keeps a button, a root ConstraintLayout and a BLTRecyclerView from the
 * club members layout as final fields, each set once by the constructor. bind obtains the binding
 * for an already inflated view of that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class ClubMembersBinding3 extends ViewDataBinding {
    
    public final BLTButton button;

    public final ConstraintLayout rootLayout;

    public final BLTRecyclerView membersRecycler;

    public ClubMembersBinding3(Object bindingComponent, View root, int localFieldCount
        , BLTButton button, ConstraintLayout rootLayout, ImageView imageView, BLTRecyclerView membersRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.membersRecycler = membersRecycler;
    }

    /**
     * Goes through ViewDataBinding.bind with the default component and this layout id; the cast
     * fails if the binding made for the view is of another class.
     */
    public static ClubMembersBinding3 bind(View view) {
        return (ClubMembersBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view
            , R.layout.club_members_layout);
    }
}
