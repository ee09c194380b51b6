package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Holds the two views of social_blocked_item. Both fields are final and set once in the
 * constructor.
 */
public abstract class SocialBlockedItemBinding extends ViewDataBinding {

    public final BLTButton blockButton;
    public final PlayerView player;

    public SocialBlockedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTButton blockButton, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockButton = blockButton;
        this.player = playerView;
    }

    /**
     * The result of inflateInternal(...) is cast without a check. A null result comes back as null, and a
     * binding of another type throws ClassCastException. attachToRoot is passed through unchanged.
     */
    public static SocialBlockedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SocialBlockedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_blocked_item, root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }
}
