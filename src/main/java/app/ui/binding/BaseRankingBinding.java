/*
 * Declares typed references for a ranking header that shows the top three players and, through a
 * nested binding, the current player's own rank row. The constructor stores each view and links
 * the nested binding to this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Abstract base for ranking_header: the top three places and the included my_rank_layout.
 */
public abstract class BaseRankingBinding extends ViewDataBinding {
    /**
     * Unlike the other fields, myRank is a whole binding, of type PlayerCardBinding, for an
     * included layout rather than a single view.
     */
    @NonNull
    public final PlayerCardBinding myRank;

    @NonNull
    public final ImageView place1;

    @NonNull
    public final ImageView place2;

    @NonNull
    public final ImageView place3;

    @NonNull
    public final AppCompatTextView player1Points;

    @NonNull
    public final ImageView player1VipBadge;

    @NonNull
    public final AppCompatTextView player2Points;

    @NonNull
    public final ImageView player2VipBadge;

    @NonNull
    public final AppCompatTextView player3Points;

    @NonNull
    public final ImageView player3VipBadge;

    /**
     * The number in playerPlaceN, placeN, playerNPoints and playerNVipBadge ties together the
     * views of one podium place, so place 2 uses the fields ending or containing 2.
     */
    @NonNull
    public final PlayerView playerPlace1;

    @NonNull
    public final PlayerView playerPlace2;

    @NonNull
    public final PlayerView playerPlace3;

    @NonNull
    public final Space spaceEnd;

    @NonNull
    public final Space spaceStart;

    /**
     * The views come in the order of the parameter list, with myRank first. Two Space views,
     * spaceEnd and spaceStart, are kept as well.
     */
    public BaseRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerCardBinding myRank, ImageView place1, ImageView place2, ImageView place3,
            AppCompatTextView player1Points, ImageView player1VipBadge,
            AppCompatTextView player2Points, ImageView player2VipBadge,
            AppCompatTextView player3Points, ImageView player3VipBadge, PlayerView playerPlace1,
            PlayerView playerPlace2, PlayerView playerPlace3, Space spaceEnd, Space spaceStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myRank = myRank;
        // This call reads the field, so it must come after myRank is assigned; moved above it,
        // null would be passed. It registers the included binding with this one as its container.
        setContainedBinding(this.myRank);
        this.place1 = place1;
        this.place2 = place2;
        this.place3 = place3;
        this.player1Points = player1Points;
        this.player1VipBadge = player1VipBadge;
        this.player2Points = player2Points;
        this.player2VipBadge = player2VipBadge;
        this.player3Points = player3Points;
        this.player3VipBadge = player3VipBadge;
        this.playerPlace1 = playerPlace1;
        this.playerPlace2 = playerPlace2;
        this.playerPlace3 = playerPlace3;
        this.spaceEnd = spaceEnd;
        this.spaceStart = spaceStart;
    }
}
