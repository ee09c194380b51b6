/*
 * Lays out a club leaderboard: position 0 is always a header with the viewer's own club card and a
 * three-place podium, followed by one row per entry of clubs, or by a single localized
 * empty-message row when clubs is empty and the leaderboard is known to be empty. The header reads
 * only rankingModel and the rows read only clubs, while getItemCount consults both, so the two
 * fields need to be assigned before the list binds. Taps on the own-club card, the podium places
 * and each row all reach the one ClubClickListener with the Club that was bound.
 */
package app.leaderboards.clubs;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ClubListBinding;
import app.leaderboards.ViewUtilsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.localizer.Localizer;
import app.localizer.TranslationBundle;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.Club;
import org.pelrirel.balootmasters.custom.clubview.ClubView;
import org.pelrirel.balootmasters.leaderboards.clubs.model.ClubRankingModel;
import org.jetbrains.annotations.NotNull;

public final class ClubRankingAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {

    public final ClubClickListener listener;
    /**
     * Source of the header: the viewer's club from getMyInfo and the podium from getLeaderboard; a
     * null model is treated by the header like an empty leaderboard.
     */
    public ClubRankingModel rankingModel;
    /**
     * Rows below the header; null is treated as empty.
     */
    public Club[] clubs;
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder builds a club row for any id
     * other than header or empty.
     */
    public final int TYPE_HEADER = 1;
    public final int TYPE_CLUB = 2;
    public final int TYPE_EMPTY = 3;

