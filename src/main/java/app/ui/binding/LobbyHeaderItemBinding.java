/*
 * Keeps final references to the views of a lobby header row, filled once by a subclass through the
 * constructor; nothing here binds data or reacts to changes.
 */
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

public abstract class LobbyHeaderItemBinding extends ViewDataBinding {
    /**
     * A Fresco SimpleDraweeView, so its image is loaded from a URI through Fresco rather than set
     * as a plain drawable.
     */
    public final SimpleDraweeView avatar;
    public final TextView coinsText;
    public final TextView levelText;
    public final TextView nameText;
    public final PlayerView player;
    public final TextView rankText;
    public final TextView statusText;
    public final AppCompatTextView rankingPlaceMe;
    public final BLTTimerTextView timer;
    public final ColonTextView pointsText;
    public final ColonTextView timeText;
    public final TextView winsText;

    /**
     * Each field is assigned exactly once here and keeps the parameter's exact type, e.g. timeText
     * and pointsText are ColonTextView and timer is BLTTimerTextView, so callers can use their
     * custom members without casting. The component, root view and observed-field count go to
     * ViewDataBinding.
     */
    public LobbyHeaderItemBinding(Object bindingComponent, View root, int localFieldCount, Guideline leftGuideline, Guideline topGuideline, SimpleDraweeView userAvatar, ColonTextView ping, TextView userName, TextView playerLevel, PlayerView player, TextView playerCoins, TextView playerRank, TextView playerWins, AppCompatTextView stickerText, Guideline bottomGuideline, BLTTimerTextView stickerTimer, Space placeholder, LinearLayout battleContainer, ColonTextView winStreak, TextView status) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = userAvatar;
        // Some names differ from their parameters: ping is stored as timeText, stickerText as
        // rankingPlaceMe, stickerTimer as timer and winStreak as pointsText.
        this.timeText = ping;
        this.nameText = userName;
        this.levelText = playerLevel;
        this.player = player;
        this.coinsText = playerCoins;
        this.rankText = playerRank;
        this.winsText = playerWins;
        this.rankingPlaceMe = stickerText;
        this.timer = stickerTimer;
        this.pointsText = winStreak;
        this.statusText = status;
    }
}
