/*
 * Shows a club's pending join requests followed by its members in a RecyclerView, each row
 * offering actions that are passed back through a MemberActionListener. The caller fills the
 * public fields (the two User arrays, requestCount, the online and total counts, canManage), and
 * they are read only while rows are bound. getItemViewType places each position relative to
 * requestCount, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder
 * fills the row and attaches click handlers. For member rows, updateMemberButtons decides which
 * action buttons are visible. Nothing here calls the notify methods, so the caller must notify the
 * adapter after changing any field.
 */
package app.club.members.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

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
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

/**
 * Every row type gets its text, visibility and click handlers reset on each bind, so recycled
 * holders never keep the previous user's state.
 */
public final class MembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Marker {
    /**
     * Receives every row action; the constructor rejects null, so binding can call it without
     * checks.
     */
    public final MemberActionListener listener;
    /**
     * Splits positions between the request block and the member block; it must match the length of
     * joinRequests, because getItemCount uses the array lengths while positions are mapped with
     * this count.
     */
    public int requestCount;
    /**
     * May be null, which counts as zero rows; request rows index it directly by adapter position.
     */
    public User[] joinRequests;
    /**
     * May be null, which counts as zero rows; member rows index it by position minus requestCount.
     */
    public User[] members;
    /**
     * Shown with onlineCount in the members header as "online/total"; neither value is derived
     * from the members array.
     */
    public int totalCount;
    public int onlineCount;
    /**
     * The four type codes are distinct instance constants, compared with == in onCreateViewHolder;
     * any other value falls through to the plain member layout.
     */
    public final int TYPE_REQUESTS_HEADER = 1;
    public final int TYPE_REQUEST = 2;
    public final int TYPE_MEMBERS_HEADER = 3;
    public final int TYPE_MEMBER = 4;
    /**
     * Read only by updateMemberButtons, so a change appears only on rows bound after it.
     */
    public boolean canManage;

    /**
     * checkNotNullParameter fails fast if a null listener is passed.
     */
    public MembersAdapter(MemberActionListener onClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.listener = onClickListener;
    }

    /**
     * Holds a section header whose includedHeader carries a full request row: player view, status
     * text and approve and delete buttons.
     */
    public static final class JoinRequestsHeaderViewHolder extends RecyclerView.ViewHolder {
        public final SectionHeaderBinding binding;

        /**
         * Java requires the super call first, so a null binding fails in getRoot() before the
         * parameter check runs.
         */
        public JoinRequestsHeaderViewHolder(SectionHeaderBinding ssectionHeaderBinding) {
            super(ssectionHeaderBinding.getRoot());
            Intrinsics.checkNotNullParameter(ssectionHeaderBinding, "binding");
            this.binding = ssectionHeaderBinding;
        }
    }

    /**
     * Wraps the members title and count, and has an itemBinding holding a complete member row with
     * the same buttons as MemberViewHolder.
     */
    public static final class MembersHeaderViewHolder extends RecyclerView.ViewHolder {
        public final ColonTextItemBinding binding;

        public MembersHeaderViewHolder(ColonTextItemBinding colonTextItemBinding) {
            super(colonTextItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(colonTextItemBinding, "binding");
            this.binding = colonTextItemBinding;
        }
    }

    /**
     * One pending request: player view, username text and two action buttons.
     */
    public static final class JoinRequestViewHolder extends RecyclerView.ViewHolder {
        public final PlayerActionBinding2 binding;

        public JoinRequestViewHolder(PlayerActionBinding2 playerActionBinding2) {
            super(playerActionBinding2.getRoot());
            Intrinsics.checkNotNullParameter(playerActionBinding2, "binding");
            this.binding = playerActionBinding2;
        }
    }

    /**
     * One member row: player, status icon, leader label and the friend, chat, promote, last and
     * unblock buttons.
     */
    public static final class MemberViewHolder extends RecyclerView.ViewHolder {
        public final ClubMemberItemBinding binding;

