/*
 * Declares typed references to the views of one club member row: the player view, leader text,
 * status icon and a set of buttons. The constructor stores each argument unchanged in its final
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Abstract base for club_member_item: the member's player view, leader text, online status icon
 * and the action buttons.
 */
public abstract class ClubMemberItemBinding extends ViewDataBinding {
    @NonNull
    public final BLTImageButton chatBtn;

    @NonNull
    public final BLTImageButton friendBtn;

    @NonNull
    public final BLTImageButton lastBtn;

    @NonNull
    public final TextView leaderText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final PlayerView player;

    @NonNull
    public final BLTImageButton promoteBtn;

    /**
     * unblockBtn is a BLTButton while the other four buttons are BLTImageButton, so code that
     * treats all buttons alike must allow for both types.
     */
    @NonNull
    public final BLTButton unblockBtn;

    /**
     * chatBtn, friendBtn, lastBtn and promoteBtn share a type, so a swapped pair among them still
     * compiles but attaches clicks to the wrong button.
     */
    public ClubMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BLTImageButton chatBtn, BLTImageButton friendBtn, BLTImageButton lastBtn,
            TextView leaderText, ImageView statusIcon, PlayerView player, BLTImageButton promoteBtn,
            BLTButton unblockBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatBtn = chatBtn;
        this.friendBtn = friendBtn;
        this.lastBtn = lastBtn;
        this.leaderText = leaderText;
        this.statusIcon = statusIcon;
        this.player = player;
        this.promoteBtn = promoteBtn;
        this.unblockBtn = unblockBtn;
    }
}
