/*
 * Abstract holder for two buttons, a player view and a status text, each stored once in a final
 * field by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class PlayerActionBinding2 extends ViewDataBinding {
    public final BLTButton firstButton;
    public final BLTButton secondButton;
    public final PlayerView playerView;
    public final TextView statusText;

    /**
     * Parameters map in order: optionOne to firstButton, optionTwo to secondButton, player to
     * playerView and playerStatus to statusText.
     */
    public PlayerActionBinding2(Object bindingComponent, View root, int localFieldCount, BLTButton optionOne, BLTButton optionTwo, PlayerView player, TextView playerStatus) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = optionOne;
        this.secondButton = optionTwo;
        this.playerView = player;
        this.statusText = playerStatus;
    }
}
