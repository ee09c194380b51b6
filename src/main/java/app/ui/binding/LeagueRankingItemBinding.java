/*
 * Holds the rank, name, player avatar and score views of one league ranking row. The inflate
 * method creates it from the league_ranking_item layout through the data binding library, and the
 * constructor keeps four of the seven views it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public abstract class LeagueRankingItemBinding extends ViewDataBinding {

    public final AppCompatTextView rankView;

    public final TextView nameView;

    public final PlayerView playerView;

    public final TextView scoreView;

    /**
     * The level icon and both guidelines are accepted but not kept, so only rank, name, playerView
     * and score are reachable from this binding.
     */
    public LeagueRankingItemBinding(Object bindingComponent, View root, int localFieldCount,
                               AppCompatTextView rank, ImageView levelIcon,
                               Guideline textGuideline, Guideline avatarGuideline, TextView name,
                               PlayerView playerView, TextView score) {
        super(bindingComponent, root, localFieldCount);
        this.rankView = rank;
        this.nameView = name;
        this.playerView = playerView;
        this.scoreView = score;
    }

    /**
     * The cast expects league_ranking_item to produce a LeagueRankingItemBinding subclass, and any
     * other binding type throws ClassCastException.
     */
    public static LeagueRankingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot) {
        return (LeagueRankingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.league_ranking_item,
                root, attachToRoot, DataBindingUtil.sDefaultComponent);
    }
}
