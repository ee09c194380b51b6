/*
 * Abstract binding for a tournament info layout that holds a chat component, tabs, a list with
 * paging, a sort group, a timer and a play button as final fields. Subclasses pass the views in
 * once through the constructor. The static bind method builds the concrete binding for an already
 * inflated view through the library's layout lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class TournamentInfoLayoutBinding extends ViewDataBinding {
    public final ChatComponent chatComponent;
    public final TextView empty;
    public final FrameLayout footer;
    public final AppCompatButton infoTab;
    public final PageControl pageControl;
    public final BLTButton playButton;
    public final BLTRecyclerView recycler;
    public final Group sortGroup;
    public final AppCompatButton spectateTab;
    public final AppCompatImageView spectatorSorting;
    public final AppCompatImageView spectatorSortingImg;
    public final View tabsBackground;
    public final BLTTimerTextView timer;

    /**
     * Parameters are stored by position, and their names differ from the fields they fill. For
     * example, titleText fills empty, container fills footer, firstButton fills infoTab,
     * secondButton fills playButton and divider fills tabsBackground.
     */
    public TournamentInfoLayoutBinding(final Object bindingComponent, final View root_, final int localFieldCount,
            final View leadingView, final Barrier barrier, final View middleView, final ChatComponent chatComponent,
            final TextView titleText, final FrameLayout container, final AppCompatButton firstButton,
            final PageControl pageControl, final BLTButton secondButton, final BLTRecyclerView recycler,
            final Group group, final AppCompatButton thirdButton, final AppCompatImageView firstImage,
            final AppCompatImageView secondImage, final View divider, final BLTTimerTextView timerText,
            final View trailingView) {
        // Must run first, as Java requires, before any field is assigned.
        super(bindingComponent, root_, localFieldCount);
        this.chatComponent = chatComponent;
        this.empty = titleText;
        this.footer = container;
        this.infoTab = firstButton;
        this.pageControl = pageControl;
        this.playButton = secondButton;
        this.recycler = recycler;
        this.sortGroup = group;
        this.spectateTab = thirdButton;
        this.spectatorSorting = firstImage;
        this.spectatorSortingImg = secondImage;
        this.tabsBackground = divider;
        this.timer = timerText;
    }

    // Binds an already inflated tournament info layout with the default binding component.
    public static TournamentInfoLayoutBinding bind(final View root) {
        // The library picks the binding class registered for the tournament_info_layout id. The
        // cast throws ClassCastException if the object returned is not a
        // TournamentInfoLayoutBinding.
        return (TournamentInfoLayoutBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.tournament_info_layout);
    }
}
