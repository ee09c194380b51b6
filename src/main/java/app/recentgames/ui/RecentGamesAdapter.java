/*
 * Fills a RecyclerView with one row per RecentGame in the games array. Each row shows two teams of
 * two players, both teams' points, a result label and the game's end time. onCreateViewHolder
 * inflates a RecentGamesItemBinding for each row and onBindViewHolder fills it. getItemCount
 * reports zero while games is null, so no row is bound until that array is set. Text colours are
 * resolved once in the constructor, and a tap on any of the four player views goes through a
 * static click helper to the optional GameListener with that player's user id and club id.
 */
package app.recentgames.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.ui.binding.RecentGamesItemBinding;
import app.ui.callback.Marker;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.recentgames.model.RecentGame;
import org.pelrirel.balootmasters.recentgames.model.Result;
import org.pelrirel.balootmasters.tournament.blitz.model.TournamentGamePlayers;
import org.pelrirel.balootmasters.util.NumberUtil;

public final class RecentGamesAdapter extends RecyclerView.Adapter implements Marker {

    /**
     * May be null, in which case taps are dropped without effect.
     */
    public final GameListener listener;
    public int whiteColor;
    public int winColor;
    public int loseColor;
    /**
     * getItemCount treats null as an empty list. Rows are read by position, so positions must stay
     * within this array's length.
     */
    public RecentGame[] games;

    public interface GameListener {
        /**
         * clubId is 0 when the player has no club id.
         */
        void onPlayerSelected(String userId, int clubId);
    }

    public static final class GameViewHolder extends RecyclerView.ViewHolder {

        public final RecentGamesItemBinding binding;

        public GameViewHolder(RecentGamesItemBinding recentGamesItemBinding) {
            super(recentGamesItemBinding.getRoot());
            this.binding = recentGamesItemBinding;
        }
    }

    // Maps RecoomType ordinals to the branches of onBindViewHolder.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$org$pelrirel$balootmasters$home$model$RoomType;

