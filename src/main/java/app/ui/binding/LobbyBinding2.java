/*
 * Abstract binding for the lobby layout that keeps references to its chat component, title and
 * timer text, three buttons, two images, recycler, page control, divider, group and frame. A
 * concrete subclass supplies the views through the constructor. bind looks up the binding for a
 * view inflated from lobby_layout through the default DataBindingComponent.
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

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.pagecontrol.PageControl;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class LobbyBinding2 extends ViewDataBinding {
    public final ChatComponent chatView;
    public final TextView titleText;
    public final Group group;
    public final FrameLayout frameLayout;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final AppCompatButton firstButton;
    public final BLTButton secondButton;
    public final BLTRecyclerView recycler;
    public final AppCompatButton thirdButton;
    public final View divider;
    public final BLTTimerTextView timerText;
    public final PageControl pageControl;

    /**
     * Views are matched by parameter position, so a subclass must pass them in exactly this
     * sequence; several parameters share a type, so a swapped argument still compiles. Only the
     * views assigned below become fields.
     */
    public LobbyBinding2(Object obj, View view, int localFieldCount, View firstView, Barrier barrier, View secondView, ChatComponent chatView, TextView titleText, FrameLayout frameLayout, AppCompatButton firstButton, PageControl pageControl, BLTButton secondButton, BLTRecyclerView recycler, Group group, AppCompatButton thirdButton, AppCompatImageView leftImage, AppCompatImageView rightImage, View divider, BLTTimerTextView timerText, View lastView) {
        super(obj, view, localFieldCount);
        this.chatView = chatView;
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.firstButton = firstButton;
        this.pageControl = pageControl;
        this.secondButton = secondButton;
        this.recycler = recycler;
        this.group = group;
        this.thirdButton = thirdButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.divider = divider;
        this.timerText = timerText;
    }

    public static LobbyBinding2 bind(View view) {
        // The cast fails unless the view came from lobby_layout.
        return (LobbyBinding2) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, org.pelrirel.balootmasters.R.layout.lobby_layout);
    }
}
