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

/**
 * there is no bind or inflate helper here, so instances come only from a subclass.
 */
public abstract class TablePlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final BLTButton actionButton;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final Group group;
    @NonNull
    public final TextView infoText;

    /**
     * space, glowFrame and topSpace are accepted but not kept, so no field exposes them. The order
     * of all 14 views must match what subclasses pass, since several share ImageView or Space
     * types.
     */
    public TablePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ImageView frameImage
        , ImageView badgeImage
        , BLTButton actionButton
        , AppCompatTextView nameText
        , FrameLayout container
        , View divider
        , PlayerView playerView
        , Space space
        , AppCompatTextView levelText
        , Group group
        , View glowFrame
        , Space topSpace
        , TextView infoText
    ) {
        // the observed field count is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.frameImage = frameImage;
        this.badgeImage = badgeImage;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.container = container;
        this.divider = divider;
        this.playerView = playerView;
        this.levelText = levelText;
        this.group = group;
        this.infoText = infoText;
    }

}