        public MemberViewHolder(ClubMemberItemBinding clubMemberItemBinding) {
            super(clubMemberItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(clubMemberItemBinding, "binding");
            this.binding = clubMemberItemBinding;
        }
    }

    /**
     * Each callback receives the User of the row that was tapped. That user is null when the
     * backing array was null at bind time, so implementations must accept null.
     */
    public interface MemberActionListener {
        void onApprove(User user);
        void onChat(User user);
        void onLeave(User user);
        void onOpenProfile(User user);
        void onPromote(User user);
        void onReject(User user);
        void onToggleFriend(User user);
        void onUnblock(User user);
    }

    @Override
    public int getItemCount() {
        // A null array contributes zero, so an adapter with neither array set reports no rows.
        User[] userArr = this.joinRequests;
        int length = userArr == null ? 0 : userArr.length;
        User[] userArr2 = this.members;
        return length + (userArr2 != null ? userArr2.length : 0);
    }

    // Join requests come first (the header row carries the first request), then the members (the header row carries the first member).
    @Override
    public int getItemViewType(int i_2) {
        // For example, with requestCount 2 and three members: position 0 is the requests header, 1
        // is a request, 2 is the members header, and 3 and 4 are members. With requestCount 0,
        // position 0 fails the first two tests and becomes the members header.
        return this.requestCount > 0 && i_2 == 0 ? this.TYPE_REQUESTS_HEADER : i_2 < this.requestCount ? this.TYPE_REQUEST : i_2 == this.requestCount ? this.TYPE_MEMBERS_HEADER : this.TYPE_MEMBER;
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater is taken from the parent's context so the rows pick up that context's theme
        // and resources.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        if(viewType == this.TYPE_REQUESTS_HEADER) {
            // attachToRoot is false because RecyclerView attaches the returned view itself;
            // attaching it here as well would add the view twice.
            final SectionHeaderBinding headerBinding = DataBindingUtil.inflate(from, R.layout.join_requests_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(headerBinding, "binding");
            final JoinRequestsHeaderViewHolder joinRequestsHeaderViewHolder = new JoinRequestsHeaderViewHolder(headerBinding);
            viewHolder = joinRequestsHeaderViewHolder;
        } else if(viewType == this.TYPE_REQUEST) {
            final PlayerActionBinding2 requestBinding = DataBindingUtil.inflate(from, R.layout.join_request_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(requestBinding, "binding");
            final JoinRequestViewHolder joinRequestViewHolder = new JoinRequestViewHolder(requestBinding);
            viewHolder = joinRequestViewHolder;
        } else if(viewType == this.TYPE_MEMBERS_HEADER) {
            final ColonTextItemBinding membersHeaderBinding = DataBindingUtil.inflate(from, R.layout.club_members_header, parent, false);
            Intrinsics.checkNotNullExpressionValue(membersHeaderBinding, "binding");
            final MembersHeaderViewHolder membersHeaderViewHolder = new MembersHeaderViewHolder(membersHeaderBinding);
            viewHolder = membersHeaderViewHolder;
        } else {
            final ClubMemberItemBinding memberBinding = DataBindingUtil.inflate(from, R.layout.club_member_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(memberBinding, "binding");
            final MemberViewHolder memberViewHolder = new MemberViewHolder(memberBinding);
            viewHolder = memberViewHolder;
        }
        return viewHolder;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The branch is chosen by the holder's class rather than the type code, so it follows
        // whatever onCreateViewHolder built for this position.
        if(viewHolder instanceof JoinRequestsHeaderViewHolder) {
            final User[] users = this.joinRequests;
            // The requests header sits at position 0 and shows joinRequests[0]; a null array
            // yields a null user, which is still passed to bindUser and the handlers.
            final User user = users == null ? null : users[position];
            final JoinRequestsHeaderViewHolder joinRequestsHeaderViewHolder = (JoinRequestsHeaderViewHolder)viewHolder;
            joinRequestsHeaderViewHolder.binding.titleText.setText(Directions.localize(this, "join_requests"));
            final PlayerView player = joinRequestsHeaderViewHolder.binding.includedHeader.playerView;
            Intrinsics.checkNotNullExpressionValue(player, "holder.binding.requestItem.player");
            // Request rows pass true as the third flag to bindUser, while both member row kinds
            // pass false; the other flags are the same.
            player.bindUser(user, false, true, true, false, false);
            joinRequestsHeaderViewHolder.binding.includedHeader.statusText.setText(user == null ? null : user.getUsername());
            joinRequestsHeaderViewHolder.binding.includedHeader.firstButton.setText(Directions.localize(this, "approve"));
            joinRequestsHeaderViewHolder.binding.includedHeader.secondButton.setText(Directions.localize(this, "delete"));
            // Each lambda captures the final user of this bind. setOnClickListener replaces the
            // handler left from an earlier bind, so a recycled row never reports a stale user.
            joinRequestsHeaderViewHolder.binding.includedHeader.playerView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onOpenProfile(user);
            });
            joinRequestsHeaderViewHolder.binding.includedHeader.firstButton.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onApprove(user);
            });
            joinRequestsHeaderViewHolder.binding.includedHeader.secondButton.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onReject(user);
            });
            // Tapping anywhere on the row also opens the profile, just as tapping the player view
            // does.
            joinRequestsHeaderViewHolder.itemView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onOpenProfile(user);
            });
        } else if(viewHolder instanceof JoinRequestViewHolder) {
            final User[] users2 = this.joinRequests;
            // Request rows use the adapter position as the array index, which holds because
            // requests fill positions 0 through requestCount - 1.
            final User user2 = users2 == null ? null : users2[position];
            final JoinRequestViewHolder holder3 = (JoinRequestViewHolder)viewHolder;
            final PlayerView playerr = holder3.binding.playerView;
            Intrinsics.checkNotNullExpressionValue(playerr, "holder.binding.player");
            // Same bindUser flags and the same four handlers as the header's embedded request row,
            // so both look and act alike.
            playerr.bindUser(user2, false, true, true, false, false);
            holder3.binding.statusText.setText(user2 == null ? null : user2.getUsername());
            holder3.binding.firstButton.setText(Directions.localize(this, "approve"));
            holder3.binding.secondButton.setText(Directions.localize(this, "delete"));
            holder3.binding.playerView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onOpenProfile(user2);
            });
            holder3.binding.firstButton.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onApprove(user2);
            });
            holder3.binding.secondButton.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onReject(user2);
            });
            holder3.itemView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onOpenProfile(user2);
            });
        } else if(viewHolder instanceof MembersHeaderViewHolder) {
            final User[] users3 = this.members;
            // The members header is at position requestCount, so it shows members[0]; for example,
            // requestCount 3 gives index 0 at position 3.
            final User user3 = users3 == null ? null : users3[position - this.requestCount];
            final MembersHeaderViewHolder headerViewHolder = (MembersHeaderViewHolder)viewHolder;
            headerViewHolder.binding.itemBinding.unblockBtn.setText(Directions.localize(this, "unblock"));
            headerViewHolder.binding.colonText.setText(Directions.localize(this, "active_members"));
            final TextView countText = headerViewHolder.binding.label;
            // Builds the count label; for example, onlineCount 5 and totalCount 12 display as
            // "5/12".
            final StringBuilder sb = new StringBuilder();
            sb.append(this.onlineCount);
            sb.append('/');
            sb.append(this.totalCount);
            countText.setText(sb.toString());
            headerViewHolder.binding.itemBinding.leaderText.setText(Directions.localize(this, "leader"));
            final TextView leaderText = headerViewHolder.binding.itemBinding.leaderText;
            Intrinsics.checkNotNullExpressionValue(leaderText, "holder.binding.memberItem.leaderText");
            // The leader label is made visible only on the members header row, which is the one
            // showing members[0]; plain member rows hide it.
            ViewUtilsKt.setVisible(leaderText);
            // Button visibility is settled before the player is bound and the handlers are
            // attached, using the header's itemBinding views.
            this.updateMemberButtons(user3, viewHolder);
            final PlayerView player2 = headerViewHolder.binding.itemBinding.player;
            Intrinsics.checkNotNullExpressionValue(player2, "holder.binding.memberItem.player");
            player2.bindUser(user3, false, true, false, false, false);
            // areEqual against true treats a null flag, or a null user, as false, so such rows
            // show the add-friend and offline icons.
            headerViewHolder.binding.itemBinding.friendBtn.setImageResource(Intrinsics.areEqual(user3 == null ? null : user3.isFriend(), true) ? R.drawable.icon_remove_friend : R.drawable.icon_add_friend);
            headerViewHolder.binding.itemBinding.statusIcon.setImageResource(Intrinsics.areEqual(user3 == null ? null : user3.isOnline(), true) ? R.drawable.icon_online : R.drawable.icon_offline);
            // All six member actions plus the whole-row tap are rewired on every bind, each with
            // the user captured for this position.
            headerViewHolder.binding.itemBinding.player.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onOpenProfile(user3);
            });
            headerViewHolder.binding.itemBinding.friendBtn.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onToggleFriend(user3);
            });
            headerViewHolder.binding.itemBinding.chatBtn.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onChat(user3);
            });
            headerViewHolder.binding.itemBinding.promoteBtn.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onPromote(user3);
            });
            // lastBtn always calls onLeave, whether updateMemberButtons gave it the leave icon or
            // the remove icon; the icon is the only difference.
            headerViewHolder.binding.itemBinding.lastBtn.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onLeave(user3);
            });
            headerViewHolder.binding.itemBinding.unblockBtn.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onUnblock(user3);
            });
            headerViewHolder.itemView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onOpenProfile(user3);
            });
        } else if(viewHolder instanceof MemberViewHolder) {
            final User[] users4 = this.members;
            // Plain member rows use the same offset as the header; for example, with requestCount
            // 2 the row at position 4 shows members[2].
            final User user4 = users4 == null ? null : users4[position - this.requestCount];
            final MemberViewHolder memberViewHolder = (MemberViewHolder)viewHolder;
            memberViewHolder.binding.unblockBtn.setText(Directions.localize(this, "unblock"));
            memberViewHolder.binding.leaderText.setText(Directions.localize(this, "leader"));
            final TextView leaderText1 = memberViewHolder.binding.leaderText;
            Intrinsics.checkNotNullExpressionValue(leaderText1, "holder.binding.leaderText");
            // Hidden on every plain member row, so a recycled holder never keeps a visible leader
            // label.
            ViewUtilsKt.setGone(leaderText1);
            // Reuses the shared visibility rules; here the holder is a MemberViewHolder, so the
            // second half of updateMemberButtons runs.
            this.updateMemberButtons(user4, viewHolder);
            final PlayerView player3 = memberViewHolder.binding.player;
            Intrinsics.checkNotNullExpressionValue(player3, "holder.binding.player");
            player3.bindUser(user4, false, true, false, false, false);
            // Same null-as-false rule as the header row: a missing flag or user shows the
            // add-friend and offline icons.
            memberViewHolder.binding.friendBtn.setImageResource(Intrinsics.areEqual(user4 == null ? null : user4.isFriend(), true) ? R.drawable.icon_remove_friend : R.drawable.icon_add_friend);
            memberViewHolder.binding.statusIcon.setImageResource(Intrinsics.areEqual(user4 == null ? null : user4.isOnline(), true) ? R.drawable.icon_online : R.drawable.icon_offline);
            memberViewHolder.binding.player.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onOpenProfile(user4);
            });
            memberViewHolder.binding.friendBtn.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onToggleFriend(user4);
            });
            memberViewHolder.binding.chatBtn.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onChat(user4);
            });
            memberViewHolder.binding.promoteBtn.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onPromote(user4);
            });
            // As in the header row, onLeave is called whichever icon lastBtn shows, so the
            // listener receives the same callback for leaving and for removing.
            memberViewHolder.binding.lastBtn.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onLeave(user4);
            });
            memberViewHolder.binding.unblockBtn.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onUnblock(user4);
            });
            memberViewHolder.itemView.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(this, "this$0");
                listener.onOpenProfile(user4);
            });
        }
    }

    // Blocked users only get the unblock button; the own row only gets the leave button;
    // promote and remove are shown to managers only.
    public final void updateMemberButtons(User user, RecyclerView.ViewHolder holder) {
        // The two halves are identical apart from where the buttons live: inside itemBinding for
        // the header, directly on the binding for plain rows. Any other holder type is left
        // untouched.
        if(holder instanceof MembersHeaderViewHolder) {
            // The blocked check runs first, so a user blocked by me gets the unblock-only layout
            // even if it is my own id. A null user or a null flag counts as not blocked.
            if(Intrinsics.areEqual((user == null ? null : user.isBlockedByMe()), true)) {
                final MembersHeaderViewHolder membersHeaderViewHolder = (MembersHeaderViewHolder)holder;
                final BLTImageButton promoteBtn = membersHeaderViewHolder.binding.itemBinding.promoteBtn;
                Intrinsics.checkNotNullExpressionValue(promoteBtn, "holder.binding.memberItem.promoteBtn");
                ViewUtilsKt.setGone(promoteBtn);
                final BLTImageButton friendBtn = membersHeaderViewHolder.binding.itemBinding.friendBtn;
                Intrinsics.checkNotNullExpressionValue(friendBtn, "holder.binding.memberItem.friendBtn");
                ViewUtilsKt.setGone(friendBtn);
                final BLTImageButton lastBtn = membersHeaderViewHolder.binding.itemBinding.lastBtn;
                Intrinsics.checkNotNullExpressionValue(lastBtn, "holder.binding.memberItem.lastBtn");
                ViewUtilsKt.setGone(lastBtn);
                final BLTImageButton chatBtn = membersHeaderViewHolder.binding.itemBinding.chatBtn;
                Intrinsics.checkNotNullExpressionValue(chatBtn, "holder.binding.memberItem.chatBtn");
                ViewUtilsKt.setGone(chatBtn);
                // Each branch sets all five buttons explicitly, because a recycled holder may
                // arrive with the visibility left by a different case.
                final BLTButton unblockBtn = membersHeaderViewHolder.binding.itemBinding.unblockBtn;
                Intrinsics.checkNotNullExpressionValue(unblockBtn, "holder.binding.memberItem.unblockBtn");
                ViewUtilsKt.setVisible(unblockBtn);
            } else {
                final MembersHeaderViewHolder holder3 = (MembersHeaderViewHolder)holder;
                final BLTButton unblockBtn2 = holder3.binding.itemBinding.unblockBtn;
                Intrinsics.checkNotNullExpressionValue(unblockBtn2, "holder.binding.memberItem.unblockBtn");
                ViewUtilsKt.setGone(unblockBtn2);
                // Compares the session's user id with the row's using null-safe equality. A null
                // user yields null, which matches only when UserSession.userId is null too.
                if(Intrinsics.areEqual(UserSession.userId, user == null ? null : user.getUserId())) {
                    // On the own row lastBtn becomes the leave icon and stays visible whatever
                    // canManage says, so anyone can leave.
                    holder3.binding.itemBinding.lastBtn.setImageResource(R.drawable.icon_club_leave);
                    final BLTImageButton lastBtn2 = holder3.binding.itemBinding.lastBtn;
                    Intrinsics.checkNotNullExpressionValue(lastBtn2, "holder.binding.memberItem.lastBtn");
                    ViewUtilsKt.setVisible(lastBtn2);
                    final BLTImageButton chatBtn2 = holder3.binding.itemBinding.chatBtn;
                    Intrinsics.checkNotNullExpressionValue(chatBtn2, "holder.binding.memberItem.chatBtn");
                    ViewUtilsKt.setGone(chatBtn2);
                    final BLTImageButton promoteBtn2 = holder3.binding.itemBinding.promoteBtn;
                    Intrinsics.checkNotNullExpressionValue(promoteBtn2, "holder.binding.memberItem.promoteBtn");
                    ViewUtilsKt.setGone(promoteBtn2);
                    final BLTImageButton friendBtn2 = holder3.binding.itemBinding.friendBtn;
                    Intrinsics.checkNotNullExpressionValue(friendBtn2, "holder.binding.memberItem.friendBtn");
                    ViewUtilsKt.setGone(friendBtn2);
                } else {
                    // For other members lastBtn gets the remove icon; friend and chat always show,
                    // but lastBtn itself is shown only when canManage is set.
                    holder3.binding.itemBinding.lastBtn.setImageResource(R.drawable.icon_member_remove);
                    final BLTImageButton friendBtn3 = holder3.binding.itemBinding.friendBtn;
                    Intrinsics.checkNotNullExpressionValue(friendBtn3, "holder.binding.memberItem.friendBtn");
                    ViewUtilsKt.setVisible(friendBtn3);
                    final BLTImageButton chatBtn3 = holder3.binding.itemBinding.chatBtn;
                    Intrinsics.checkNotNullExpressionValue(chatBtn3, "holder.binding.memberItem.chatBtn");
                    ViewUtilsKt.setVisible(chatBtn3);
                    // canManage toggles promote and remove together, so both are either visible or
                    // gone.
                    if(this.canManage) {
                        final BLTImageButton lastBtn3 = holder3.binding.itemBinding.lastBtn;
                        Intrinsics.checkNotNullExpressionValue(lastBtn3, "holder.binding.memberItem.lastBtn");
                        ViewUtilsKt.setVisible(lastBtn3);
                        final BLTImageButton promoteBtn3 = holder3.binding.itemBinding.promoteBtn;
                        Intrinsics.checkNotNullExpressionValue(promoteBtn3, "holder.binding.memberItem.promoteBtn");
                        ViewUtilsKt.setVisible(promoteBtn3);
                    } else {
                        final BLTImageButton promoteBtn4 = holder3.binding.itemBinding.promoteBtn;
                        Intrinsics.checkNotNullExpressionValue(promoteBtn4, "holder.binding.memberItem.promoteBtn");
                        ViewUtilsKt.setGone(promoteBtn4);
                        final BLTImageButton lastBtn4 = holder3.binding.itemBinding.lastBtn;
                        Intrinsics.checkNotNullExpressionValue(lastBtn4, "holder.binding.memberItem.lastBtn");
                        ViewUtilsKt.setGone(lastBtn4);
                    }
                }
            }
        } else if(holder instanceof MemberViewHolder) {
            // Same rule set as the header branch, applied to the MemberViewHolder binding fields.
            if(Intrinsics.areEqual((user == null ? null : user.isBlockedByMe()), true)) {
                final MemberViewHolder memberViewHolder = (MemberViewHolder)holder;
                final BLTImageButton promoteBtn5 = memberViewHolder.binding.promoteBtn;
                Intrinsics.checkNotNullExpressionValue(promoteBtn5, "holder.binding.promoteBtn");
                ViewUtilsKt.setGone(promoteBtn5);
                final BLTImageButton friendBtn4 = memberViewHolder.binding.friendBtn;
                Intrinsics.checkNotNullExpressionValue(friendBtn4, "holder.binding.friendBtn");
                ViewUtilsKt.setGone(friendBtn4);
                final BLTImageButton lastBtn5 = memberViewHolder.binding.lastBtn;
                Intrinsics.checkNotNullExpressionValue(lastBtn5, "holder.binding.lastBtn");
                ViewUtilsKt.setGone(lastBtn5);
                final BLTImageButton chatBtn4 = memberViewHolder.binding.chatBtn;
                Intrinsics.checkNotNullExpressionValue(chatBtn4, "holder.binding.chatBtn");
                ViewUtilsKt.setGone(chatBtn4);
                final BLTButton unblockBtn3 = memberViewHolder.binding.unblockBtn;
                Intrinsics.checkNotNullExpressionValue(unblockBtn3, "holder.binding.unblockBtn");
                ViewUtilsKt.setVisible(unblockBtn3);
            } else {
                final MemberViewHolder memberViewHolder2 = (MemberViewHolder)holder;
                final BLTButton unblockBtn4 = memberViewHolder2.binding.unblockBtn;
                Intrinsics.checkNotNullExpressionValue(unblockBtn4, "holder.binding.unblockBtn");
                ViewUtilsKt.setGone(unblockBtn4);
                // Same null-safe self check as in the header branch; a null user counts as self
                // only when the session id is also null.
                if(Intrinsics.areEqual(UserSession.userId, user == null ? null : user.getUserId())) {
                    memberViewHolder2.binding.lastBtn.setImageResource(R.drawable.icon_club_leave);
                    final BLTImageButton lastBtn6 = memberViewHolder2.binding.lastBtn;
                    Intrinsics.checkNotNullExpressionValue(lastBtn6, "holder.binding.lastBtn");
                    ViewUtilsKt.setVisible(lastBtn6);
                    final BLTImageButton chatBtn5 = memberViewHolder2.binding.chatBtn;
                    Intrinsics.checkNotNullExpressionValue(chatBtn5, "holder.binding.chatBtn");
                    ViewUtilsKt.setGone(chatBtn5);
                    final BLTImageButton promoteBtn6 = memberViewHolder2.binding.promoteBtn;
                    Intrinsics.checkNotNullExpressionValue(promoteBtn6, "holder.binding.promoteBtn");
                    ViewUtilsKt.setGone(promoteBtn6);
                    final BLTImageButton friendBtn5 = memberViewHolder2.binding.friendBtn;
                    Intrinsics.checkNotNullExpressionValue(friendBtn5, "holder.binding.friendBtn");
                    ViewUtilsKt.setGone(friendBtn5);
                } else {
                    memberViewHolder2.binding.lastBtn.setImageResource(R.drawable.icon_member_remove);
                    final BLTImageButton friendBtn6 = memberViewHolder2.binding.friendBtn;
                    Intrinsics.checkNotNullExpressionValue(friendBtn6, "holder.binding.friendBtn");
                    ViewUtilsKt.setVisible(friendBtn6);
                    final BLTImageButton chatBtn6 = memberViewHolder2.binding.chatBtn;
                    Intrinsics.checkNotNullExpressionValue(chatBtn6, "holder.binding.chatBtn");
                    ViewUtilsKt.setVisible(chatBtn6);
                    // As in the header branch, promote and remove appear together for managers and
                    // vanish together otherwise.
                    if(this.canManage) {
                        final BLTImageButton lastBtn7 = memberViewHolder2.binding.lastBtn;
                        Intrinsics.checkNotNullExpressionValue(lastBtn7, "holder.binding.lastBtn");
                        ViewUtilsKt.setVisible(lastBtn7);
                        final BLTImageButton promoteBtn7 = memberViewHolder2.binding.promoteBtn;
                        Intrinsics.checkNotNullExpressionValue(promoteBtn7, "holder.binding.promoteBtn");
                        ViewUtilsKt.setVisible(promoteBtn7);
                    } else {
                        final BLTImageButton promoteBtn8 = memberViewHolder2.binding.promoteBtn;
                        Intrinsics.checkNotNullExpressionValue(promoteBtn8, "holder.binding.promoteBtn");
                        ViewUtilsKt.setGone(promoteBtn8);
                        final BLTImageButton lastBtn8 = memberViewHolder2.binding.lastBtn;
                        Intrinsics.checkNotNullExpressionValue(lastBtn8, "holder.binding.lastBtn");
                        ViewUtilsKt.setGone(lastBtn8);
                    }
                }
            }
        }
    }

}