        static {
            // The array has one slot per RoomType constant. Unset slots stay 0 and fall through to
            // the plain win/lose branch in onBindViewHolder. Example: a type with ordinal 6 maps
            // to 2.
            int[] is = new int[RoomType.values().length];
            is[5] = 1; // RoomType.ROOM_TOURNAMENT_SMALL
            is[6] = 2; // RoomType.ROOM_TOURNAMENT_BIG
            $SwitchMap$org$pelrirel$balootmasters$home$model$RoomType = is;
        }
    }

    public RecentGamesAdapter(Context context, GameListener gameListener) {
        this.listener = gameListener;
        // A null context skips the lookups, leaving all three colours at 0, which bind then
        // applies as text colours.
        if (context != null) {
            this.whiteColor = ContextCompat.getColor(context, R.color.textColorWhite);
            this.winColor = ContextCompat.getColor(context, R.color.winTextColor);
            this.loseColor = ContextCompat.getColor(context, R.color.loseTextColor);
        }
    }

    /**
     * The four click helpers are static and take the adapter explicitly. Each throws if the
     * captured userId is null; otherwise it forwards the id and club id to the listener when one
     * is set.
     */
    public static final void onPlayer1Clicked(RecentGamesAdapter adapter, String userId, int clubId, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId1");
        GameListener listener = adapter.listener;
        if (listener != null) {
            listener.onPlayerSelected(userId, clubId);
        }
    }

    public static final void onPlayer2Clicked(RecentGamesAdapter adapter, String userId, int clubId, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId2");
        GameListener listener = adapter.listener;
        if (listener != null) {
            listener.onPlayerSelected(userId, clubId);
        }
    }

    public static final void onPlayer3Clicked(RecentGamesAdapter adapter, String userId, int clubId, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId3");
        GameListener listener = adapter.listener;
        if (listener != null) {
            listener.onPlayerSelected(userId, clubId);
        }
    }

    public static final void onPlayer4Clicked(RecentGamesAdapter adapter, String userId, int clubId, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(userId, "$userId4");
        GameListener listener = adapter.listener;
        if (listener != null) {
            listener.onPlayerSelected(userId, clubId);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Reads the field once so the null check and the length use the same array.
        RecentGame[] recentGameArr = this.games;
        if (recentGameArr == null) {
            return 0;
        }
        return recentGameArr.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder returning only GameViewHolder instances.
        GameViewHolder holder = (GameViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecentGame[] recentGameArr = this.games;
        // Throws if games is null, but RecyclerView only binds positions below getItemCount, which
        // is 0 in that case.
        Intrinsics.checkNotNull(recentGameArr);
        RecentGame game = recentGameArr[position];
        holder.binding.side12.setText(Directions.localize(this, "us"));
        holder.binding.side34.setText(Directions.localize(this, "them"));
        // A game without players leaves both teams null, which hides the row below.
        TournamentGamePlayers players = game.getPlayers();
        User[] team2 = null;
        User[] team1;
        if (players == null) {
            team1 = null;
        } else {
            team1 = players.getT1();
        }
        TournamentGamePlayers players1 = game.getPlayers();
        if (players1 != null) {
            team2 = players1.getT2();
        }
        Result result = game.getResult();
        // Each team needs at least two players and there must be a result. Otherwise the row is
        // hidden, so nothing an earlier bind set is shown or tapped.
        if (team1 != null && team1.length > 1 && team2 != null && team2.length > 1 && result != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            // Each player's id and club id are read now and captured by the click lambda, and a
            // null club id becomes 0.
            String userId1 = team1[0].getUserId();
            Integer club1 = team1[0].getClubId();
            int clubId1 = club1 == null ? 0 : club1.intValue();
            PlayerView player1 = holder.binding.player1;
            Intrinsics.checkNotNullExpressionValue(player1, "holder.binding.player1");
            PlayerView.bindUser(player1, team1[0], false, false, false, false, false, 56);
            // Each bind replaces the listener, so a recycled view reports the player of the row it
            // now shows.
            holder.binding.player1.setOnClickListener(view -> onPlayer1Clicked(this, userId1, clubId1, view));

            String userId2 = team1[1].getUserId();
            Integer club2 = team1[1].getClubId();
            int clubId2 = club2 == null ? 0 : club2.intValue();
            PlayerView player2 = holder.binding.player2;
            Intrinsics.checkNotNullExpressionValue(player2, "holder.binding.player2");
            PlayerView.bindUser(player2, team1[1], false, false, false, false, false, 56);
            holder.binding.player2.setOnClickListener(view -> onPlayer2Clicked(this, userId2, clubId2, view));

            String userId3 = team2[0].getUserId();
            Integer club3 = team2[0].getClubId();
            int clubId3 = club3 == null ? 0 : club3.intValue();
            PlayerView player3 = holder.binding.player3;
            Intrinsics.checkNotNullExpressionValue(player3, "holder.binding.player3");
            PlayerView.bindUser(player3, team2[0], false, false, false, false, false, 56);
            holder.binding.player3.setOnClickListener(view -> onPlayer3Clicked(this, userId3, clubId3, view));

            String userId4 = team2[1].getUserId();
            Integer club4 = team2[1].getClubId();
            int clubId4 = club4 == null ? 0 : club4.intValue();
            PlayerView player4 = holder.binding.player4;
            Intrinsics.checkNotNullExpressionValue(player4, "holder.binding.player4");
            PlayerView.bindUser(player4, team2[1], false, false, false, false, false, 56);
            holder.binding.player4.setOnClickListener(view -> onPlayer4Clicked(this, userId4, clubId4, view));

            // The first team's score fills points12 and the second team's fills points34, matching
            // the player1-2 and player3-4 views.
            holder.binding.points12.setText(ViewUtilsKt.formatNumber(Integer.valueOf(result.getT1())));
            holder.binding.points34.setText(ViewUtilsKt.formatNumber(Integer.valueOf(result.getT2())));
            // A null game type gives branch -1, which matches neither tournament case and so takes
            // the win/lose path. Example: RoomType.ROOM_TOURNAMENT_SMALL maps to 1 and shows the
            // carousel_slot_title_6 label in place of a reward.
            RoomType gameType = game.getGameType();
            int branch;
            if (gameType == null) {
                branch = -1;
            } else {
                branch = WhenMappings.$SwitchMap$org$pelrirel$balootmasters$home$model$RoomType[gameType.ordinal()];
            }
            if (branch != 1) {
                if (branch != 2) {
                    // A tie counts as a loss here: with 10 points each, the row shows lose_result
                    // and the bet with a minus sign.
                    if (result.getT1() > result.getT2()) {
                        holder.binding.resultText.setText(Directions.localize(this, "win_result"));
                        holder.binding.resultReward.setText(Intrinsics.stringPlus("\u200e+", ViewUtilsKt.formatNumber(Integer.valueOf(game.getReward()))));
                    } else {
                        holder.binding.resultText.setText(Directions.localize(this, "lose_result"));
                        holder.binding.resultReward.setText(Intrinsics.stringPlus("\u200e-", ViewUtilsKt.formatNumber(Integer.valueOf(game.getBet()))));
                    }
                    // Both views are made visible again because a tournament row bound earlier
                    // into this holder may have hidden resultText.
                    ColonTextView resultText = holder.binding.resultText;
                    Intrinsics.checkNotNullExpressionValue(resultText, "holder.binding.resultText");
                    ViewUtilsKt.setVisible(resultText);
                    AppCompatTextView resultReward = holder.binding.resultReward;
                    Intrinsics.checkNotNullExpressionValue(resultReward, "holder.binding.resultReward");
                    ViewUtilsKt.setVisible(resultReward);
                } else {
                    // Big-tournament rows hide the win/lose text and show a fixed label in white
                    // in place of the reward.
                    ColonTextView resultText = holder.binding.resultText;
                    Intrinsics.checkNotNullExpressionValue(resultText, "holder.binding.resultText");
                    ViewUtilsKt.setGone(resultText);
                    holder.binding.resultReward.setTextColor(this.whiteColor);
                    holder.binding.resultReward.setText(Directions.localize(this, "carousel_slot_title_7"));
                    AppCompatTextView resultReward = holder.binding.resultReward;
                    Intrinsics.checkNotNullExpressionValue(resultReward, "holder.binding.resultReward");
                    ViewUtilsKt.setVisible(resultReward);
                }
            } else {
                // Small-tournament rows use the same layout as the big-tournament case, with a
                // different label.
                ColonTextView resultText = holder.binding.resultText;
                Intrinsics.checkNotNullExpressionValue(resultText, "holder.binding.resultText");
                ViewUtilsKt.setGone(resultText);
                holder.binding.resultReward.setTextColor(this.whiteColor);
                holder.binding.resultReward.setText(Directions.localize(this, "carousel_slot_title_6"));
                AppCompatTextView resultReward = holder.binding.resultReward;
                Intrinsics.checkNotNullExpressionValue(resultReward, "holder.binding.resultReward");
                ViewUtilsKt.setVisible(resultReward);
            }
            // The end time is shown on every visible row, whatever the game type.
            holder.binding.time.setText(NumberUtil.INSTANCE.formatDate(game.getGameEndTime(), false));
            // The team with more points gets the win icon, the win colour and undimmed avatars. On
            // a tie team 2 is drawn as the winner, matching the loss shown by the result text.
            if (result.getT1() > result.getT2()) {
                holder.binding.resultImageP1P2.setImageResource(R.drawable.tournament_win_icon);
                holder.binding.resultImageP3P4.setImageResource(R.drawable.tournament_lose_icon);
                holder.binding.points12.setTextColor(this.winColor);
                holder.binding.points34.setTextColor(this.loseColor);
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
            // INVISIBLE rather than GONE keeps the row's space in the list.
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        RecentGamesItemBinding inflate = RecentGamesItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new GameViewHolder(inflate);
    }
}
