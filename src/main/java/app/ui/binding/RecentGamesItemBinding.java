/*
 * Holds the views of one recent-games row. The constructor stores them once, keeping thirteen of
 * its many view arguments. inflate builds an instance from recent_games_item with the default
 * binding component.
 */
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

public abstract class RecentGamesItemBinding extends ViewDataBinding {

    @NonNull
    public final org.pelrirel.balootmasters.custom.ColonTextView resultText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView side12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView side34;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView time;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView points12;
    @NonNull
    public final org.pelrirel.balootmasters.custom.playerview.PlayerView player1;
    @NonNull
    public final org.pelrirel.balootmasters.custom.playerview.PlayerView player2;
    @NonNull
    public final org.pelrirel.balootmasters.custom.playerview.PlayerView player4;
    @NonNull
    public final org.pelrirel.balootmasters.custom.playerview.PlayerView player3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView resultImageP3P4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView resultImageP1P2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resultReward;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView points34;

    /**
     * Argument names do not match the fields they fill; each field is named by the layout id of
     * the view it takes.
     */
    public RecentGamesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, Guideline down, PlayerView dummy3, PlayerView dummy4, PlayerView endPlayer, PlayerView startPlayer, AppCompatTextView forth, AppCompatTextView game, TextView gameInfo, AppCompatImageView result, AppCompatImageView score, AppCompatTextView textView, ColonTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, Space space1, Space space2, Guideline start, AppCompatTextView textView5, Guideline up, TextView v) {

        // The arguments divider, down, gameInfo, space1, space2, start, up and v are accepted but
        // stored nowhere.
        super(_bindingComponent, _root, _localFieldCount);
        // textView, the twelfth view argument, becomes resultReward. textView2 to textView4 follow
        // as resultText, side12 and side34, and time comes from textView5.
        this.resultReward = textView;
        this.resultText = textView2;
        this.side12 = textView3;
        this.side34 = textView4;
        this.time = textView5;
        // game fills points34 and forth fills points12, so points34 takes the eighth view argument
        // and points12 the seventh.
        this.points34 = game;
        this.points12 = forth;
        // dummy3 and dummy4, the third and fourth view arguments, become player1 and player2.
        this.player1 = dummy3;
        this.player2 = dummy4;
        // startPlayer (sixth argument) fills player4 and endPlayer (fifth) fills player3. Swapping
        // these two lines would swap the views behind player3 and player4.
        this.player4 = startPlayer;
        this.player3 = endPlayer;
        // score (eleventh argument) fills the P3P4 image and result (tenth) fills the P1P2 image,
        // the reverse of their order in the list.
        this.resultImageP3P4 = score;
        this.resultImageP1P2 = result;
    }

    @NonNull
    public static RecentGamesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RecentGamesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recent_games_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
