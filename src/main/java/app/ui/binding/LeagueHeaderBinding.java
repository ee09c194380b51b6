/*
 * Declares the league header binding. A subclass passes fourteen views to the constructor, which
 * keeps the name, background, divider, score, rank and player views as public final fields. The
 * static inflate helper builds the league_header layout through the data binding runtime and
 * returns it typed as this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class LeagueHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView background;
    public final View divider;
    public final AppCompatTextView highScore;
    public final AppCompatTextView name;
    public final Group rankGroup;
    public final AppCompatTextView rankText;
    public final PlayerView leaguePlayerView;
    public final AppCompatTextView playerRank;
    /**
     * Holds whatever LinearLayout the subclass passes as root. The root parameter of inflate is a
     * different value: the parent ViewGroup.
     */
    public final LinearLayout root;

    /**
     * Views are taken by position, and name, highScore, rankText and playerRank all share the
     * AppCompatTextView type, so the argument order decides which field gets which view.
     */
    public LeagueHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline startGuideline, androidx.constraintlayout.widget.Guideline endGuideline
            , androidx.appcompat.widget.AppCompatTextView name, android.widget.ImageView background
            , android.view.View divider
            , androidx.appcompat.widget.AppCompatTextView highScore
            , android.widget.ImageView rank
            , androidx.constraintlayout.widget.Group rankGroup
            , androidx.appcompat.widget.AppCompatTextView rankText
            , org.pelrirel.balootmasters.custom.playerview.PlayerView leaguePlayerView
            , androidx.appcompat.widget.AppCompatTextView playerRank
            , android.widget.Space leftSpace
            , androidx.constraintlayout.widget.Barrier rankBarrier
            , android.widget.LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.divider = divider;
        this.highScore = highScore;
        this.name = name;
        this.rankGroup = rankGroup;
        this.rankText = rankText;
        this.leaguePlayerView = leaguePlayerView;
        this.playerRank = playerRank;
        this.root = root;
    }

    public static LeagueHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The header is added to root only when
        // attachToRoot is true, and root may be null when nothing is attached. The cast relies on
        // the runtime returning a LeagueHeaderBinding subclass for this layout.
        return (LeagueHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.league_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
