/*
 * Abstract base binding for a table player view. It stores eleven of the fourteen views a subclass
 * passes in; the two Space arguments and glowFrame are accepted but not kept. It has no static
 * factory, so an instance exists only through a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class TablePlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeBottom;
    @NonNull
    public final ImageView badgeTop;
    @NonNull
    public final ImageView badgeVip;
    @NonNull
    public final BLTButton joingame;
    @NonNull
    public final AppCompatTextView message;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View messageVipBorder;
    @NonNull
    public final PlayerView player;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final Group todayGroup;
    @NonNull
    public final TextView infoText;

    /**
     * The three ImageView badge arguments are stored in the order they arrive: bottom, top, VIP.
     * Because they share a type, passing them in another order would compile but bind the wrong
     * badge. messageVipBorder and glowFrame are both plain View, and space and topSpace are both
     * Space, so the same care applies to those pairs.
     */
    public TablePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeBottom
        , ImageView badgeTop
        , ImageView badgeVip
        , BLTButton joingame
        , AppCompatTextView message
        , FrameLayout container
        , View messageVipBorder
        , PlayerView player
        , Space space
        , AppCompatTextView levelText
        , Group todayGroup
        , View glowFrame
        , Space topSpace
        , TextView infoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeBottom = badgeBottom;
        this.badgeTop = badgeTop;
        this.badgeVip = badgeVip;
        this.joingame = joingame;
        this.message = message;
        this.container = container;
        this.messageVipBorder = messageVipBorder;
        this.player = player;
        this.levelText = levelText;
        this.todayGroup = todayGroup;
        this.infoText = infoText;
    }

}
