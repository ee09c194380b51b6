/*
 * Lists finished games as rows of four players, two per side, each row with the score, a result
 * label, a reward or bet amount and the end time. Callers assign the games array directly, and the
 * three colors are resolved once in the constructor and reused on every bind. onBindViewHolder
 * reads the players and result from each RecentGame and marks the higher-scoring side as the
 * winner. It also gives each avatar a click handler that forwards that player's user id and club
 * id to the optional GameClickListener.
 */
package app.friends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.ui.binding.RecentGamesItemBinding;
import app.ui.callback.Marker;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.recentgames.model.RecentGame;
import org.pelrirel.balootmasters.recentgames.model.Result;
import org.pelrirel.balootmasters.tournament.blitz.model.TournamentGamePlayers;
import org.pelrirel.balootmasters.util.NumberUtil;

public final class RecentGamesAdapter extends RecyclerView.Adapter<RecentGamesAdapter.RecentGameHolder> implements Marker {
    /**
     * May be null, in which case the click handlers do nothing.
     */
    public final GameClickListener listener;
    public RecentGame[] games;
    /**
     * These are color ints set in the constructor; with a null context they keep their default 0,
     * which as an ARGB value is fully transparent.
     */
    public int textColorWhite;
    public int winColor;
    public int loseColor;

    public RecentGamesAdapter(Context context, GameClickListener gameClickListener) {
        this.listener = gameClickListener;
        if (context != null) {
            this.textColorWhite = ContextCompat.getColor(context, R.color.textColorWhite);
            this.winColor = ContextCompat.getColor(context, R.color.winTextColor);
            this.loseColor = ContextCompat.getColor(context, R.color.loseTextColor);
        }
    }

    @Override
    public int getItemCount() {
        RecentGame[] currentGames = this.games;
        if (currentGames == null) {
            return 0;
        }
        return currentGames.length;
    }

