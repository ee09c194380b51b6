/*
 * Shows a blitz tournament bracket in a RecyclerView: position 0 is a header titled from the room
 * type, and each later position is one round item holding up to two games. The caller fills
 * roundRows, a list of rows where each row is a list of games, and position p reads
 * roundRows.get(p - 1). onCreateViewHolder picks the layout from getItemViewType, and
 * onBindViewHolder sets the round title and hands each game to bindRow. bindRow fills the four
 * player slots, wires their taps to the RowClickListener and shows or hides the score overlay.
 * Visibility, text and listeners are set explicitly on these paths because holders are recycled
 * between positions.
 */
package app.blitz.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.ui.binding.BlitzRoundHeaderBinding;
import app.ui.binding.BlitzRoundItemBinding;
import app.ui.binding.PlayersLayoutBinding;
import app.ui.callback.Marker;
import app.util.helpers.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.RoundType;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.tournament.blitz.model.Result;
import org.pelrirel.balootmasters.tournament.blitz.model.TournamentGame;
import org.pelrirel.balootmasters.tournament.blitz.model.TournamentGamePlayers;

/**
 * Implements Marker so the adapter itself can be passed as the first argument to
 * Directions.localize when looking up text.
 */
public final class BlitzRoundsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Marker {

    /**
     * Its ordinal picks the header title key: ordinal 0 gives carousel_slot_title_1, and ordinal 2
     * gives carousel_slot_title_3.
     */
    public final RoomType roomType;
    /**
     * Receives player taps from bindRow with the tapped user's id and club id.
     */
    public final RowClickListener listener;
    /**
     * One entry per round item; it may stay null, and then only the header is shown. Assigning it
     * triggers nothing, so a change needs one of RecyclerView's notify calls before it appears.
     */
    public ArrayList<ArrayList<TournamentGame>> roundRows;

