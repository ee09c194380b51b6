package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Binding for an avatar with two action buttons. ChatHeaderBinding sets itself as its containing binding
 * when it includes this layout.
 */
public abstract class AvatarActionsBinding extends ViewDataBinding {

    public final BLTImageButton actionButton;

    public final BLTImageButton secondButton;

    public final ImageView onlineStatus;
    public final PlayerView player;

    /**
     * Parameters are stored exactly as given, with no null checks.
     */
    public AvatarActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTImageButton actionButton1, BLTImageButton secondButton, ImageView avatar, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton1;
        this.secondButton = secondButton;
        this.onlineStatus = avatar;
        this.player = playerView;

    }

}