    @Override
    public void onBindViewHolder(RecentGameHolder holder, int position) {
        // games is not null-checked here; while it is null getItemCount returns 0, so RecyclerView
        // binds no position.
        RecentGame recentGame = this.games[position];
        // The labels are fixed, so team 1 (T1) always shows as "us" and team 2 (T2) as "them".
        holder.binding.side12.setText(Directions.localize(this, "us"));
        holder.binding.side34.setText(Directions.localize(this, "them"));
        TournamentGamePlayers players = recentGame.getPlayers();
        User[] team2 = null;
        User[] team1 = players == null ? null : players.getT1();
        TournamentGamePlayers players2 = recentGame.getPlayers();
        if (players2 != null) {
            team2 = players2.getT2();
        }
        Result result = recentGame.getResult();
        // The row is filled only when both teams have at least two players and a result exists.
        // Otherwise the row is made invisible. Only the first two players of each team are shown.
        if (team1 != null && team1.length > 1 && team2 != null && team2.length > 1 && result != null) {
            // The row is made VISIBLE again on each filled bind because a recycled holder may have
            // been hidden by the else branch for an earlier game.
            holder.itemView.setVisibility(View.VISIBLE);
            String userId1 = team1[0].getUserId();
            Integer clubId1 = team1[0].getClubId();
            // A missing club id is sent to the listener as 0.
            int club1 = clubId1 == null ? 0 : clubId1.intValue();
            PlayerView.bindUser(holder.binding.player1, team1[0], false, false, false, false, false, 56);
            // The lambda captures the id and club computed in this bind, so a recycled holder
            // reports the player it is showing now.
            holder.binding.player1.setOnClickListener(view -> onFirstPlayerClick(this, userId1, club1, view));
            String userId2 = team1[1].getUserId();
            Integer clubId2 = team1[1].getClubId();
            int club2 = clubId2 == null ? 0 : clubId2.intValue();
            PlayerView.bindUser(holder.binding.player2, team1[1], false, false, false, false, false, 56);
            holder.binding.player2.setOnClickListener(view -> onSecondPlayerClick(this, userId2, club2, view));
            String userId3 = team2[0].getUserId();
            Integer clubId3 = team2[0].getClubId();
            int club3 = clubId3 == null ? 0 : clubId3.intValue();
            PlayerView.bindUser(holder.binding.player3, team2[0], false, false, false, false, false, 56);
            holder.binding.player3.setOnClickListener(view -> onThirdPlayerClick(this, userId3, club3, view));
            String userId4 = team2[1].getUserId();
            Integer clubId4 = team2[1].getClubId();
            int club4 = clubId4 == null ? 0 : clubId4.intValue();
            PlayerView.bindUser(holder.binding.player4, team2[1], false, false, false, false, false, 56);
            holder.binding.player4.setOnClickListener(view -> onFourthPlayerClick(this, userId4, club4, view));
            // points12 holds team 1's score (the "us" side) and points34 holds team 2's score.
            holder.binding.points12.setText(ViewUtilsKt.formatNumber(Integer.valueOf(result.getT1())));
            holder.binding.points34.setText(ViewUtilsKt.formatNumber(Integer.valueOf(result.getT2())));
            RoomType gameType = recentGame.getGameType();
            // Both tournament types hide the win or lose label and show a localized title in white
            // instead of an amount; every other room type goes to the last branch.
            if (gameType == RoomType.ROOM_TOURNAMENT_SMALL) {
                ViewUtilsKt.setGone(holder.binding.resultText);
                holder.binding.resultReward.setTextColor(this.textColorWhite);
                holder.binding.resultReward.setText(Directions.localize(this, "carousel_slot_title_6"));
                ViewUtilsKt.setVisible(holder.binding.resultReward);
            } else if (gameType == RoomType.ROOM_TOURNAMENT_BIG) {
                ViewUtilsKt.setGone(holder.binding.resultText);
                holder.binding.resultReward.setTextColor(this.textColorWhite);
                holder.binding.resultReward.setText(Directions.localize(this, "carousel_slot_title_7"));
                ViewUtilsKt.setVisible(holder.binding.resultReward);
            } else {
                // The comparison is strict, so a tie counts as a loss for team 1: with 152 to 152
                // the row shows lose_result and the bet with a minus sign.
                if (result.getT1() > result.getT2()) {
                    holder.binding.resultText.setText(Directions.localize(this, "win_result"));
                    holder.binding.resultReward.setText(Intrinsics.stringPlus("\u200e+", ViewUtilsKt.formatNumber(Integer.valueOf(recentGame.getReward()))));
                } else {
                    holder.binding.resultText.setText(Directions.localize(this, "lose_result"));
                    holder.binding.resultReward.setText(Intrinsics.stringPlus("\u200e-", ViewUtilsKt.formatNumber(Integer.valueOf(recentGame.getBet()))));
                }
                // Both views are made visible again because a recycled holder may still have
                // resultText gone from a tournament row.
                ViewUtilsKt.setVisible(holder.binding.resultText);
                ViewUtilsKt.setVisible(holder.binding.resultReward);
            }
            holder.binding.time.setText(NumberUtil.INSTANCE.formatDate(recentGame.getGameEndTime(), false));
            // This runs for every room type, tournaments included: the side with more points gets
            // the win icon, the win color and undimmed avatars, and the other side gets the lose
            // versions.
            if (result.getT1() > result.getT2()) {
                holder.binding.resultImageP1P2.setImageResource(R.drawable.tournament_win_icon);
                holder.binding.resultImageP3P4.setImageResource(R.drawable.tournament_lose_icon);
                holder.binding.points12.setTextColor(this.winColor);
                holder.binding.points34.setTextColor(this.loseColor);
                // Every avatar's dimmed flag is set on each bind, so a recycled row cannot keep
                // the dimming of an earlier game.
                holder.binding.player1.setAvatarDimmed(false);
                holder.binding.player2.setAvatarDimmed(false);
                holder.binding.player3.setAvatarDimmed(true);
                holder.binding.player4.setAvatarDimmed(true);
            } else {
                holder.binding.resultImageP1P2.setImageResource(R.drawable.tournament_lose_icon);
                holder.binding.resultImageP3P4.setImageResource(R.drawable.tournament_win_icon);
                holder.binding.points12.setTextColor(this.loseColor);
                holder.binding.points34.setTextColor(this.winColor);
                holder.binding.player1.setAvatarDimmed(true);
                holder.binding.player2.setAvatarDimmed(true);
                holder.binding.player3.setAvatarDimmed(false);
                holder.binding.player4.setAvatarDimmed(false);
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the row's space, so a game without a result or with
            // fewer than two players per team leaves a blank slot in the list.
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecentGameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecentGamesItemBinding binding = RecentGamesItemBinding.inflate(inflater, parent, false);
        return new RecentGameHolder(binding);
    }

    /**
     * The four handlers differ only in which avatar calls them; each forwards the captured user id
     * and club id, and drops the click when no listener was given.
     */
    public static final void onFirstPlayerClick(RecentGamesAdapter adapter, String userId, int clubId, View view) {
        GameClickListener gameClickListener = adapter.listener;
        if (gameClickListener != null) {
            gameClickListener.onPlayerClick(userId, clubId);
        }
    }

    public static final void onSecondPlayerClick(RecentGamesAdapter adapter, String userId, int clubId, View view) {
        GameClickListener gameClickListener = adapter.listener;
        if (gameClickListener != null) {
            gameClickListener.onPlayerClick(userId, clubId);
        }
    }

    public static final void onThirdPlayerClick(RecentGamesAdapter adapter, String userId, int clubId, View view) {
        GameClickListener gameClickListener = adapter.listener;
        if (gameClickListener != null) {
            gameClickListener.onPlayerClick(userId, clubId);
        }
    }

    public static final void onFourthPlayerClick(RecentGamesAdapter adapter, String userId, int clubId, View view) {
        GameClickListener gameClickListener = adapter.listener;
        if (gameClickListener != null) {
            gameClickListener.onPlayerClick(userId, clubId);
        }
    }

    public static interface GameClickListener {
        /**
         * clubId is 0 when the player's club id was missing.
         */
        void onPlayerClick(String userId, int clubId);
    }

    public static final class RecentGameHolder
    extends RecyclerView.ViewHolder {
        public final RecentGamesItemBinding binding;

        public RecentGameHolder(RecentGamesItemBinding binding) {
            // The binding's root becomes the holder's itemView, which onBindViewHolder shows or
            // hides as a whole.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