    public BlitzRoundsAdapter(RoomType roomType, RowClickListener listener) {
        Intrinsics.checkNotNullParameter(roomType, "roomType");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.roomType = roomType;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With roundRows null the count is 1, the header alone; with three rows it is 4, and
        // positions 1 to 3 map to rows 0 to 2.
        int roundRowsSize;
        if (roundRows == null) {
            roundRowsSize = 0;
        } else {
            roundRowsSize = roundRows.size();
        }
        // One extra item for the header
        return roundRowsSize + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // Appends the 1-based ordinal to the prefix before localizing, so ordinal 1 yields the
            // key carousel_slot_title_2.
            headerHolder.binding.textView.setText(Directions.localize(this, Intrinsics.stringPlus("carousel_slot_title_", roomType.ordinal() + 1)));
        } else if (holder instanceof RoundViewHolder) {

            // The header occupies position 0, so round items are offset by one: position 1 reads
            // row 0.
            ArrayList<TournamentGame> row = roundRows == null ? null : roundRows.get(position - 1);

            if (row != null) {
                int games = row.size();
                if (games > 0) {
                    TournamentGame game = row.get(0);

                    // A null first game hides the whole item and leaves row2 untouched.
                    if (game == null) {
                         ViewUtilsKt.setGone(holder.itemView);
                         return;
                    } else {
                        RoundType roundType = game.getRoundType();
                        // A game without a round type is titled as RoundType.FIRST.
                        if (roundType == null) {
                            roundType = RoundType.FIRST;
                        }
                        RoundViewHolder roundHolder = (RoundViewHolder) holder;

                        // Only the first two games of a row are read; any further entries are not
                        // displayed.
                        bindRow(roundHolder.binding.row1, game);

                        // A second entry that is null is hidden inside bindRow, and a one-game row
                        // hides row2 here so it does not keep a recycled game.
                        if (games > 1) {
                            bindRow(roundHolder.binding.row2, row.get(1));
                        } else {
                            ViewUtilsKt.setGone(roundHolder.binding.row2.getRoot());
                        }

                        // Ordinal 0 titles the item as round 1 and ordinal 1 as round 2, each with
                        // its own background; every other ordinal gets the final-round title and
                        // background.
                        switch (roundType.ordinal()) {
                            case 0: {
                                String roundTitle = Directions.localize(this, "round_title");
                                roundHolder.binding.titleView.setText(Intrinsics.stringPlus(roundTitle, " 1"));
                                roundHolder.binding.titleView.setBackgroundResource(R.drawable.tournament_round_holder_1);
                                break;
                            }
                            case 1: {
                                String roundTitle = Directions.localize(this, "round_title");
                                roundHolder.binding.titleView.setText(Intrinsics.stringPlus(roundTitle, " 2"));

                                roundHolder.binding.titleView.setBackgroundResource(R.drawable.tournament_round_holder_2);
                                break;
                            }
                            default:
                                roundHolder.binding.titleView.setText(Directions.localize(this, "final_round_title"));
                                roundHolder.binding.titleView.setBackgroundResource(R.drawable.tournament_round_holder_final);
                                break;
                        }

                        // Shown again because a recycled holder may have been hidden by the gone
                        // branches.
                        ViewUtilsKt.setVisible(holder.itemView);

                    }
                } else {
                    // An empty row hides the item so it shows no content.
                    ViewUtilsKt.setGone(holder.itemView);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // getItemViewType returns 2 for every position after 0; any other value, which is the
        // header's 1, inflates the header layout.
        if (viewType == 2) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            BlitzRoundItemBinding itemBinding = BlitzRoundItemBinding.inflate(inflater, parent,
                    false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(inflater, parent, false)");

            holder = new RoundViewHolder(itemBinding);
        } else {
            BlitzRoundHeaderBinding itemBinding = BlitzRoundHeaderBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(inflater, parent, false)");
            holder = new HeaderViewHolder(itemBinding);
        }

        return holder;
    }

    /**
     * Hides both score overlays and undims all four avatars, clearing result styling that a
     * recycled row may still carry from an earlier game. Invisible rather than gone keeps the
     * overlays' space in the layout.
     */
    public final void resetResultGroups(PlayersLayoutBinding rowBinding) {
        FrameLayout resultGroupP1P2 = rowBinding.resultGroupP1P2;
        Intrinsics.checkNotNullExpressionValue(resultGroupP1P2, "resultGroupP1P2");
        ViewUtilsKt.setInvisible(resultGroupP1P2);
        FrameLayout resultGroupP3P4 = rowBinding.resultGroupP3P4;
        Intrinsics.checkNotNullExpressionValue(resultGroupP3P4, "resultGroupP3P4");
        ViewUtilsKt.setInvisible(resultGroupP3P4);
        rowBinding.player1.setAvatarDimmed(false);
        rowBinding.player2.setAvatarDimmed(false);
        rowBinding.player3.setAvatarDimmed(false);
        rowBinding.player4.setAvatarDimmed(false);
    }


    /**
     * Fills one four-player row from a game. A null game hides the row, and a ByeGame shows four
     * empty slots. A regular game binds t1[0] and t1[1] to slots 1 and 2 and t2[0] and t2[1] to
     * slots 3 and 4. When the game has a result, the row shows the scores and win and lose icons
     * and dims the losing side.
     */
    public final void bindRow(PlayersLayoutBinding rowBinding, TournamentGame game) {
        if (game == null) {
            View root = rowBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "rowBinding.root");
            ViewUtilsKt.setGone(root);
        } else if (game instanceof ByeGame) {
            View root2 = rowBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "rowBinding.root");
            ViewUtilsKt.setVisible(root2);
            rowBinding.centerText.setText(Directions.localize(this, "vs"));

            rowBinding.player1.showEmptySlot();
            rowBinding.player2.showEmptySlot();
            rowBinding.player3.showEmptySlot();
            rowBinding.player4.showEmptySlot();

            // Cleared so that taps on a recycled slot do not report a previous game's player.
            rowBinding.player1.setOnClickListener(null);
            rowBinding.player2.setOnClickListener(null);
            rowBinding.player3.setOnClickListener(null);
            rowBinding.player4.setOnClickListener(null);

            FrameLayout resultGroupP1P2 = rowBinding.resultGroupP1P2;
            Intrinsics.checkNotNullExpressionValue(resultGroupP1P2, "rowBinding.resultGroupP1P2");
            ViewUtilsKt.setInvisible(resultGroupP1P2);
            FrameLayout resultGroupP3P4 = rowBinding.resultGroupP3P4;
            Intrinsics.checkNotNullExpressionValue(resultGroupP3P4, "rowBinding.resultGroupP3P4");
            ViewUtilsKt.setInvisible(resultGroupP3P4);
        } else {
            View root2 = rowBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "rowBinding.root");
            ViewUtilsKt.setVisible(root2);
            rowBinding.centerText.setText(Directions.localize(this, "vs"));

            TournamentGamePlayers players = game.getPlayers();
            // A game with null players yields null for both teams and goes to the empty-slot
            // branch below.
            User[] t1 = players == null ? null : players.getT1();
            TournamentGamePlayers players2 = game.getPlayers();
            User[] t2 = players2 == null ? null : players2.getT2();

            // Both teams must have exactly two players. Otherwise the slots are shown empty, their
            // click listeners are cleared, and the score overlays and dimming are reset.
            if (t1 == null || t1.length != 2 || t2 == null || t2.length != 2) {

                rowBinding.player1.showEmptySlot();
                rowBinding.player2.showEmptySlot();
                rowBinding.player3.showEmptySlot();
                rowBinding.player4.showEmptySlot();
                rowBinding.player1.setOnClickListener(null);
                rowBinding.player2.setOnClickListener(null);
                rowBinding.player3.setOnClickListener(null);
                rowBinding.player4.setOnClickListener(null);
                resetResultGroups(rowBinding);

            } else {

                rowBinding.player1.clearFramePadding();
                rowBinding.player2.clearFramePadding();
                rowBinding.player3.clearFramePadding();
                rowBinding.player4.clearFramePadding();

                PlayerView player1 = rowBinding.player1;
                Intrinsics.checkNotNullExpressionValue(player1, "rowBinding.player1");

                PlayerView.bindUser(player1, t1[0], false, false, true, false, false, 54);

                PlayerView player2 = rowBinding.player2;
                Intrinsics.checkNotNullExpressionValue(player2, "rowBinding.player2");
                PlayerView.bindUser(player2, t1[1], false, false, true, false, false, 54);

                PlayerView player3 = rowBinding.player3;
                Intrinsics.checkNotNullExpressionValue(player3, "rowBinding.player3");
                PlayerView.bindUser(player3, t2[0], false, false, true, false, false, 54);

                PlayerView player4 = rowBinding.player4;
                Intrinsics.checkNotNullExpressionValue(player4, "rowBinding.player4");
                PlayerView.bindUser(player4, t2[1], false, false, true, false, false, 54);

                // Ids are copied into effectively final locals so each lambda captures its own
                // player; a null club id is reported as 0, so a tap on t1[0] without a club calls
                // onPlayerClick(userId, 0).
                String userId = t1[0].getUserId();
                Integer clubId = t1[0].getClubId();
                int localClubId = clubId == null ? 0 : clubId;

                rowBinding.player1.setOnClickListener(v -> listener.onPlayerClick(userId, localClubId));

                String userId2 = t1[1].getUserId();
                Integer clubId2 = t1[1].getClubId();
                int localClubId2 = clubId2 == null ? 0 : clubId2;

                rowBinding.player2.setOnClickListener(v -> listener.onPlayerClick(userId2, localClubId2));


                String userId3 = t2[0].getUserId();
                Integer clubId3 = t2[0].getClubId();
                int localClubId3 = clubId3 == null ? 0 : clubId3;

                rowBinding.player3.setOnClickListener(v -> listener.onPlayerClick(userId3, localClubId3));

                String userId4 = t2[1].getUserId();
                Integer clubId4 = t2[1].getClubId();
                int localClubId4 = clubId4 == null ? 0 : clubId4;

                rowBinding.player4.setOnClickListener(v -> listener.onPlayerClick(userId4, localClubId4));

                Result result = game.getResult();
                if (result != null) {
                    // t1's score goes to the left label and t2's to the right, matching slots 1
                    // and 2 against 3 and 4.
                    int score1 = result.getT1();
                    int score2 = result.getT2();
                    AppUtils.setTextFromInt(score1, rowBinding.labelLeft);
                    AppUtils.setTextFromInt(score2, rowBinding.labelRight);

                    FrameLayout resultGroupP1P22 = rowBinding.resultGroupP1P2;
                    Intrinsics.checkNotNullExpressionValue(resultGroupP1P22, "rowBinding.resultGroupP1P2");
                    ViewUtilsKt.setVisible(resultGroupP1P22);
                    FrameLayout resultGroupP3P42 = rowBinding.resultGroupP3P4;
                    Intrinsics.checkNotNullExpressionValue(resultGroupP3P42, "rowBinding.resultGroupP3P4");
                    ViewUtilsKt.setVisible(resultGroupP3P42);
                    // The losing team's avatars are dimmed
                    if (score1 > score2) {
                        rowBinding.iconLeft.setImageResource(R.drawable.tournament_win_icon);
                        rowBinding.iconRight.setImageResource(R.drawable.tournament_lose_icon);
                        rowBinding.labelLeft.setTextColor(ContextCompat.getColor(rowBinding.getRoot().getContext(), R.color.winTextColor));
                        rowBinding.labelRight.setTextColor(ContextCompat.getColor(rowBinding.getRoot().getContext(), R.color.loseTextColor));
                        rowBinding.player1.setAvatarDimmed(false);
                        rowBinding.player2.setAvatarDimmed(false);
                        rowBinding.player3.setAvatarDimmed(true);
                        rowBinding.player4.setAvatarDimmed(true);
                    } else {
                        rowBinding.iconLeft.setImageResource(R.drawable.tournament_lose_icon);
                        rowBinding.iconRight.setImageResource(R.drawable.tournament_win_icon);
                        rowBinding.labelLeft.setTextColor(ContextCompat.getColor(rowBinding.getRoot().getContext(), R.color.loseTextColor));
                        rowBinding.labelRight.setTextColor(ContextCompat.getColor(rowBinding.getRoot().getContext(), R.color.winTextColor));
                        rowBinding.player1.setAvatarDimmed(true);
                        rowBinding.player2.setAvatarDimmed(true);
                        rowBinding.player3.setAvatarDimmed(false);
                        rowBinding.player4.setAvatarDimmed(false);
                    }
                } else {

                    // No result yet, so the overlays are hidden and the avatars undimmed to keep a
                    // recycled row from showing a stale score.
                    resetResultGroups(rowBinding);

                }
            }
        }
    }

    /**
     * onCreateViewHolder tests only for 2, so these values must stay in step with it.
     */
    @Override
    public int getItemViewType(int position) {
        // 1: header, 2: round
        return position == 0 ? 1 : 2;
    }

    /**
     * Called from a player view's click, on the main thread, with the user id and a club id that
     * is 0 when the user has none.
     */
    public interface RowClickListener {
        void onPlayerClick(String userId, int clubId);
    }

    // Placeholder game whose player slots are shown empty
    public static final class ByeGame extends TournamentGame {
        /**
         * Passes null for the two leading TournamentGame arguments and keeps only the round type;
         * bindRow never reads players from it.
         */
        public ByeGame(RoundType roundType) {
            super(null, null, roundType);
            Intrinsics.checkNotNullParameter(roundType, "roundType");
        }
    }

    /**
     * Keeps the header binding so onBindViewHolder can set its title text.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final BlitzRoundHeaderBinding binding;

        public HeaderViewHolder(BlitzRoundHeaderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Keeps the round item binding, whose titleView and the player rows row1 and row2 are filled
     * on bind.
     */
    public static final class RoundViewHolder extends RecyclerView.ViewHolder {
        public final BlitzRoundItemBinding binding;

        public RoundViewHolder(BlitzRoundItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
