/*
 * Shows a club's pending join requests followed by its members in one RecyclerView list, using
 * four row kinds chosen by position. The caller sets the public arrays, counts, memberLimit and
 * isManager fields and then asks for a rebind. getItemCount, getItemViewType and onBindViewHolder
 * all read those fields, so the fields must agree with each other. getItemViewType picks a row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row and
 * sends every click to the MembersListener. updateMemberButtons chooses which action buttons a
 * member row shows from the blocked flag, the signed-in user id and isManager.
 */
package app.club.duel.ranking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.session2.UserSession;
import app.ui.binding.ClubMemberItemBinding;
import app.ui.binding.ColonTextItemBinding;
import app.ui.binding.PlayerActionBinding2;
import app.ui.binding.SectionHeaderBinding;
import app.ui.callback.Marker;


import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Club members + pending join requests.
 */
public final class ClubMembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Marker {

    /**
     * Header row for pending join requests. It also carries the first request's player row
     * (includedHeader), so it is both a header and the item for joinRequests[0].
     */
    public static final class JoinRequestsHeaderHolder extends RecyclerView.ViewHolder {
        public final SectionHeaderBinding binding;

        public JoinRequestsHeaderHolder(@NonNull SectionHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class JoinRequestHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the join_request_item layout. onBindViewHolder makes its firstButton approve
         * the request and its secondButton delete it.
         */
        public final PlayerActionBinding2 binding;

        public JoinRequestHolder(@NonNull PlayerActionBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Header row for club members. It also carries the first member's row (itemBinding), so it
     * stands for members[0].
     */
    public static final class MembersHeaderHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the club_members_header layout. colonText and label form the section title,
         * and itemBinding is the row for members[0].
         */
        public final app.ui.binding.ColonTextItemBinding binding;

        public MembersHeaderHolder(@NonNull app.ui.binding.ColonTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class MemberHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the club_member_item layout. It has the same button set as the header's
         * itemBinding, so updateMemberButtons handles both holder kinds with parallel code.
         */
        public final ClubMemberItemBinding binding;

        public MemberHolder(@NonNull ClubMemberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks fired from row clicks. Each one receives the User captured when the row was bound,
     * and that User is null when the backing array is null.
     */
    public interface MembersListener {
        void onUserSelected(User user);

        void onFriendClick(User user);

        void onChatClick(User user);

        void onApproveRequest(User user);

        void onPromoteClick(User user);

        void onUnblockClick(User user);

        void onDeleteRequest(User user);

        /**
         * lastBtn calls this both on the user's own row, which shows the leave icon, and on other
         * rows, which show the remove icon. Only the icon differs, not the callback.
         */
        void onLeaveClick(User user);
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    public final int viewTypeJoinHeader = 1;
    public final int viewTypeJoinItem = 2;
    public final int viewTypeMemberHeader = 3;
    public final int viewTypeMemberItem = 4;

    /**
     * Receives every click from every row kind. It is fixed at construction.
     */
    public final MembersListener listener;

    /**
     * getItemCount uses this array's length, while the row kinds use joinRequestCount, so the two
     * must hold the same number for the positions to line up.
     */
    public User[] joinRequests;
    /**
     * Number of leading rows treated as join-request rows. It is also the offset subtracted from a
     * position to index members.
     */
    public int joinRequestCount;

    public User[] members;
    public int memberCount;
    /**
     * Shown only in the members header label as memberCount/memberLimit; for example, 12 and 30
     * give "12/30". Neither value affects the row count.
     */
    public int memberLimit;

    /**
     * Read only at bind time, so a change shows only after rows rebind. When true, rows of other
     * unblocked members also show the remove and promote buttons.
     */
    public boolean isManager;

    public ClubMembersAdapter(@NonNull MembersListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty, so with both arrays null the list has no rows.
        int l = joinRequests == null ? 0 : joinRequests.length;
        int c = members == null ? 0 : members.length;
        return l + c;
    }

    /**
     * Example with joinRequestCount 2 and three members: position 0 is the join header (request
     * 0), 1 is a join item (request 1), 2 is the members header (member 0), and 3 and 4 are member
     * items. With joinRequestCount 0, position 0 is the members header.
     */
    @Override
    public int getItemViewType(int position) {
        // The header check comes first so that position 0 is never returned as a plain join item.
        if (joinRequestCount > 0) {
            if (position == 0) {
                return viewTypeJoinHeader;
            }
        }
        if (position < joinRequestCount) {
            return viewTypeJoinItem;
        }

        if (position == joinRequestCount) {
            return viewTypeMemberHeader;
        }

        return viewTypeMemberItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JoinRequestsHeaderHolder) {
            // Join rows come first, so they index joinRequests by the raw position. The header row
            // therefore shows joinRequests[0].
            User user = joinRequests == null ? null : joinRequests[position];
            var jh = (JoinRequestsHeaderHolder) holder;
            // Labels are set again on every bind. Directions.localize receives the adapter, as its
            // Marker, together with a key.
            jh.binding.titleText.setText(Directions.localize(this, "join_requests"));
            // last argument is the default-argument mask
            jh.binding.includedHeader.playerView.bindUser(user, false, true, true, false, false);
            jh.binding.includedHeader.statusText.setText(user == null ? null : user.getUsername());

            jh.binding.includedHeader.firstButton.setText(Directions.localize(this,"approve"));
            jh.binding.includedHeader.secondButton.setText(Directions.localize(this,"delete"));
            // Each lambda captures this bind's user, and a reused holder gets new listeners when
            // it rebinds, so a click reports the user the row currently shows.
            jh.binding.includedHeader.playerView.setOnClickListener(v -> listener.onUserSelected(user));
            jh.binding.includedHeader.firstButton.setOnClickListener(v -> listener.onApproveRequest(user));
            jh.binding.includedHeader.secondButton.setOnClickListener(v -> listener.onDeleteRequest(user));
            holder.itemView.setOnClickListener(v -> listener.onUserSelected(user));

        } else if (holder instanceof JoinRequestHolder) {
            // JoinRequestHolder rows occupy positions 1 through joinRequestCount-1.
            User user = joinRequests == null ? null : joinRequests[position];
            var jh = (JoinRequestHolder) holder;
            jh.binding.playerView.bindUser(user, false, true, true, false, false);
            jh.binding.statusText.setText(user == null ? null : user.getUsername());

            jh.binding.firstButton.setText(Directions.localize(this,"approve"));
            jh.binding.secondButton.setText(Directions.localize(this,"delete"));
            jh.binding.playerView.setOnClickListener(v -> listener.onUserSelected(user));
            jh.binding.firstButton.setOnClickListener(v -> listener.onApproveRequest(user));
            jh.binding.secondButton.setOnClickListener(v -> listener.onDeleteRequest(user));
            holder.itemView.setOnClickListener(v -> listener.onUserSelected(user));

        } else if (holder instanceof MembersHeaderHolder) {
            // Member rows start at position joinRequestCount, so subtracting it gives the member
            // index. For example, position 3 with 2 requests is members[1].
            int i = position - joinRequestCount;
            // A null members array gives a null user. The row still binds, showing the add-friend
            // and offline icons and no leader-specific handling.
            User user = members == null ? null : members[i];
            var jh = (MembersHeaderHolder) holder;

            jh.binding.itemBinding.unblockBtn.setText(Directions.localize(this,"unblock"));
            jh.binding.colonText.setText(Directions.localize(this,"active_members"));
            jh.binding.label.setText(memberCount + "/" + memberLimit);
            jh.binding.itemBinding.leaderText.setText(Directions.localize(this,"leader"));
            // Only this row, which is members[0], shows the leader label.
            ViewUtilsKt.setVisible(jh.binding.itemBinding.leaderText);

            // Every branch of updateMemberButtons sets each button explicitly, so a reused row
            // keeps no visibility from its previous user.
            updateMemberButtons(user, holder);

            jh.binding.itemBinding.player.bindUser(user, false, true, false, false, false);

            // isFriend and isOnline are compared with Boolean.TRUE, so a null flag or a null user
            // counts as not a friend and offline.
            int statusImageResource = user != null && Boolean.TRUE.equals(user.isFriend()) ? R.drawable.icon_remove_friend : R.drawable.icon_add_friend;
            jh.binding.itemBinding.friendBtn.setImageResource(statusImageResource);

            int statusIconResourceId = Boolean.TRUE.equals(user == null ? null : user.isOnline()) ? R.drawable.icon_online : R.drawable.icon_offline;
            jh.binding.itemBinding.statusIcon.setImageResource(statusIconResourceId);

            jh.binding.itemBinding.player.setOnClickListener(v -> listener.onUserSelected(user));
            jh.binding.itemBinding.friendBtn.setOnClickListener(v -> listener.onFriendClick(user));
            jh.binding.itemBinding.chatBtn.setOnClickListener(v -> listener.onChatClick(user));
            jh.binding.itemBinding.promoteBtn.setOnClickListener(v -> listener.onPromoteClick(user));
            jh.binding.itemBinding.lastBtn.setOnClickListener(v -> listener.onLeaveClick(user));
            jh.binding.itemBinding.unblockBtn.setOnClickListener(v -> listener.onUnblockClick(user));
            holder.itemView.setOnClickListener(v -> listener.onUserSelected(user));

        } else if (holder instanceof MemberHolder) {
            int i = position - joinRequestCount;
            User user = members == null ? null : members[i];
            var jh = (MemberHolder) holder;
            jh.binding.unblockBtn.setText(Directions.localize(this,"unblock"));
            jh.binding.leaderText.setText(Directions.localize(this,"leader"));
            // MemberHolder rows always hide the leader label.
            ViewUtilsKt.setGone(jh.binding.leaderText);

            updateMemberButtons(user, holder);

            jh.binding.player.bindUser(user, false, true, false, false, false);

            int statusImageResource = user != null && Boolean.TRUE.equals(user.isFriend()) ? R.drawable.icon_remove_friend : R.drawable.icon_add_friend;
            jh.binding.friendBtn.setImageResource(statusImageResource);

            int statusIconResourceId = Boolean.TRUE.equals(user == null ? null : user.isOnline()) ? R.drawable.icon_online : R.drawable.icon_offline;
            jh.binding.statusIcon.setImageResource(statusIconResourceId);

            jh.binding.player.setOnClickListener(v -> listener.onUserSelected(user));
            jh.binding.friendBtn.setOnClickListener(v -> listener.onFriendClick(user));
            jh.binding.chatBtn.setOnClickListener(v -> listener.onChatClick(user));
            jh.binding.promoteBtn.setOnClickListener(v -> listener.onPromoteClick(user));
            jh.binding.lastBtn.setOnClickListener(v -> listener.onLeaveClick(user));
            jh.binding.unblockBtn.setOnClickListener(v -> listener.onUnblockClick(user));
            holder.itemView.setOnClickListener(v -> listener.onUserSelected(user));
        }
    }

    /**
     * Three cases are checked in order. A user blocked by me shows only unblock. The signed-in
     * user's own row shows only lastBtn, with the leave icon. Anyone else shows friend and chat,
     * plus lastBtn with the remove icon and promote only when isManager is set. Holders of the
     * join-request types are left untouched.
     */
    public final void updateMemberButtons(User user, RecyclerView.ViewHolder holder) {
        if (holder instanceof MembersHeaderHolder) {
            // A null user or a null blocked flag is treated as not blocked.
            if (Boolean.TRUE.equals(user == null ? null : user.isBlockedByMe())) {
                var jh = (MembersHeaderHolder) holder;
                ViewUtilsKt.setGone(jh.binding.itemBinding.promoteBtn);
                ViewUtilsKt.setGone(jh.binding.itemBinding.friendBtn);
                ViewUtilsKt.setGone(jh.binding.itemBinding.lastBtn);
                ViewUtilsKt.setGone(jh.binding.itemBinding.chatBtn);
                ViewUtilsKt.setVisible(jh.binding.itemBinding.unblockBtn);
            } else {
                var jh = (MembersHeaderHolder) holder;
                ViewUtilsKt.setGone(jh.binding.itemBinding.unblockBtn);
                // Objects.equals treats two nulls as equal. A null user with no session user id is
                // therefore laid out as the signed-in user's own row.
                String userId = user == null ? null : user.getUserId();

                if (Objects.equals(UserSession.userId, userId)) {
                    jh.binding.itemBinding.lastBtn.setImageResource(R.drawable.icon_club_leave);
                    ViewUtilsKt.setVisible(jh.binding.itemBinding.lastBtn);
                    ViewUtilsKt.setGone(jh.binding.itemBinding.chatBtn);
                    ViewUtilsKt.setGone(jh.binding.itemBinding.promoteBtn);
                    ViewUtilsKt.setGone(jh.binding.itemBinding.friendBtn);
                } else {
                    // The icon is set even when the button is then hidden for non-managers, so it
                    // is already correct if isManager becomes true and the row rebinds.
                    jh.binding.itemBinding.lastBtn.setImageResource(R.drawable.icon_member_remove);
                    ViewUtilsKt.setVisible(jh.binding.itemBinding.friendBtn);
                    ViewUtilsKt.setVisible(jh.binding.itemBinding.chatBtn);

                    if (isManager) {
                        ViewUtilsKt.setVisible(jh.binding.itemBinding.lastBtn);
                        ViewUtilsKt.setVisible(jh.binding.itemBinding.promoteBtn);
                    } else {
                        ViewUtilsKt.setGone(jh.binding.itemBinding.promoteBtn);
                        ViewUtilsKt.setGone(jh.binding.itemBinding.lastBtn);
                    }
                }
            }

        } else if (holder instanceof MemberHolder) {
            // Same rules as the header branch, applied to the MemberHolder binding's own views.
            if (Boolean.TRUE.equals(user == null ? null : user.isBlockedByMe())) {
                var jh = (MemberHolder) holder;
                ViewUtilsKt.setGone(jh.binding.promoteBtn);
                ViewUtilsKt.setGone(jh.binding.friendBtn);
                ViewUtilsKt.setGone(jh.binding.lastBtn);
                ViewUtilsKt.setGone(jh.binding.chatBtn);
                ViewUtilsKt.setVisible(jh.binding.unblockBtn);
            } else {
                var jh = (MemberHolder) holder;
                ViewUtilsKt.setGone(jh.binding.unblockBtn);
                String userId = user == null ? null : user.getUserId();

                if (Objects.equals(UserSession.userId, userId)) {
                    jh.binding.lastBtn.setImageResource(R.drawable.icon_club_leave);
                    ViewUtilsKt.setVisible(jh.binding.lastBtn);
                    ViewUtilsKt.setGone(jh.binding.chatBtn);
                    ViewUtilsKt.setGone(jh.binding.promoteBtn);
                    ViewUtilsKt.setGone(jh.binding.friendBtn);
                } else {
                    jh.binding.lastBtn.setImageResource(R.drawable.icon_member_remove);
                    ViewUtilsKt.setVisible(jh.binding.friendBtn);
                    ViewUtilsKt.setVisible(jh.binding.chatBtn);

                    if (isManager) {
                        ViewUtilsKt.setVisible(jh.binding.lastBtn);
                        ViewUtilsKt.setVisible(jh.binding.promoteBtn);
                    } else {
                        ViewUtilsKt.setGone(jh.binding.promoteBtn);
                        ViewUtilsKt.setGone(jh.binding.lastBtn);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context, and each layout is inflated without
        // attaching, since RecyclerView adds item views itself.
        var inflater = LayoutInflater.from(parent.getContext());
        if (viewType == viewTypeJoinHeader) {
            // DataBindingUtil.inflate returns a generic binding, so each cast must match the
            // generated binding class of the layout it inflates.
            var binding = (SectionHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.join_requests_header, parent, false);
            return new JoinRequestsHeaderHolder(binding);
        } else if (viewType == viewTypeJoinItem) {
            var binding = (PlayerActionBinding2) DataBindingUtil.inflate(inflater, R.layout.join_request_item, parent, false);
            return new JoinRequestHolder(binding);
        } else if (viewType == viewTypeMemberHeader) {
            var binding = (app.ui.binding.ColonTextItemBinding) DataBindingUtil.inflate(inflater, R.layout.club_members_header, parent, false);
            return new MembersHeaderHolder(binding);
        } else {
            var binding = (ClubMemberItemBinding) DataBindingUtil.inflate(inflater, R.layout.club_member_item, parent, false);
            return new MemberHolder(binding);
        }
    }
}
