/*
 * Shows one row per spectator room held in the rooms array, and setRooms replaces that array and
 * redraws every row. onBindViewHolder reads the room at the row's position and fills its four
 * player slots from the two teams. It also shows the two team scores in colours that mark who is
 * ahead, the bet, the spectator count and a spectate button, and picks a background image. Taps on
 * a player or on the button are passed to the RoomActionListener given at construction. The two
 * score colours are resolved once in the constructor and reused on every bind.
 */
package app.spectators;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.ui.binding.MatchSummaryBinding;
import app.ui.callback.Marker;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.spectators.model.SpectatorPlayer;
import org.pelrirel.balootmasters.spectators.model.SpectatorResult;
import org.pelrirel.balootmasters.spectators.model.SpectatorRoom;

public final class SpectatorsAdapter extends RecyclerView.Adapter<SpectatorsAdapter.SpectatorViewHolder> implements Marker {
    /**
     * Holds a row's binding so that onBindViewHolder can reach its views without looking them up
     * again.
     */
    public static final class SpectatorViewHolder extends RecyclerView.ViewHolder {
        public final MatchSummaryBinding binding;

        /**
         * Text padding on the two score labels, the spectate button and the two small labels is
         * set here, once per holder, so rebinding a recycled row does not repeat it.
         */
        public SpectatorViewHolder(MatchSummaryBinding matchSummaryBinding) {
            super(matchSummaryBinding.getRoot());
            this.binding = matchSummaryBinding;
            AppCompatTextView appCompatTextView = matchSummaryBinding.labelTop;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.points12");
            ViewUtilsKt.setTextPadding(appCompatTextView, 14, 25, 1);
            AppCompatTextView appCompatTextView2 = this.binding.labelBottom;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.points34");
            ViewUtilsKt.setTextPadding(appCompatTextView2, 14, 25, 1);
            BLTButton bLTButton = this.binding.closeButton;
            Intrinsics.checkNotNullExpressionValue(bLTButton, "binding.spectateButton");
            ViewUtilsKt.setTextPadding(bLTButton, 10, 16, 1);
            AppCompatTextView appCompatTextView3 = this.binding.titleText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.entry");
            ViewUtilsKt.setTextPadding(appCompatTextView3, 7, 16, 1);
            AppCompatTextView appCompatTextView4 = this.binding.statusText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "binding.spectatorsCount");
            ViewUtilsKt.setTextPadding(appCompatTextView4, 7, 16, 1);
        }
    }

    /**
     * May be null, and every click handler checks it first, so with no listener all taps do
     * nothing.
     */
    public final RoomActionListener listener;
    /**
     * Both colour fields stay 0 when the constructor gets a null context, and the score labels are
     * then coloured with that value.
     */
    public int greenTextColor;
    public int redTextColor;
    /**
     * Null until setRooms is called. The array is kept by reference, so changes made to it later
     * only show after another notify.
     */
    public SpectatorRoom[] rooms;

    public interface RoomActionListener {
        void onSpectateRoom(String roomId);

        /**
         * Called with clubId 0 when the tapped user has no club id.
         */
        void onUserClubClicked(String userId, int clubId);
    }

    public SpectatorsAdapter(Context context, RoomActionListener roomActionListener) {
        this.listener = roomActionListener;
        if (context != null) {
            this.greenTextColor = ContextCompat.getColor(context, R.color.score_text_green);
            this.redTextColor = ContextCompat.getColor(context, R.color.score_text_red);
        }
    }

    @Override
    public int getItemCount() {
        SpectatorRoom[] spectatorRoomArr = this.rooms;
        // A null rooms array counts as an empty list.
        return spectatorRoomArr != null ? spectatorRoomArr.length : 0;
    }

    @Override
    public SpectatorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself. The
        // spectators_item layout must produce a MatchSummaryBinding, or the cast below throws.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.spectators_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.spectators_item, parent, false)");
        return new SpectatorViewHolder((MatchSummaryBinding) binding);
    }

    @Override
    public void onBindViewHolder(SpectatorViewHolder spectatorViewHolder, int position) {
        Intrinsics.checkNotNullParameter(spectatorViewHolder, "holder");
        SpectatorRoom[] spectatorRoomArr = this.rooms;
        // RecyclerView only binds positions below getItemCount, which is 0 while rooms is null, so
        // this check passes whenever a bind occurs.
        Intrinsics.checkNotNull(spectatorRoomArr);
        SpectatorRoom spectatorRoom = spectatorRoomArr[position];
        SpectatorPlayer players = spectatorRoom.getPlayers();
        User[] t1 = players != null ? players.getT1() : null;
        // A team is drawn only when it has at least two users, and any users past the second are
        // ignored. With fewer, these player views are hidden and their click handlers removed, so
        // a recycled row does not keep the players of the room it showed before.
        if (t1 != null && t1.length > 1) {
            spectatorViewHolder.binding.player1View.setVisibility(View.VISIBLE);
            spectatorViewHolder.binding.player2View.setVisibility(View.VISIBLE);
            User user = t1[0];
            PlayerView playerView = spectatorViewHolder.binding.player1View;
            Intrinsics.checkNotNullExpressionValue(playerView, "holder.binding.player1");
            playerView.bindUser(user, false, false, false, false, false);
            // The handler captures this room's user, so a tap reports the player shown in the row.
            // A null club id is sent as 0.
            spectatorViewHolder.binding.player1View.setOnClickListener(view -> {
                if (listener != null) {
                    String userId = user.getUserId();
                    Integer clubId = user.getClubId();
                    listener.onUserClubClicked(userId, clubId == null ? 0 : clubId.intValue());
                }
            });
            User user2 = t1[1];
            PlayerView playerView2 = spectatorViewHolder.binding.player2View;
            Intrinsics.checkNotNullExpressionValue(playerView2, "holder.binding.player2");
            playerView2.bindUser(user2, false, false, false, false, false);
            spectatorViewHolder.binding.player2View.setOnClickListener(view -> {
                if (listener != null) {
                    String userId = user2.getUserId();
                    Integer clubId = user2.getClubId();
                    listener.onUserClubClicked(userId, clubId == null ? 0 : clubId.intValue());
                }
            });
        } else {
            spectatorViewHolder.binding.player1View.setOnClickListener(null);
            spectatorViewHolder.binding.player2View.setOnClickListener(null);
            spectatorViewHolder.binding.player1View.setVisibility(View.INVISIBLE);
            spectatorViewHolder.binding.player2View.setVisibility(View.INVISIBLE);
        }
        // Team two follows the same rules as team one and drives player slots 3 and 4.
        SpectatorPlayer players2 = spectatorRoom.getPlayers();
        User[] t2 = players2 != null ? players2.getT2() : null;
        if (t2 != null && t2.length > 1) {
            spectatorViewHolder.binding.player3View.setVisibility(View.VISIBLE);
            spectatorViewHolder.binding.player4View.setVisibility(View.VISIBLE);
            User user3 = t2[0];
            PlayerView playerView3 = spectatorViewHolder.binding.player3View;
            Intrinsics.checkNotNullExpressionValue(playerView3, "holder.binding.player3");
            playerView3.bindUser(user3, false, false, false, false, false);
            spectatorViewHolder.binding.player3View.setOnClickListener(view -> {
                if (listener != null) {
                    String userId = user3.getUserId();
                    Integer clubId = user3.getClubId();
                    listener.onUserClubClicked(userId, clubId == null ? 0 : clubId.intValue());
                }
            });
            User user4 = t2[1];
            PlayerView playerView4 = spectatorViewHolder.binding.player4View;
            Intrinsics.checkNotNullExpressionValue(playerView4, "holder.binding.player4");
            playerView4.bindUser(user4, false, false, false, false, false);
            spectatorViewHolder.binding.player4View.setOnClickListener(view -> {
                if (listener != null) {
                    String userId = user4.getUserId();
                    Integer clubId = user4.getClubId();
                    listener.onUserClubClicked(userId, clubId == null ? 0 : clubId.intValue());
                }
            });
        } else {
            spectatorViewHolder.binding.player3View.setOnClickListener(null);
            spectatorViewHolder.binding.player4View.setOnClickListener(null);
            spectatorViewHolder.binding.player3View.setVisibility(View.INVISIBLE);
            spectatorViewHolder.binding.player4View.setVisibility(View.INVISIBLE);
        }
        SpectatorResult result = spectatorRoom.getResult();
        // A room with no result shows 0 for both teams.
        int t22 = 0;
        int t12 = result != null ? result.getT1() : 0;
        spectatorViewHolder.binding.labelTop.setText(ViewUtilsKt.formatNumber(Integer.valueOf(t12)));
        SpectatorResult result2 = spectatorRoom.getResult();
        if (result2 != null) {
            t22 = result2.getT2();
        }
        AppUtils.setTextFromInt(t22, spectatorViewHolder.binding.labelBottom);
        // The leading score is green and the trailing one red, and a tie makes both green. For
        // example, 12 against 8 colours the top label green and the bottom label red.
        if (t12 > t22) {
            spectatorViewHolder.binding.labelTop.setTextColor(this.greenTextColor);
            spectatorViewHolder.binding.labelBottom.setTextColor(this.redTextColor);
        } else if (t12 == t22) {
            spectatorViewHolder.binding.labelTop.setTextColor(this.greenTextColor);
            spectatorViewHolder.binding.labelBottom.setTextColor(this.greenTextColor);
        } else {
            spectatorViewHolder.binding.labelTop.setTextColor(this.redTextColor);
            spectatorViewHolder.binding.labelBottom.setTextColor(this.greenTextColor);
        }
        // The bet group is hidden with GONE, so it takes no space, when the bet is 0 or negative.
        int bet = spectatorRoom.getBet();
        if (bet > 0) {
            // The label text is looked up under the key "bet" on every bind.
            spectatorViewHolder.binding.scoreText.setText(Directions.localize(this, "bet"));
            AppUtils.setTextFromInt(bet, spectatorViewHolder.binding.titleText);
            Group group = spectatorViewHolder.binding.contentGroup;
            Intrinsics.checkNotNullExpressionValue(group, "holder.binding.entryGroup");
            ViewUtilsKt.setVisible(group);
        } else {
            Group group2 = spectatorViewHolder.binding.contentGroup;
            Intrinsics.checkNotNullExpressionValue(group2, "holder.binding.entryGroup");
            ViewUtilsKt.setGone(group2);
        }
        spectatorViewHolder.binding.statusText.setText(ViewUtilsKt.formatNumber(Integer.valueOf(spectatorRoom.getSpecCount())));
        String roomId = spectatorRoom.getRoomId();
        BLTButton bLTButton = spectatorViewHolder.binding.closeButton;
        // The button is relabelled and given a new handler on each bind, which replaces the
        // handler left from the row's previous room.
        bLTButton.setText(Directions.localize(this, "tab_spectate"));
        BLTButton bLTButton2 = spectatorViewHolder.binding.closeButton;
        // The captured room id is passed to the listener as it is, even when the room has none.
        bLTButton2.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSpectateRoom(roomId);
            }
        });
        // Background types 1 to 5 each have their own image. Any other value, such as 0 or 6, gets
        // the default background.
        int backgroundType = spectatorRoom.getBackgroundType();
        if (backgroundType == 1) {
            spectatorViewHolder.binding.divider.setBackgroundResource(R.drawable.spectator_games_1);
        } else if (backgroundType == 2) {
            spectatorViewHolder.binding.divider.setBackgroundResource(R.drawable.spectator_games_2);
        } else if (backgroundType == 3) {
            spectatorViewHolder.binding.divider.setBackgroundResource(R.drawable.spectator_games_3);
        } else if (backgroundType == 4) {
            spectatorViewHolder.binding.divider.setBackgroundResource(R.drawable.spectator_games_4);
        } else if (backgroundType == 5) {
            spectatorViewHolder.binding.divider.setBackgroundResource(R.drawable.spectator_games_5);
        } else {
            spectatorViewHolder.binding.divider.setBackgroundResource(R.drawable.spectator_games_background);
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, whatever part of the array changed.
     */
    public final void setRooms(SpectatorRoom[] spectatorRoomArr) {
        this.rooms = spectatorRoomArr;
        notifyDataSetChanged();
    }
}
