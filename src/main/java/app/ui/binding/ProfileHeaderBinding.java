/*
 * Abstract base binding for a layout with left, right, invite and block image buttons, a menu
 * button, an avatar, a player view, name and status texts and a profile image. It stores the ten
 * views a subclass constructor hands in as public final fields. It has no id map, dirty flag or
 * bind method of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    /**
     * Fields are declared in a different order from the constructor parameters, so subclasses must
     * follow the parameter positions, not this order.
     */
    @NonNull
    public final org.pelrirel.balootmasters.custom.BLTImageButton leftButton;
    /**
     * avatarImage is a Fresco SimpleDraweeView, separate from profileImage, which is a
     * SimpleCircleImageView.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarImage;
    @NonNull
    public final android.widget.ImageButton menuButton;
    @NonNull
    public final org.pelrirel.balootmasters.custom.BLTImageButton inviteButton;
    @NonNull
    public final org.pelrirel.balootmasters.custom.BLTImageButton blockButton;
    @NonNull
    public final org.pelrirel.balootmasters.custom.playerview.PlayerView playerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @NonNull
    public final org.pelrirel.balootmasters.custom.BLTImageButton rightButton;
    @NonNull
    public final org.pelrirel.balootmasters.custom.SimpleCircleImageView profileImage;

    // the two barriers and profileLines are passed in but not kept
    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier profileGroup
        , org.pelrirel.balootmasters.custom.BLTImageButton leftButton
        , android.widget.ImageView profileLines
        , org.pelrirel.balootmasters.custom.BLTImageButton rightButton
        , android.widget.ImageButton menuButton
        , com.facebook.drawee.view.SimpleDraweeView avatarImage
        , org.pelrirel.balootmasters.custom.BLTImageButton inviteButton
        , androidx.constraintlayout.widget.Barrier buttonsGroup
        , org.pelrirel.balootmasters.custom.BLTImageButton blockButton
        , androidx.appcompat.widget.AppCompatTextView nameText
        , org.pelrirel.balootmasters.custom.playerview.PlayerView playerView
        , androidx.appcompat.widget.AppCompatTextView statusText
        , org.pelrirel.balootmasters.custom.SimpleCircleImageView profileImage
    ) {
        // Parameters are positional and several share the BLTImageButton type. Swapping leftButton
        // (second) with rightButton (fourth), or inviteButton with blockButton, would still
        // compile but store the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.avatarImage = avatarImage;
        this.menuButton = menuButton;
        this.inviteButton = inviteButton;
        this.blockButton = blockButton;
        this.playerView = playerView;
        this.nameText = nameText;
        this.statusText = statusText;
        this.rightButton = rightButton;
        this.profileImage = profileImage;
    }
}
