/*
 * Abstract holder for a top-three display: a name text, an avatar and a player view for each of
 * three places, plus an included rank row binding. The constructor stores these in final fields
 * and links the row binding to this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class TopPlayersBinding extends ViewDataBinding {
    public final AppCompatTextView firstNameText;
    public final ImageView firstAvatar;
    public final PlayerView firstPlayer;
    public final PlayerCardBinding rankRow;
    public final AppCompatTextView secondNameText;
    public final ImageView secondAvatar;
    public final PlayerView secondPlayer;
    public final AppCompatTextView thirdNameText;
    public final ImageView thirdAvatar;
    public final PlayerView thirdPlayer;

    /**
     * Player views map as topPlayer to firstPlayer, player1 to secondPlayer and player2 to
     * thirdPlayer; names and avatars keep their place order.
     */
    public TopPlayersBinding(Object bindingComponent, View root, int localFieldCount, PlayerCardBinding playerCard, ImageView first, ImageView second, ImageView third, AppCompatTextView firstPlayerName, ImageView firstPlayerAvatar, AppCompatTextView secondPlayerName, ImageView secondPlayerAvatar, AppCompatTextView thirdPlayerName, ImageView thirdPlayerAvatar, PlayerView topPlayer, PlayerView player1, PlayerView player2, Space firstSpace, Space secondSpace) {
        super(bindingComponent, root, localFieldCount);
        this.rankRow = playerCard;
        // playerCard may be null; then rankRow stays null and no link is made. setContainedBinding
        // makes the row's rebind requests go through this binding.
        if (playerCard != null) {
            // the included row binding is contained in this binding
            setContainedBinding(playerCard);
        }
        this.firstNameText = firstPlayerName;
        this.firstAvatar = firstPlayerAvatar;
        this.secondNameText = secondPlayerName;
        this.secondAvatar = secondPlayerAvatar;
        this.thirdNameText = thirdPlayerName;
        this.thirdAvatar = thirdPlayerAvatar;
        this.firstPlayer = topPlayer;
        this.secondPlayer = player1;
        this.thirdPlayer = player2;
    }
}
