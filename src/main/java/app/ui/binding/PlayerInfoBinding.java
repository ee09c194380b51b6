package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Abstract binding for a player info row. Subclasses fill the fields through the constructor.
 */
public abstract class PlayerInfoBinding extends androidx.databinding.ViewDataBinding {
    public final TextView label;

    public final PlayerView playerView;

    public final TextView subLabel;

    public final TextView text;

    public final AppCompatTextView detailLabel;

    /**
     * startSpace and endSpace are taken only to keep the argument order and are not stored.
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
        this.label = label;
        this.playerView = playerView;
        this.subLabel = subLabel;
        this.text = text;
        this.detailLabel = detailLabel;
    }
}
