/*
 * RecyclerView adapter for search result rows. Each row binds a user to a player view and offers
 * chat, gift, like, add-friend or unblock actions, whose taps go to a required listener. setUsers
 * replaces the array and refreshes the whole list. onBindViewHolder then decides per row which
 * buttons appear: none on the signed-in user's own row, only unblock for a user blocked by me, and
 * the other four otherwise. Unlike a config-driven adapter, no feature flags gate the buttons
 * here.
 */
package app.search.users;

import org.pelrirel.balootmasters.search.common.model.SearchType;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.session2.UserSession;
import app.ui.callback.Marker;
import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public final class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.UserViewHolder> implements Marker {
        /**
         * Null until setUsers is called, and getItemCount treats null as an empty list.
         */
        public User[] users;
        /**
         * Non-null, enforced in the constructor, so the click handlers call it without a check.
         */
        public final SearchUserListener listener;
        /** The kind of list shown (users, friends, blocked), set by the search screen. */
        public SearchType searchType;

        public final void setSearchType(SearchType searchType) {
            this.searchType = searchType;
        }

        /**
         * Taps on the player view and on the whole row both open the profile, so tapping the
         * avatar and tapping the row act the same.
         */
        public static final void onPlayerClick(SearchUserAdapter searchUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(searchUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            searchUserAdapter.listener.onProfileClicked(user);
        }

        public static final void onItemClick(SearchUserAdapter searchUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(searchUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            searchUserAdapter.listener.onProfileClicked(user);
        }

        public static final void onChatClick(SearchUserAdapter searchUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(searchUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            searchUserAdapter.listener.onChatClicked(user);
        }

        public static final void onGiftClick(SearchUserAdapter searchUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(searchUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            searchUserAdapter.listener.onGiftClicked(user);
        }

        public static final void onLikeClick(SearchUserAdapter searchUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(searchUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            searchUserAdapter.listener.onLikeClicked(user);
        }

        public static final void onFriendClick(SearchUserAdapter searchUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(searchUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            searchUserAdapter.listener.onFriendClicked(user);
        }

        /**
         * Reached only from rows whose user is blocked by me, since the unblock button is wired
         * only there.
         */
        public static final void onUnblockClick(SearchUserAdapter searchUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(searchUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            searchUserAdapter.listener.onUnblockClicked(user);
        }

    public interface SearchUserListener {
        void onChatClicked(User user);

        void onFriendClicked(User user);

        void onGiftClicked(User user);

        void onLikeClicked(User user);

        void onProfileClicked(User user);

        void onUnblockClicked(User user);
    }

    /**
     * Resolves the six child views once per holder so each bind reuses them. A missing id fails
     * the not-null check, and a view of the wrong type fails the cast.
     */
    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        
        public final PlayerView playerView;
        
        public final BLTImageButton giftButton;
        
        public final BLTImageButton heartButton;
        
        public final BLTImageButton chatButton;
        
        public final BLTImageButton friendButton;
        public final BLTButton unblockButton;

        public UserViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.player);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.player)");
            this.playerView = (PlayerView) findViewById;
            View findViewById2 = view.findViewById(R.id.gift_btn);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.gift_btn)");
            this.giftButton = (BLTImageButton) findViewById2;
            View findViewById3 = view.findViewById(R.id.heart_btn);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.heart_btn)");
            this.heartButton = (BLTImageButton) findViewById3;
            View findViewById4 = view.findViewById(R.id.chat_btn);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.chat_btn)");
            this.chatButton = (BLTImageButton) findViewById4;
            View findViewById5 = view.findViewById(R.id.friend_btn);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.friend_btn)");
            this.friendButton = (BLTImageButton) findViewById5;
            View findViewById6 = view.findViewById(R.id.unblock);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.unblock)");
            this.unblockButton = (BLTButton) findViewById6;
        }
    }

    /**
     * A null listener is rejected here, which is why the static handlers call it without a null
     * check.
     */
    public SearchUserAdapter(SearchUserListener searchUserListener) {
        Intrinsics.checkNotNullParameter(searchUserListener, "listener");
        this.listener = searchUserListener;
    }

    @Override
    public int getItemCount() {
        User[] userArr = this.users;
        if (userArr == null) {
            return 0;
        }
        return userArr.length;
    }

    @Override
    public void onBindViewHolder(UserViewHolder userViewHolder, int position) {
        UserViewHolder userViewHolder2 = userViewHolder;
        Intrinsics.checkNotNullParameter(userViewHolder2, "holder");
        User[] userArr = this.users;
        // Requires users to be set. RecyclerView binds only positions under getItemCount, which is
        // 0 while users is null.
        Intrinsics.checkNotNull(userArr);
        User user = userArr[position];
        // mask 62: every optional flag keeps its default value
        PlayerView.bindUser(userViewHolder2.playerView, user, false, false, false, false, false, 62);
        // Listeners are reassigned on every bind, so a recycled holder reports its current user
        // rather than the one it showed before.
        userViewHolder2.playerView.setOnClickListener(view -> onPlayerClick(this, user, view));
        userViewHolder2.itemView.setOnClickListener(view -> onItemClick(this, user, view));
        // Compares the session's user id with this row's user id. A match hides all five buttons
        // and returns before any action wiring, while the profile taps set above stay active.
        if (Intrinsics.areEqual(UserSession.userId, user.getUserId())) {
            // No actions are offered on the current user's own entry.
            ViewUtilsKt.setGone(userViewHolder2.giftButton);
            ViewUtilsKt.setGone(userViewHolder2.chatButton);
            ViewUtilsKt.setGone(userViewHolder2.heartButton);
            ViewUtilsKt.setGone(userViewHolder2.friendButton);
            ViewUtilsKt.setGone(userViewHolder2.unblockButton);
            return;
        }
        // Read once and reused for all five buttons. A null value counts as not blocked, since
        // only Boolean.TRUE takes the blocked branches.
        Boolean blockedByMe = user.isBlockedByMe();
        // Every button sets its visibility in both branches, because a recycled holder keeps
        // whatever the previous row set.
        if (Intrinsics.areEqual(blockedByMe, Boolean.TRUE)) {
            ViewUtilsKt.setGone(userViewHolder2.chatButton);
        } else {
            userViewHolder2.chatButton.setOnClickListener(view -> onChatClick(this, user, view));
            ViewUtilsKt.setVisible(userViewHolder2.chatButton);
        }
        if (Intrinsics.areEqual(blockedByMe, Boolean.TRUE)) {
            ViewUtilsKt.setGone(userViewHolder2.giftButton);
        } else {
            userViewHolder2.giftButton.setOnClickListener(view -> onGiftClick(this, user, view));
            ViewUtilsKt.setVisible(userViewHolder2.giftButton);
        }
        if (Intrinsics.areEqual(blockedByMe, Boolean.TRUE)) {
            ViewUtilsKt.setGone(userViewHolder2.heartButton);
        } else {
            userViewHolder2.heartButton.setOnClickListener(view -> onLikeClick(this, user, view));
            // An outline heart is shown while the user can still be liked, and a full heart
            // otherwise.
            userViewHolder2.heartButton.setImageResource(user.getCanLike() ? R.drawable.icon_heart : R.drawable.icon_heart_full);
            ViewUtilsKt.setVisible(userViewHolder2.heartButton);
        }
        if (Intrinsics.areEqual(blockedByMe, Boolean.TRUE)) {
            ViewUtilsKt.setGone(userViewHolder2.friendButton);
        } else {
            userViewHolder2.friendButton.setOnClickListener(view -> onFriendClick(this, user, view));
            // The icon shows remove for an existing friend and add for anyone else, but the same
            // onFriendClicked callback fires in both cases.
            userViewHolder2.friendButton.setImageResource(user.isFriend() ? R.drawable.icon_remove_friend : R.drawable.icon_add_friend);
            ViewUtilsKt.setVisible(userViewHolder2.friendButton);
        }
        // Unblock is the only action shown for a blocked user. Its label is localized again on
        // each bind, and the early return skips the setGone below.
        if (Intrinsics.areEqual(blockedByMe, Boolean.TRUE)) {
            userViewHolder2.unblockButton.setText(Directions.localize(this, "unblock"));
            userViewHolder2.unblockButton.setOnClickListener(view -> onUnblockClick(this, user, view));
            ViewUtilsKt.setVisible(userViewHolder2.unblockButton);
            return;
        }
        ViewUtilsKt.setGone(userViewHolder2.unblockButton);
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the row layout without attaching it to the parent, because RecyclerView
        // attaches the holder's view itself.
        View inflateLayout = AppUtils.inflateLayout(viewGroup, "parent", R.layout.search_user_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateLayout, "view");
        return new UserViewHolder(inflateLayout);
    }

    /**
     * Replaces the whole array and calls notifyDataSetChanged, so every visible row rebinds.
     * Passing null empties the list.
     */
    public final void setUsers(User[] userArr) {
        this.users = userArr;
        notifyDataSetChanged();
    }
}
