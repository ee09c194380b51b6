/*
 * Holds five views of a player info row as public final fields that a subclass fills through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class PlayerInfoBinding extends androidx.databinding.ViewDataBinding {
    public final TextView titleText;

    public final PlayerView player;

    public final TextView subtitleText;

    public final TextView valueText;

    public final AppCompatTextView rankingPlace;

    /**
     * Parameters fill fields with other names: label goes to titleText, playerView to player,
     * subLabel to subtitleText, text to valueText and detailLabel to rankingPlace.
     */
    public PlayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView label
            , org.pelrirel.balootmasters.custom.playerview.PlayerView playerView
            , android.widget.TextView subLabel
            , android.widget.TextView text
            , androidx.appcompat.widget.AppCompatTextView detailLabel
            , android.widget.Space startSpace
            , android.widget.Space endSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = label;
        this.player = playerView;
        this.subtitleText = subLabel;
        this.valueText = text;
        this.rankingPlace = detailLabel;
    }
}
