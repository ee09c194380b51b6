/*
 * Represents the in-game profile dialog as seventeen public final view fields that a subclass
 * constructor fills once. The static bind helper does not inflate anything. It attaches a binding
 * to a profile_dialog_in_game view tree that already exists and returns it typed as this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class ProfileDialogBinding extends ViewDataBinding {
    public final BLTImageButton inviteButton;

    public final PlayerView playerView;

    public final TextView clubInvitationBtnTitle;

    public final BLTButton confirmButton;

    public final BLTImageButton giftButton;

    public final BLTImageButton clubInvitationButton;

    public final ColonTextView clubText;

    public final BLTImageButton blockButton;

    public final TextView reportButton;

    public final ColonTextView messageValue;

    public final RecyclerView friendsRecycler;

    public final TextView clubName;

    public final BLTImageButton closeButton;

    public final TextView rankLabel;

    public final TextView nameLabel;

    public final TextView ratingLabel;

    public final TextView statusLabel;
    /**
     * The nineteen views are taken by position. Five BLTImageButtons, six TextViews and two
     * ColonTextViews share types, so a subclass that passes them out of order still compiles and
     * fills the wrong fields without any error.
     */
    public ProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View coinsGroup
            , android.widget.TextView nameLabel
            , org.pelrirel.balootmasters.custom.BLTImageButton closeButton
            , org.pelrirel.balootmasters.custom.BLTButton confirmButton
            , android.widget.TextView levelLabel
            , org.pelrirel.balootmasters.custom.BLTImageButton giftButton
            , android.widget.TextView coinsLabel
            , org.pelrirel.balootmasters.custom.ColonTextView coinsValue
            , android.view.View playerSeparator
            , android.widget.TextView ratingLabel
            , org.pelrirel.balootmasters.custom.BLTImageButton blockButton
            , org.pelrirel.balootmasters.custom.BLTImageButton reportButton
            , android.widget.TextView statusLabel
            , org.pelrirel.balootmasters.custom.BLTImageButton inviteButton
            , android.widget.TextView rankLabel
            , androidx.constraintlayout.widget.Guideline horizontalGuideline
            , org.pelrirel.balootmasters.custom.playerview.PlayerView playerView
            , androidx.recyclerview.widget.RecyclerView friendsRecycler
            , org.pelrirel.balootmasters.custom.ColonTextView messageValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = nameLabel;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.clubInvitationBtnTitle = levelLabel;
        this.giftButton = reportButton;
        this.clubInvitationButton = giftButton;
        this.clubName = coinsLabel;
        this.clubText = coinsValue;
        this.ratingLabel = ratingLabel;
        this.blockButton = blockButton;
        this.reportButton = nameLabel;
        this.statusLabel = statusLabel;
        this.inviteButton = inviteButton;
        this.rankLabel = rankLabel;
        this.playerView = playerView;
        this.friendsRecycler = friendsRecycler;
        this.messageValue = messageValue;
    }

    public static ProfileDialogBinding bind(View view) {
        // Uses the default DataBindingComponent and the profile_dialog_in_game layout ID to look
        // up the concrete binding. The view must be the root of that layout for the runtime to
        // build it, and the result is then cast to this class.
        return (ProfileDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_dialog_in_game);
    }
}
