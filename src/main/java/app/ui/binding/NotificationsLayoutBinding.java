/*
 * Declares typed view fields for the notifications layout: a button, a footer container, an
 * empty-state text, a recycler and four tab buttons. The constructor stores the views a subclass
 * passes in under these field names, and bind() is the entry point for an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.TabButton;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class NotificationsLayoutBinding extends ViewDataBinding
{
    public final Button button;

    public final ConstraintLayout clearFooter;

    public final TextView empty;

    public final BLTRecyclerView recycler;

    public final TabButton tabOne;

    public final TabButton tabTwo;

    public final TabButton tabThree;

    public final TabButton tabFour;

    /**
     * The container argument is stored as clearFooter and the title argument as empty.
     */
    public NotificationsLayoutBinding(Object bindingComponent, View root, int localFieldCount, Button button, ConstraintLayout container, TextView title, ImageView delimiter, BLTRecyclerView recycler, TabButton tabOne, TabButton tabTwo, TabButton tabThree, TabButton tabFour)
    {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.clearFooter = container;
        this.empty = title;
        this.recycler = recycler;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
    }

    /**
     * Asks the library for the binding of notifications_layout using the default component; the
     * cast assumes root was inflated from that layout.
     */
    public static NotificationsLayoutBinding bind(View root)
    {
        return (NotificationsLayoutBinding)ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.notifications_layout);
    }
}
