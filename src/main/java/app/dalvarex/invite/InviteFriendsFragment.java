/*
 * Offers three ways to fill a lobby slot: sharing an invite in global chat, inviting through
 * contacts, or inviting one listed friend. setupContent labels the views, tints the global invite
 * button while a chat restriction time is positive, and fills a RecyclerView through
 * FriendsAdapter. Each friend row's invite button carries its User as a tag and sends clicks back
 * to this fragment. onButtonClicked turns a click into a SendInviteAction (action 1 global, 2
 * contacts, 3 friend) that carries the lobby and slot ids. It hands that action to
 * onButtonClickListener, or shows a countdown dialog when global sharing is blocked, and then
 * dismisses itself.
 */
package app.dalvarex.invite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.dialog.TimerInfoDialog;
import app.ui.callback.Marker;
import app.ui.base.BaseDialogFragment;
import app.leaderboards.ViewUtilsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.dalvarex.model.InviteFriends;

public final class InviteFriendsFragment extends BaseDialogFragment {
    /**
     * Lobby, slot, friends and restriction data for the dialog. Every read allows null and uses 0
     * for numbers, and when the data is null the adapter gets a null array and so holds no rows.
     */
    public InviteFriends inviteFriends;

    @Override
    public void setupContent(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) view.findViewById(R.id.global_chat)).setText(Directions.localize(this, "vc_title_global_chat"));
        BLTButton bLTButton = (BLTButton) view.findViewById(R.id.global_invite);
        bLTButton.setText(Directions.localize(this, "invite"));
        bLTButton.setOnClickListener(this);
        InviteFriends inviteFriends2 = this.inviteFriends;
        // Global invite gets the tinted background when either cantShareGlobalUntil or
        // mutedInGlobalChatUntil is positive, and the plain green one only when both are 0 or
        // less. The button keeps its click listener either way, so onButtonClicked can explain the
        // restriction.
        if ((inviteFriends2 == null ? 0 : inviteFriends2.getCantShareGlobalUntil()) <= 0) {
            InviteFriends inviteFriends3 = this.inviteFriends;
            if ((inviteFriends3 == null ? 0 : inviteFriends3.getMutedInGlobalChatUntil()) <= 0) {
                bLTButton.setBackgroundResource(R.drawable.button_popup_green);
            } else {
                Context context = bLTButton.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "globalChatInvite.context");
                bLTButton.setTintedBackground(context, R.drawable.button_popup_green);
            }
        } else {
            Context context = bLTButton.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "globalChatInvite.context");
            bLTButton.setTintedBackground(context, R.drawable.button_popup_green);
        }
        ((TextView) view.findViewById(R.id.contacts)).setText(Directions.localize(this, "contacts"));
        BLTButton bLTButton2 = (BLTButton) view.findViewById(R.id.contacts_invite);
        bLTButton2.setText(Directions.localize(this, "invite"));
        bLTButton2.setOnClickListener(this);
        ((TextView) view.findViewById(R.id.friends)).setText(Directions.localize(this, "menu_friends"));
        BLTButton bLTButton3 = (BLTButton) view.findViewById(R.id.close);
        bLTButton3.setText(Directions.localize(this, "close"));
        bLTButton3.setOnClickListener(this);
        TextView textView = (TextView) view.findViewById(R.id.empty);
        textView.setText(Directions.localize(this, "no_friends_info"));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        // Orientation 1 is LinearLayoutManager's vertical layout, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        InviteFriends inviteFriends4 = this.inviteFriends;
        recyclerView.setAdapter(new FriendsAdapter(inviteFriends4 != null ? inviteFriends4.getFriendsList() : null, this));
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Empty-state text is hidden only when the adapter holds at least one friend.
        if ((adapter == null ? 0 : adapter.getItemCount()) > 0) {
            Intrinsics.checkNotNullExpressionValue(textView, "empty");
            ViewUtilsKt.setGone(textView);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(textView, "empty");
        ViewUtilsKt.setVisible(textView);
    }

    @Override
    public void onButtonClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        InviteFriends inviteFriends2 = this.inviteFriends;
        int i = 0;
        int lobbyId = inviteFriends2 == null ? 0 : inviteFriends2.getLobbyId();
        InviteFriends inviteFriends3 = this.inviteFriends;
        if (inviteFriends3 != null) {
            i = inviteFriends3.getSlotId();
        }
        if (view.getId() == R.id.contacts_invite) {
            Function2 function2 = this.onButtonClickListener;
            if (function2 != null) {
                function2.invoke(Integer.valueOf(view.getId()), new SendInviteAction(2, lobbyId, i, (String) null, 8));
            }
        } else if (view.getId() == R.id.global_invite) {
            InviteFriends inviteFriends4 = this.inviteFriends;
            long j = 0;
            long cantShareGlobalUntil = inviteFriends4 == null ? 0 : inviteFriends4.getCantShareGlobalUntil();
            InviteFriends inviteFriends5 = this.inviteFriends;
            if (inviteFriends5 != null) {
                j = inviteFriends5.getMutedInGlobalChatUntil();
            }
            long j2 = j;
            // The mute time is checked before the share restriction, so a user under both sees the
            // mute message and the mute countdown.
            if (j > 0) {
                showTimerInfoDialog("muted_in_chat_info", j2);
            } else if (cantShareGlobalUntil > 0) {
                showTimerInfoDialog("invite_in_global_chat_restriction", cantShareGlobalUntil);
            } else {
                Function2 function22 = this.onButtonClickListener;
                if (function22 != null) {
                    function22.invoke(Integer.valueOf(view.getId()), new SendInviteAction(1, lobbyId, i, (String) null, 8));
                }
            }
        } else if (view.getId() == R.id.invite_friend) {
            // The friend row's invite button carries its User as a tag, set in onBindViewHolder. A
            // null tag sends a null userId.
            User user = (User) view.getTag();
            Function2 function23 = this.onButtonClickListener;
            if (function23 != null) {
                function23.invoke(Integer.valueOf(view.getId()), new SendInviteAction(3, lobbyId, i, user == null ? null : user.getUserId()));
            }
        }
        // Reached after every click, including ids with no branch and the countdown branches.
        dismiss();
    }

    /**
     * Shows a timer info dialog through the parent fragment's child fragment manager, so it is not
     * owned by this dialog, which onButtonClicked dismisses right afterwards. The time is
     * multiplied by 1000 into remainingMillis, so it is treated as seconds: 90 becomes 90000.
     * Nothing is shown when there is no parent fragment.
     */
    public final void showTimerInfoDialog(String str, long j) {
        FragmentManager fragmentManager;
        Fragment fragment = this.getParentFragment();
        if (fragment == null) {
            fragmentManager = null;
        } else {
            fragmentManager = fragment.getChildFragmentManager();
        }
        if (fragmentManager != null) {
            String localize = Directions.localize(this, "info");
            String localize2 = Directions.localize(this, str);
            Intrinsics.checkNotNullParameter(localize, "title");
            Intrinsics.checkNotNullParameter(localize2, "message");
            TimerInfoDialog timerInfoDialog = new TimerInfoDialog();
            Bundle bundle = new Bundle();
            Intrinsics.checkNotNullParameter(localize, "title");
            bundle.putString("key_title", localize);
            bundle.putInt("key_layout", R.layout.info_timer_dialog);
            bundle.putBoolean("info_header_dialog", true);
            timerInfoDialog.message = localize2;
            timerInfoDialog.remainingMillis = j * 1000;
            timerInfoDialog.setArguments(bundle);
            timerInfoDialog.show(fragmentManager, "InfoWithTimerDialog");
        }
    }

    /**
     * Holds the player view, invite button and online icon of one send_invite_item row. The
     * constructor fails if any of the three ids is missing from the row layout.
     */
    public static final class FriendViewHolder extends RecyclerView.ViewHolder {
        public final BLTButton inviteButton;
        public final ImageView onlineStatus;
        public final PlayerView player;

        public FriendViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.player);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.player)");
            this.player = (PlayerView) findViewById;
            View findViewById2 = view.findViewById(R.id.invite_friend);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.invite_friend)");
            this.inviteButton = (BLTButton) findViewById2;
            View findViewById3 = view.findViewById(R.id.online_status);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.online_status)");
            this.onlineStatus = (ImageView) findViewById3;
        }
    }

    /**
     * Binds a User array to rows, and a null array counts as zero items. The player view and the
     * invite button of each row forward clicks to the single listener passed in, and both helpers
     * do nothing when that listener is null.
     */
    public static final class FriendsAdapter extends RecyclerView.Adapter implements Marker {
        public final View.OnClickListener clickListener;
        public final User[] friends;

        public FriendsAdapter(User[] userArr, View.OnClickListener onClickListener) {
            this.friends = userArr;
            this.clickListener = onClickListener;
        }

        /**
         * Forwards the clicked view unchanged. The receiver tells player clicks and invite clicks
         * apart by view id and tag.
         */
        public static final void onItemClick(FriendsAdapter friendsAdapter, View view) {
            Intrinsics.checkNotNullParameter(friendsAdapter, "this$0");
            View.OnClickListener onClickListener = friendsAdapter.clickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }

        public static final void onInviteClick(FriendsAdapter friendsAdapter, View view) {
            Intrinsics.checkNotNullParameter(friendsAdapter, "this$0");
            View.OnClickListener onClickListener = friendsAdapter.clickListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        }

        @Override
        public int getItemCount() {
            User[] userArr = this.friends;
            return userArr == null ? 0 : userArr.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            FriendViewHolder friendViewHolder = (FriendViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(friendViewHolder, "holder");
            User[] userArr = this.friends;
            Intrinsics.checkNotNull(userArr);
            User user = userArr[i];
            PlayerView.bindUser(friendViewHolder.player, user, false, false, false, false, false, 62);
            PlayerView playerView = friendViewHolder.player;
            playerView.setTag(user.getUserId());
            playerView.setOnClickListener(clicked -> onItemClick(this, clicked));
            friendViewHolder.inviteButton.setText(Directions.localize(this, "invite"));
            friendViewHolder.inviteButton.setTag(user);
            friendViewHolder.inviteButton.setOnClickListener(clicked -> onInviteClick(this, clicked));
            // Online users get the online icon; every other user gets the offline icon.
            if (user.isOnline()) {
                friendViewHolder.onlineStatus.setImageResource(R.drawable.icon_online);
            } else {
                friendViewHolder.onlineStatus.setImageResource(R.drawable.icon_offline);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.send_invite_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new FriendViewHolder(view);
        }
    }

    /**
     * Invite request passed to onButtonClickListener: action 1 shares in global chat, 2 goes
     * through contacts, and 3 invites the friend named by userId. Equality and hashing cover all
     * four fields, and userId may be null.
     */
    public static final class SendInviteAction {
        public final int action;
        public final int lobbyId;
        public final int slotId;
        public final String userId;

        public SendInviteAction(int i, int i2, int i3, String str) {
            this.action = i;
            this.lobbyId = i2;
            this.slotId = i3;
            this.userId = str;
        }

        // Default-argument constructor: the user id is left empty
        public SendInviteAction(int i, int i2, int i3, String str, int i4) {
            this.action = i;
            this.lobbyId = i2;
            this.slotId = i3;
            // Both str and i4 are ignored, so this form always yields a null userId.
            this.userId = null;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendInviteAction)) {
                return false;
            }
            SendInviteAction sendInviteAction = (SendInviteAction) obj;
            if (this.action != sendInviteAction.action) {
                return false;
            }
            if (this.lobbyId != sendInviteAction.lobbyId) {
                return false;
            }
            if (this.slotId != sendInviteAction.slotId) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.userId, (Object) sendInviteAction.userId);
        }

        @Override
        public int hashCode() {
            // Uses the same multiplier-31 scheme, with a null userId adding 0. For example, action
            // 2, lobby 7, slot 1 and no user give ((2*31 + 7)*31 + 1)*31 = 66340.
            int hashCode = ((((this.action * 31) + this.lobbyId) * 31) + this.slotId) * 31;
            String str = this.userId;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SendInviteAction(action=");
            sb.append(this.action);
            sb.append(", lobbyId=");
            sb.append(this.lobbyId);
            sb.append(", slotId=");
            sb.append(this.slotId);
            sb.append(", userId=");
            sb.append(this.userId);
            sb.append(')');
            return sb.toString();
        }
    }
}
