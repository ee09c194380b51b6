package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Abstract base for recent_games_item that keeps thirteen of the views passed to the constructor
 * in fields.
 */
public abstract class RecentGamesItemBinding extends ViewDataBinding {

    @NonNull
    public final org.pelrirel.balootmasters.custom.ColonTextView amount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView date;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extra;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pays;
    @NonNull
    public final org.pelrirel.balootmasters.custom.playerview.PlayerView playerViewFour;
    @NonNull
    public final org.pelrirel.balootmasters.custom.playerview.PlayerView playerViewOne;
    @NonNull
    public final org.pelrirel.balootmasters.custom.playerview.PlayerView playerViewThree;
    @NonNull
    public final org.pelrirel.balootmasters.custom.playerview.PlayerView playerViewTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView result;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView score;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;

    /**
     * Argument names do not match the fields they fill; each field takes the argument assigned
     * below. For example, title takes game, pays takes forth, result takes score and rightIcon
     * takes result. Keep these pairings when changing the signature.
     */
    public RecentGamesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, Guideline down, PlayerView dummy3, PlayerView dummy4, PlayerView endPlayer, PlayerView startPlayer, AppCompatTextView forth, AppCompatTextView game, TextView gameInfo, AppCompatImageView result, AppCompatImageView score, AppCompatTextView textView, ColonTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, Space space1, Space space2, Guideline start, AppCompatTextView textView5, Guideline up, TextView v) {

        super(_bindingComponent, _root, _localFieldCount);
        this.score = textView;
        this.amount = textView2;
        this.date = textView3;
        this.extra = textView4;
        this.footerText = textView5;
        this.title = game;
        this.pays = forth;
        // The player views are paired the same way: playerViewFour takes dummy3, playerViewOne
        // takes dummy4, playerViewThree takes startPlayer and playerViewTwo takes endPlayer.
        this.playerViewFour = dummy3;
        this.playerViewOne = dummy4;
        this.playerViewThree = startPlayer;
        this.playerViewTwo = endPlayer;
        this.result = score;
        this.rightIcon = result;
    }

    @NonNull
    public static RecentGamesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RecentGamesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recent_games_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