    public ClubRankingAdapter(ClubClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Worked counts: 5 clubs give 6 items; no clubs with an empty leaderboard give 2; no clubs
        // with a null or non-empty leaderboard, or a null model, give 1, the header alone.
        int clubsCount = clubs == null ? 0 : clubs.length;
        // No clubs and an empty leaderboard: only the header and the empty item are shown
        if (clubsCount == 0 && Intrinsics.areEqual(rankingModel == null ? null :
                                                           rankingModel.getLeaderboard() == null ?
                                                                   null : rankingModel.getLeaderboard().length == 0, true)) {
            return 2;
        }
        return clubsCount != 0 ? clubsCount + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        // With clubs non-empty every position after 0 is a club row; position 1 is the empty row
        // only when clubs is null or empty, which getItemCount allows just in the two-item case.
        return (clubs == null ? 0 : clubs.length) == 0 && position == 1 ? TYPE_EMPTY : TYPE_CLUB;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof HeaderViewHolder) {
            ClubListBinding binding = ((HeaderViewHolder) holder).binding;
            // Comparing with false fills the podium only when the leaderboard exists and has
            // entries; a null model or null leaderboard falls to the placeholder branch just like
            // an empty one.
            if (Intrinsics.areEqual(rankingModel == null ? null :
                                            rankingModel.getLeaderboard() == null ?
                                                    null : rankingModel.getLeaderboard().length == 0, false)) {
                if ((rankingModel != null ? rankingModel.getMyInfo() : null) != null) {
                    ViewUtilsKt.setVisible(binding.myClubRank.getRoot());

                    // Display my club info
                    Club myClub = rankingModel == null ? null :
                            rankingModel.getMyInfo();
                    // A null or non-positive rank shows "-"; any positive rank goes through
                    // formatNumber.
                    int clubRank = myClub != null && myClub.getRank() != null ? myClub.getRank() : 0;
                    ((TextView) binding.getRoot().findViewById(R.id.my_club_position)).setText(clubRank > 0 ? ViewUtilsKt.formatNumber(clubRank) : "-");
                    ((TextView) binding.getRoot().findViewById(R.id.my_club_name)).setText(rankingModel == null ? null : rankingModel.getMyInfo() == null ? null : rankingModel.getMyInfo().getClubName());
                    ((TextView) binding.getRoot().findViewById(R.id.my_club_fame_points)).setText(rankingModel == null ? null : rankingModel.getMyInfo() == null ? null :
                            rankingModel.getMyInfo().getScore() == null ?
                                    null : ViewUtilsKt.formatNumber(rankingModel.getMyInfo().getScore()));
                    ((ClubView) binding.getRoot().findViewById(R.id.my_club)).bind(rankingModel == null ?
                            null : rankingModel.getMyInfo(), true, true);

                    // The club is copied into a local before the lambda captures it, so a tap
                    // reports the club shown at bind time even if rankingModel is later replaced.
                    Club myRank = rankingModel == null ? null : rankingModel.getMyInfo();
                    binding.myClubRank.getRoot().setOnClickListener(view -> onMyClubClick(this, myRank, view));
                } else {
                    ViewUtilsKt.setGone(binding.myClubRank.getRoot());
                }

                // Display first 3 leaderboard clubs
                Club[] leaderBoard = rankingModel == null ? null : rankingModel.getLeaderboard();
                if (leaderBoard == null)
                    return;

                // Podium places are filled in order; with fewer than three clubs the remaining
                // places get a placeholder binding, hidden points and a null listener, since a
                // recycled header may still carry an earlier club's listener.
                int clubsCountToSet = leaderBoard.length;
                if (clubsCountToSet > 0) {
                    Club firstClub = leaderBoard[0];
                    binding.clubPlace1.bind(firstClub, true, false);
                    ViewUtilsKt.setVisible(binding.club1Points);
                    binding.club1Points.setText(firstClub.getScore() == null ? null :
                            ViewUtilsKt.formatNumber(firstClub.getScore()));
                    // The lambda captures this bound club; onFirstClubClick throws if it is null.
                    binding.clubPlace1.setOnClickListener(view -> onFirstClubClick(this, firstClub, view));
                    ViewUtilsKt.setVisible(binding.clubPlace1);
                } else {
                    binding.clubPlace1.bind(null, false, true);
                }
                if (clubsCountToSet > 1) {
                    Club secondClub = leaderBoard[1];
                    binding.clubPlace2.bind(secondClub, true, false);
                    ViewUtilsKt.setVisible(binding.club2Points);
                    binding.club2Points.setText(secondClub.getScore() == null ? null :
                            ViewUtilsKt.formatNumber(secondClub.getScore()));
                    binding.clubPlace2.setOnClickListener(view -> onSecondClubClick(this, secondClub, view));
                    ViewUtilsKt.setVisible(binding.clubPlace2);
                } else {
                    binding.clubPlace2.bind(null, false, true);
                    ViewUtilsKt.setGone(binding.club2Points);
                    binding.clubPlace2.setOnClickListener(null);
                }
                if (clubsCountToSet > 2) {
                    Club thirdClub = leaderBoard[2];
                    binding.clubPlace3.bind(thirdClub, true, false);
                    ViewUtilsKt.setVisible(binding.club3Points);
                    binding.club3Points.setText(
                            thirdClub.getScore() == null ?
                                    null : ViewUtilsKt.formatNumber(thirdClub.getScore()));
                    binding.clubPlace3.setOnClickListener(view -> onThirdClubClick(this, thirdClub, view));
                    ViewUtilsKt.setVisible(binding.clubPlace3);
                } else {
                    binding.clubPlace3.bind(null, false, true);
                    ViewUtilsKt.setGone(binding.club3Points);
                    binding.clubPlace3.setOnClickListener(null);
                }
            } else {
                // No leaderboard data: show empty placeholders without points
                ViewUtilsKt.setGone(binding.myClubRank.getRoot());
                // Every place is reset fully, with visibility, placeholder binding, hidden points
                // and a cleared listener, so nothing from an earlier bind of this recycled header
                // survives.
                ViewUtilsKt.setVisible(binding.clubPlace1);
                ViewUtilsKt.setVisible(binding.clubPlace2);
                ViewUtilsKt.setVisible(binding.clubPlace3);
                binding.clubPlace1.bind(null, false, true);
                binding.clubPlace2.bind(null, false, true);
                binding.clubPlace3.bind(null, false, true);
                ViewUtilsKt.setGone(binding.club1Points);
                ViewUtilsKt.setGone(binding.club2Points);
                ViewUtilsKt.setGone(binding.club3Points);
                binding.clubPlace1.setOnClickListener(null);
                binding.clubPlace2.setOnClickListener(null);
                binding.clubPlace3.setOnClickListener(null);
            }
        } else if (holder instanceof ClubViewHolder) {
            // Row index is position minus one for the header, e.g. position 3 shows clubs[2].
            ClubViewHolder castedHolder = (ClubViewHolder) holder;
            //noinspection ConstantConditions
            Club club = clubs[position - 1];
            castedHolder
                    .itemView
                    .setOnClickListener(view -> onClubClick(this, club, view));
            castedHolder.nameText.setText(club.getClubName());
            // Unlike the header, the rank is printed raw with String.valueOf and a zero rank still
            // shows; only null becomes "-".
            castedHolder.positionText.setText(club.getRank() != null ? String.valueOf(club.getRank()) : "-");
            castedHolder.pointsText.setText(club.getScore() != null ?
                    ViewUtilsKt.formatNumber(club.getScore()) : null);
            castedHolder.clubView.bind(club, true, true);
        } else if (holder instanceof EmptyViewHolder) {
            // Worked outcomes: no Localizer or a missing key leaves message null or empty, so the
            // literal "no_clubs_ranked" shows; a null string map sets message to the full key
            // "Common.no_clubs_ranked", which is not blank and shows as is.
            String fallback = "no_clubs_ranked";
            String key = Intrinsics.stringPlus("Common.", "no_clubs_ranked");
            String message = null;
            Localizer localizer = Localizer.instance;
            if (localizer != null) {
                TranslationBundle bundle = localizer.currentLocale;
                Map<String, String> strings;
                if (bundle != null && (strings = bundle.translations) != null) {
                    if (strings.containsKey(key)) {
                        message = strings.get(key);
                    } else {
                        Log.e("Localizer", key + " not found in current locale");
                        message = "";
                    }
                } else {
                    Log.e("Localizer", "The string map is null");
                    if (key != null) {
                        message = key;
                    } else {
                        message = "";
                    }
                }
            }
            ((EmptyViewHolder) holder).messageText.setText(message == null || StringsKt.isBlank(message) ? fallback : message);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            // The header uses data binding so its podium and own-club views are reached through
            // ClubListBinding fields; attachToRoot is false as RecyclerView adds the view itself.
            ClubListBinding binding = (ClubListBinding) DataBindingUtil.inflate(inflater, R.layout.club_ranking_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new HeaderViewHolder(binding);
        }
        if (viewType == TYPE_EMPTY) {
            View view = inflater.inflate(R.layout.club_ranking_emtpy_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new EmptyViewHolder(view);

        }
        View view = inflater.inflate(R.layout.club_ranking_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ClubViewHolder(view);
    }

    /**
     * Static click helpers called from the bind lambdas with the adapter as this$0; all forward to
     * the listener, and each except onMyClubClick throws before forwarding if its captured club is
     * null.
     */
    public static final void onClubClick(ClubRankingAdapter this$0, Club $club, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($club, "$club");
        this$0.listener.onClubClicked($club);
    }

    public static final void onMyClubClick(ClubRankingAdapter this$0, Club rank, View
            view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onClubClicked(rank);
    }

    public static final void onFirstClubClick(ClubRankingAdapter this$0, Club $firstClub, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($firstClub, "$firstClub");
        this$0.listener.onClubClicked($firstClub);
    }

    public static final void onSecondClubClick(ClubRankingAdapter this$0, Club $secondClub, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($secondClub, "$secondClub");
        this$0.listener.onClubClicked($secondClub);
    }

    public static final void onThirdClubClick(ClubRankingAdapter this$0, Club $thirdClub, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($thirdClub, "$thirdClub");
        this$0.listener.onClubClicked($thirdClub);
    }

    /**
     * Receives the Club behind a tapped own-club card, podium place or list row.
     */
    public interface ClubClickListener {
        void onClubClicked(Club club);
    }

    /**
     * Keeps the binding so the podium and own-club card are reached through its fields; the
     * own-club texts are still looked up by id from the binding root during bind.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ClubListBinding binding;

        public HeaderViewHolder(@NotNull ClubListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Looks up the row's child views once at creation so each bind only sets their contents.
     */
    public static final class ClubViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView nameText;
        public final TextView positionText;
        public final TextView pointsText;
        public final ClubView clubView;

        public ClubViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.view = itemView;
            this.nameText = (TextView)this.view.findViewById(R.id.club_name_text);
            this.positionText = (TextView)this.view.findViewById(R.id.club_position);
            this.clubView = (ClubView)this.view.findViewById(R.id.club);
            this.pointsText = (TextView)this.view.findViewById(R.id.club_fame_points);
        }
    }

    /**
     * Holds the single message text of the empty row.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView messageText;

        public EmptyViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.view = itemView;
            this.messageText = (TextView)this.view.findViewById(R.id.empty_msg);
        }
    }
}
