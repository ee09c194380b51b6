/*
 * Holds typed references to the views of the home_view layout and serves as the parent type for
 * its concrete bindings. A subclass constructor passes every view in the fixed parameter order
 * below. This constructor forwards the component, root and local field count to ViewDataBinding
 * and stores the references in final fields. The static bind method is the entry point for a root
 * view that is already inflated, and returns the binding the library produces for that layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeViewBinding extends ViewDataBinding {
    @NonNull
    public final org.pelrirel.balootmasters.custom.CircleImageView avatar;
    @NonNull
    public final android.widget.ImageView avatarBorder;
    @NonNull
    public final android.widget.ImageView avatarFrame;
    @NonNull
    public final android.widget.ImageView avatarBadge;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView levelText;
    /**
     * An AutoScrollRecycler, kept apart from listView, which is a BLTRecyclerView.
     */
    @NonNull
    public final org.pelrirel.balootmasters.custom.autoscroll.AutoScrollRecycler messageList;
    @NonNull
    public final android.widget.Space spaceTop;
    @NonNull
    public final android.widget.Space spaceBottom;
    /**
     * A ChatComponent, stored as passed with no setup here.
     */
    @NonNull
    public final org.pelrirel.balootmasters.custom.chat.ChatComponent chat;
    @NonNull
    public final org.pelrirel.balootmasters.custom.BLTButton sendButton;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final org.pelrirel.balootmasters.custom.BLTButton actionButton;
    /**
     * A ViewPager2, with pageTitle as its paired text field. No adapter is set in this class.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.TextView pageTitle;
    /**
     * A FlippingRootCLayout, stored like any other view; it is not the root passed to the
     * constructor.
     */
    @NonNull
    public final org.pelrirel.balootmasters.custom.rootlayout.FlippingRootCLayout rootFlipLayout;
    @NonNull
    public final org.pelrirel.balootmasters.custom.BLTButton leftButton;
    @NonNull
    public final org.pelrirel.balootmasters.custom.BLTButton rightButton;
    @NonNull
    public final android.widget.TextView counterText;
    @NonNull
    public final org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView listView;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final android.widget.ImageView infoIcon;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * Parameter order is a contract with every subclass: a subclass must list its casts in this
     * exact order. Two neighbouring parameters of the same type, such as leftButton and
     * rightButton, swapped by mistake would still compile and would silently bind the wrong view.
     * Some parameters, such as barrier and guideline, have no matching field and are not stored.
     */
    public HomeViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , org.pelrirel.balootmasters.custom.CircleImageView avatar
        , android.widget.ImageView avatarBorder
        , android.widget.ImageView avatarFrame
        , android.widget.ImageView avatarBadge
        , android.widget.TextView nameText
        , android.widget.TextView levelText
        , org.pelrirel.balootmasters.custom.autoscroll.AutoScrollRecycler messageList
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.Space spaceTop
        , android.widget.Space spaceBottom
        , org.pelrirel.balootmasters.custom.chat.ChatComponent chat
        , org.pelrirel.balootmasters.custom.BLTButton sendButton
        , android.view.View dividerView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.ImageView closeIcon
        , android.view.View overlayView
        , org.pelrirel.balootmasters.custom.BLTButton actionButton
        , androidx.viewpager2.widget.ViewPager2 pager
        , androidx.constraintlayout.widget.Guideline guideline
        , android.view.View dividerCenter
        , android.widget.Space spacer
        , android.widget.TextView pageTitle
        , org.pelrirel.balootmasters.custom.rootlayout.FlippingRootCLayout rootFlipLayout
        , org.pelrirel.balootmasters.custom.BLTButton leftButton
        , android.widget.Space spacerEnd
        , org.pelrirel.balootmasters.custom.BLTButton rightButton
        , android.widget.ImageView separatorEnd
        , android.widget.TextView counterText
        , org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView listView
        , android.widget.FrameLayout frameLayout
        , android.view.View separatorView
        , android.widget.ImageView imageBadge
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.widget.ImageView infoIcon
        , android.view.View topDivider
        , android.widget.Space spaceStart
        , android.widget.Space spaceEnd
        , android.view.View bottomDivider
        , android.widget.ImageView arrowIcon
        , androidx.appcompat.widget.AppCompatTextView footerText
    ) {
        // ViewDataBinding must be set up before any field is assigned. _localFieldCount tells it
        // how many observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarBorder = avatarBorder;
        this.avatarFrame = avatarFrame;
        this.avatarBadge = avatarBadge;
        this.nameText = nameText;
        this.levelText = levelText;
        this.messageList = messageList;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.chat = chat;
        this.sendButton = sendButton;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.overlayView = overlayView;
        this.actionButton = actionButton;
        this.pager = pager;
        this.pageTitle = pageTitle;
        this.rootFlipLayout = rootFlipLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.counterText = counterText;
        this.listView = listView;
        this.separatorView = separatorView;
        this.subtitleText = subtitleText;
        this.infoIcon = infoIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.arrowIcon = arrowIcon;
        this.footerText = footerText;
    }
    /**
     * Uses the library's default component and the home_view layout id. The cast requires the
     * returned binding to be a HomeViewBinding or one of its subclasses.
     */
    @NonNull
    public static HomeViewBinding bind(@NonNull View root) {
        return (HomeViewBinding)ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, org.pelrirel.balootmasters.R.layout.home_view);
    }
}
