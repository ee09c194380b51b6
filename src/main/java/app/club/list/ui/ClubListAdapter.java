/*
 * Feeds a RecyclerView from the clubs array, with one row per array entry. When selectedClub is
 * set, position 0 renders as a "my club" header and position 1 as a clubs-tabs header, each
 * wrapping a club card filled by bindClubItem; every other position is a plain club card. Each
 * card shows the join status, minimum level, minimum wins and member count, and an action button
 * that either requests joining or opens the club, with all taps reported through
 * ClubClickListener. clubs, selectedClub and userWins are public fields read at bind time;
 * assigning them does not refresh the list by itself.
 */
package app.club.list.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.session2.UserSession;
import app.ui.binding.BaseClubJoinBinding;
import app.ui.binding.IncludedLayoutBinding;
import app.ui.callback.Marker;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.Club;
import org.pelrirel.balootmasters.common.model.JoinRequirements;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public final class ClubListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Marker {

    /**
     * Receives every club selection and join request made from any row.
     */
    public final ClubClickListener listener;

    /**
     * Both colors stay 0 when the adapter is built with a null context.
     */
    public int openTextColor;

    public int privateTextColor;

    /**
     * View type 0, used for the my-club header, is a literal in getItemViewType and
     * onCreateViewHolder rather than a field.
     */
    public final int viewTypeTabs;

    public final int viewTypeClub;

    /**
     * A non-null value turns positions 0 and 1 into header rows and makes every card's action
     * button open the club instead of offering to join.
     */
    public Club selectedClub;

    /**
     * Null means an empty list. Positions index this array directly, so the header rows also show
     * the clubs at indexes 0 and 1.
     */
    public Club[] clubs;

    /**
     * Compared against each club's minimum wins when deciding whether the join button is offered.
     */
    public int userWins;

    public ClubListAdapter(Context context, ClubClickListener onClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");

        this.listener = onClickListener;
        this.viewTypeTabs = 1;
        this.viewTypeClub = 2;

        if (context != null) {
            this.openTextColor = ContextCompat.getColor(context, R.color.open_club_text_color);
            this.privateTextColor = ContextCompat.getColor(context, R.color.private_club_text_color);
        }
    }

    @Override
    public int getItemCount() {
        Club[] clubs = this.clubs;
        if (clubs != null) {
            return clubs.length;
        }

        return 0;
    }

    /**
     * With selectedClub set, positions 0, 1 and 2 give types 0, 1 and 2; with it null, every
     * position gives the plain club type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.selectedClub != null && position == 0) {
            return 0;

        } else if (this.selectedClub != null && position == 1) {
            return this.viewTypeTabs;
        }
        return this.viewTypeClub;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Club[] clubs = this.clubs;
        // With a null club the row still binds: the labels are set, the counts read "null" and the
        // action button is left untouched.
        Club clubCurrent = clubs == null ? null : clubs[position];

        int defaultLevel = 0;
        if (holder instanceof ClubViewHolder) {
            ClubViewHolder viewHolder = (ClubViewHolder) holder;

            ClubView clubView = viewHolder.binding.club;
            Intrinsics.checkNotNullExpressionValue(clubView, "holder.binding.club");
            clubView.bind(clubCurrent, true, false);
            viewHolder.binding.club.setOnClickListener(view -> this.listener.onClubSelected(clubCurrent));

            viewHolder.binding.joinLabel.setText(Directions.localize(this, "join_club"));
            Integer joinStatus = clubCurrent == null ? null : clubCurrent.getJoinStatus();
            // Only a join status of exactly 1 shows as open in the open color; null or any other
            // value shows as private.
            if (joinStatus == null || joinStatus != 1) {
                viewHolder.binding.joinStatusText.setText(Directions.localize(this, "tab_private"));
                viewHolder.binding.joinStatusText.setTextColor(this.privateTextColor);
            } else {
                viewHolder.binding.joinStatusText.setText(Directions.localize(this, "join_open"));
                viewHolder.binding.joinStatusText.setTextColor(this.openTextColor);
            }
            viewHolder.binding.minLevelLabel.setText(Directions.localize(this, "min_level"));
            JoinRequirements requirements = clubCurrent == null ? null : clubCurrent.getJoinRequirements();
            Integer minLevel = requirements == null ? null : requirements.getLevel();
            // A minimum of 0 reads as the localized "none"; any other value is printed as a
            // number, and a missing requirement prints "null".
            if (minLevel == null || minLevel != 0) {
                TextView textView = viewHolder.binding.minLevelText;
                textView.setText(String.valueOf(minLevel));
            } else {
                viewHolder.binding.minLevelText.setText(Directions.localize(this, "none"));
            }
            viewHolder.binding.minWinsLabel.setText(Directions.localize(this, "min_wins"));
            JoinRequirements winRequirements = clubCurrent == null ? null : clubCurrent.getJoinRequirements();
            Integer minWins = winRequirements == null ? null : winRequirements.getWins();
            // Minimum wins follow the same rule, with 0 shown as "none".
            if (minWins == null || minWins != 0) {
                TextView textView2 = viewHolder.binding.minWinsText;
                textView2.setText(String.valueOf(minWins));
            } else {
                viewHolder.binding.minWinsText.setText(Directions.localize(this, "none"));
            }
            // The member count reads current/max; for example, 12 and 30 give "12/30".
            viewHolder.binding.membersText.setText(new StringBuilder().append((Object) (clubCurrent == null ? null : Integer.valueOf(clubCurrent.getCurrentMembers()))).append('/').append((Object) (clubCurrent == null ? null : Integer.valueOf(clubCurrent.getMaxMembers()))).toString());
            if (clubCurrent != null) {
                // While selectedClub is set, no row offers joining and every action button opens
                // its club.
                if (this.selectedClub != null) {
                    viewHolder.binding.actionButton.setText(Directions.localize(this, "vip_prize_view"));
                    viewHolder.binding.actionButton.setBackgroundResource(R.drawable.btn_round);
                    viewHolder.binding.actionButton.setOnClickListener(view -> this.listener.onClubSelected(clubCurrent));
                } else {
                    // Without a session user, the level counts as 0.
                    User user = UserSession.user;
                    int level = user != null ? user.getLevel() : defaultLevel;
                    // Join is offered only when all three checks pass: minimum wins at most
                    // userWins, minimum level at most the user's level, and a free slot. For
                    // example, a club with minimum wins 10, minimum level 5 and 29 of 30 members
                    // shows join for userWins 12 at level 5, but shows the view option once it has
                    // 30 of 30 members.
                    if (clubCurrent.getJoinRequirements().getWins() <= this.userWins && clubCurrent.getJoinRequirements().getLevel() <= level && clubCurrent.getCurrentMembers() < clubCurrent.getMaxMembers()) {
                        viewHolder.binding.actionButton.setBackgroundResource(R.drawable.button_popup_green);
                        viewHolder.binding.actionButton.setText(Directions.localize(this, "join_club"));
                        viewHolder.binding.actionButton.setOnClickListener(view -> this.listener.onJoinRequested(clubCurrent));
                    } else {
                        viewHolder.binding.actionButton.setText(Directions.localize(this, "vip_prize_view"));
                        viewHolder.binding.actionButton.setBackgroundResource(R.drawable.btn_round);
                        viewHolder.binding.actionButton.setOnClickListener(view -> this.listener.onClubSelected(clubCurrent));
                    }
                }
            }
            // The whole row also selects the club, in addition to the card and button listeners.
            viewHolder.itemView.setOnClickListener(view -> this.listener.onClubSelected(clubCurrent));

        } else if (holder instanceof ClubTabsHeaderHolder) {
            ClubTabsHeaderHolder headerHolder = (ClubTabsHeaderHolder) holder;
            headerHolder.binding.titleText.setText(Directions.localize(this, "tab_clubs"));
            // The tabs header selects the club at its own array index, whereas the my-club header
            // below selects selectedClub itself.
            headerHolder.itemView.setOnClickListener(view -> this.listener.onClubSelected(clubCurrent));
            bindClubItem(headerHolder.binding, clubCurrent);

        } else if (holder instanceof MyClubHeaderHolder) {
            MyClubHeaderHolder myHeaderHolder = (MyClubHeaderHolder) holder;
            myHeaderHolder.binding.titleText.setText(Directions.localize(this, "my_club"));
            myHeaderHolder.itemView.setOnClickListener(view -> this.listener.onClubSelected(this.selectedClub));
            bindClubItem(myHeaderHolder.binding, clubCurrent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both header types inflate the same club_item_header layout and differ only in the holder
        // class, which onBindViewHolder uses to choose the title and click target.
        if (viewType == 0) {
            IncludedLayoutBinding binding = (IncludedLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.club_item_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new MyClubHeaderHolder(binding);

        } else if (viewType == this.viewTypeTabs) {
            IncludedLayoutBinding binding2 = (IncludedLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.club_item_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "binding");
            return new ClubTabsHeaderHolder(binding2);

        } else {
            BaseClubJoinBinding binding3 = (BaseClubJoinBinding) DataBindingUtil.inflate(inflater, R.layout.club_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding3, "binding");
            return new ClubViewHolder(binding3);
        }
    }

    /**
     * Fills the club card nested in a header with the same rules as the plain row: open only for
     * join status 1, a 0 minimum shown as "none", and current/max members. Header rows exist only
     * while selectedClub is set, so on this path the action button always shows the view option
     * and selects the club.
     */
    public final void bindClubItem(IncludedLayoutBinding binding, Club club) {
        int defaultLevel = 0;
        ClubView clubView = binding.includedBinding.club;
        Intrinsics.checkNotNullExpressionValue(clubView, "binding.clubItem.club");
        clubView.bind(club, true, false);
        binding.includedBinding.club.setOnClickListener(view -> this.listener.onClubSelected(club));

        binding.includedBinding.joinLabel.setText(Directions.localize(this, "join_club"));
        Integer joinStatus = club == null ? null : club.getJoinStatus();
        if (joinStatus == null || joinStatus != 1) {
            binding.includedBinding.joinStatusText.setText(Directions.localize(this, "tab_private"));
            binding.includedBinding.joinStatusText.setTextColor(this.privateTextColor);

        } else {
            binding.includedBinding.joinStatusText.setText(Directions.localize(this, "join_open"));
            binding.includedBinding.joinStatusText.setTextColor(this.openTextColor);
        }
        binding.includedBinding.minLevelLabel.setText(Directions.localize(this, "min_level"));
        JoinRequirements requirements = club == null ? null : club.getJoinRequirements();
        Integer minLevel = requirements == null ? null : requirements.getLevel();
        if (minLevel == null || minLevel != 0) {
            binding.includedBinding.minLevelText.setText(String.valueOf(minLevel));
        } else {
            binding.includedBinding.minLevelText.setText(Directions.localize(this, "none"));
        }
        binding.includedBinding.minWinsLabel.setText(Directions.localize(this, "min_wins"));
        JoinRequirements winRequirements = club == null ? null : club.getJoinRequirements();
        Integer minWins = winRequirements == null ? null : winRequirements.getWins();
        if (minWins == null || minWins != 0) {
            binding.includedBinding.minWinsText.setText(String.valueOf(minWins));
        } else {
            binding.includedBinding.minWinsText.setText(Directions.localize(this, "none"));
        }
        binding.includedBinding.membersText.setText(new StringBuilder().append((Object) (club == null ? null : Integer.valueOf(club.getCurrentMembers()))).append('/').append((Object) (club == null ? null : Integer.valueOf(club.getMaxMembers()))).toString());
        if (club != null) {
            if (this.selectedClub != null) {
                binding.includedBinding.actionButton.setText(Directions.localize(this, "vip_prize_view"));
                binding.includedBinding.actionButton.setBackgroundResource(R.drawable.btn_round);
                binding.includedBinding.actionButton.setOnClickListener(view -> this.listener.onClubSelected(club));
            } else {
                User user = UserSession.user;
                int level = user != null ? user.getLevel() : defaultLevel;
                if (club.getJoinRequirements().getWins() <= this.userWins && club.getJoinRequirements().getLevel() <= level && club.getCurrentMembers() < club.getMaxMembers()) {
                    binding.includedBinding.actionButton.setBackgroundResource(R.drawable.button_popup_green);
                    binding.includedBinding.actionButton.setText(Directions.localize(this, "join_club"));
                    binding.includedBinding.actionButton.setOnClickListener(view -> this.listener.onJoinRequested(club));
                } else {
                    binding.includedBinding.actionButton.setText(Directions.localize(this, "vip_prize_view"));
                    binding.includedBinding.actionButton.setBackgroundResource(R.drawable.btn_round);
                    binding.includedBinding.actionButton.setOnClickListener(view -> this.listener.onClubSelected(club));
                }
            }
        }
    }

    /**
     * Holds the binding of a plain club row, which onBindViewHolder fills field by field.
     */
    public static final class ClubViewHolder extends RecyclerView.ViewHolder {

        public final BaseClubJoinBinding binding;

        public ClubViewHolder(BaseClubJoinBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }

    /**
     * Holds the header binding for position 1; its nested card is filled by bindClubItem.
     */
    public static final class ClubTabsHeaderHolder extends RecyclerView.ViewHolder {

        public final IncludedLayoutBinding binding;

        public ClubTabsHeaderHolder(IncludedLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }

    /**
     * Holds the header binding for position 0; its nested card is filled by bindClubItem.
     */
    public static final class MyClubHeaderHolder extends RecyclerView.ViewHolder {

        public final IncludedLayoutBinding binding;

        public MyClubHeaderHolder(IncludedLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }
    }

    /**
     * onClubSelected can receive a null club when a row's club is null; onJoinRequested is only
     * ever called with a non-null club.
     */
    public interface ClubClickListener {
        void onClubSelected(Club club);

        void onJoinRequested(Club club);
    }
}
