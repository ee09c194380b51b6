package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.custom.BLTTimerTextView;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Abstract holder of a player profile card. Only the listed fields are kept from the constructor
 * arguments.
 */
public abstract class PlayerProfileBinding6 extends ViewDataBinding {
    public final SimpleDraweeView avatar;
    public final TextView coinsText;
    public final TextView levelText;
    public final TextView nameText;
    public final PlayerView playerView;
    public final TextView rankText;
    public final TextView statusText;
    public final AppCompatTextView titleText;
    public final BLTTimerTextView timerText;
    public final ColonTextView pointsText;
    public final ColonTextView timeText;
    public final TextView winsText;

    /**
     * Arguments are positional, and several share a type, such as TextView or ColonTextView. A
     * swapped argument still compiles but binds the wrong view.
     */
    public PlayerProfileBinding6(Object bindingComponent, View root, int localFieldCount, Guideline leftGuideline, Guideline topGuideline, SimpleDraweeView userAvatar, ColonTextView ping, TextView userName, TextView playerLevel, PlayerView player, TextView playerCoins, TextView playerRank, TextView playerWins, AppCompatTextView stickerText, Guideline bottomGuideline, BLTTimerTextView stickerTimer, Space placeholder, LinearLayout battleContainer, ColonTextView winStreak, TextView status) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = userAvatar;
        // Some names differ from their parameters: ping is stored as timeText, stickerText as
        // titleText, stickerTimer as timerText and winStreak as pointsText.
        this.timeText = ping;
        this.nameText = userName;
        this.levelText = playerLevel;
        this.playerView = player;
        this.coinsText = playerCoins;
        this.rankText = playerRank;
        this.winsText = playerWins;
        this.titleText = stickerText;
        this.timerText = stickerTimer;
        this.pointsText = winStreak;
        this.statusText = status;
    }
}
