/*
 * RecyclerView adapter showing a grid of users, each cell with a player view and up to five action
 * buttons, and it forwards taps to an optional listener. The owner assigns the users array and
 * onlineConfig through public fields, and onBindViewHolder reads both on every bind. The config's
 * flags decide which of the gift, like, chat and add-friend buttons appear. A row whose user is
 * blocked by me shows only the unblock button. Each static click handler receives the adapter and
 * the user captured at bind time, so a tap reports the user that was on that cell when it was
 * bound.
 */
package app.online.users;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.ui.callback.Marker;
import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.search.common.model.OnlineConfig;

public final class OnlineUserAdapter extends RecyclerView.Adapter<OnlineUserAdapter.OnlineUserViewHolder> implements Marker {
        /**
         * Null until assigned, and getItemCount reports 0 in that case. Assigning it does not
         * notify the adapter, so the owner must trigger the refresh.
         */
        public User[] users;
        /**
         * May be null. Every click handler checks it and drops the tap when it is absent.
         */
        public final OnlineUserListener listener;
        /**
         * May be null, in which case the gift, like, chat and friend buttons are all hidden.
         */
        public OnlineConfig onlineConfig;

        /**
         * Callbacks for each action on a user cell. A profile open can come from either the player
         * view or the whole item.
         */
        public interface OnlineUserListener {
            void onChatClicked(User user);

            void onFriendClicked(User user);

            void onGiftClicked(User user);

            void onLikeClicked(User user);

            void onProfileClicked(User user);

            void onUnblockClicked(User user);
        }

        /**
         * A tap on the player view opens the profile, the same as a tap anywhere else on the item.
         */
        public static final void onPlayerClick(OnlineUserAdapter onlineUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(onlineUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            OnlineUserListener onlineUserListener = onlineUserAdapter.listener;
            if (onlineUserListener != null) {
                onlineUserListener.onProfileClicked(user);
            }
        }

        public static final void onItemClick(OnlineUserAdapter onlineUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(onlineUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            OnlineUserListener onlineUserListener = onlineUserAdapter.listener;
            if (onlineUserListener != null) {
                onlineUserListener.onProfileClicked(user);
            }
        }

        public static final void onGiftClick(OnlineUserAdapter onlineUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(onlineUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            OnlineUserListener onlineUserListener = onlineUserAdapter.listener;
            if (onlineUserListener != null) {
                onlineUserListener.onGiftClicked(user);
            }
        }

        public static final void onLikeClick(OnlineUserAdapter onlineUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(onlineUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            OnlineUserListener onlineUserListener = onlineUserAdapter.listener;
            if (onlineUserListener != null) {
                onlineUserListener.onLikeClicked(user);
            }
        }

        public static final void onChatClick(OnlineUserAdapter onlineUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(onlineUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            OnlineUserListener onlineUserListener = onlineUserAdapter.listener;
            if (onlineUserListener != null) {
                onlineUserListener.onChatClicked(user);
            }
        }

        public static final void onFriendClick(OnlineUserAdapter onlineUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(onlineUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            OnlineUserListener onlineUserListener = onlineUserAdapter.listener;
            if (onlineUserListener != null) {
                onlineUserListener.onFriendClicked(user);
            }
        }

        /**
         * Reached only from cells whose user is blocked by me, since the unblock button is wired
         * only in that case.
         */
        public static final void onUnblockClick(OnlineUserAdapter onlineUserAdapter, User user, View view) {
            Intrinsics.checkNotNullParameter(onlineUserAdapter, "this$0");
            Intrinsics.checkNotNullParameter(user, "$item");
            OnlineUserListener onlineUserListener = onlineUserAdapter.listener;
            if (onlineUserListener != null) {
                onlineUserListener.onUnblockClicked(user);
            }
        }

        /**
         * Looks up the six child views once per created holder, so binding does not search the
         * view tree each time. A missing id fails the not-null check at construction, and a view
         * of another type fails the cast.
         */
        public static final class OnlineUserViewHolder extends RecyclerView.ViewHolder {
            
            public final PlayerView playerView;
            
            public final BLTImageButton giftButton;
            
            public final BLTImageButton heartButton;
            
            public final BLTImageButton chatButton;
            
            public final BLTImageButton friendButton;
            public final BLTButton unblockButton;

            public OnlineUserViewHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "view");
                View findViewById = view.findViewById(R.id.player);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.player)");
                this.playerView = (PlayerView) findViewById;
                View findViewById2 = view.findViewById(R.id.gift_btn);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.gift_btn)");
                this.giftButton = (BLTImageButton) findViewById2;
                View findViewById3 = view.findViewById(R.id.heart_btn);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.heart_btn)");
                this.heartButton = (BLTImageButton) findViewById3;
                View findViewById4 = view.findViewById(R.id.chat_btn);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.chat_btn)");
                this.chatButton = (BLTImageButton) findViewById4;
                View findViewById5 = view.findViewById(R.id.friend_btn);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.friend_btn)");
                this.friendButton = (BLTImageButton) findViewById5;
                View findViewById6 = view.findViewById(R.id.unblock);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.unblock)");
                this.unblockButton = (BLTButton) findViewById6;
            }
        }

        /**
         * The listener is stored as given, with no null check. The click handlers therefore guard
         * against null themselves.
         */
        public OnlineUserAdapter(OnlineUserListener onlineUserListener) {
            this.listener = onlineUserListener;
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
        public void onBindViewHolder(OnlineUserViewHolder viewHolder, int position) {
            OnlineUserViewHolder holder = viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            User[] userArr = this.users;
            // Binding requires users to be set. RecyclerView binds only positions below
            // getItemCount, which is 0 while users is null.
            Intrinsics.checkNotNull(userArr);
            User user = userArr[position];
            // mask 62: every optional flag keeps its default value
            PlayerView.bindUser(holder.playerView, user, false, false, false, false, false, 62);
            // Listeners are set again on every bind, because a recycled holder would otherwise
            // keep the handler for its previous user.
            holder.playerView.setOnClickListener(view -> onPlayerClick(this, user, view));
            holder.itemView.setOnClickListener(view -> onItemClick(this, user, view));
            // A user I blocked only gets the unblock action.
            boolean blocked = Intrinsics.areEqual(user.isBlockedByMe(), Boolean.TRUE);
            OnlineConfig onlineConfig2 = this.onlineConfig;
            Boolean bool = null;
            // The config flag is boxed and compared with TRUE, so a null config counts as false.
            // Each button is explicitly shown or hidden, because a recycled holder keeps the
            // visibility from its last bind.
            if (Intrinsics.areEqual(onlineConfig2 == null ? null : Boolean.valueOf(onlineConfig2.getHasSendGift()), Boolean.TRUE) && !blocked) {
                holder.giftButton.setOnClickListener(view -> onGiftClick(this, user, view));
                ViewUtilsKt.setVisible(holder.giftButton);
            } else {
                ViewUtilsKt.setGone(holder.giftButton);
            }
            OnlineConfig onlineConfig3 = this.onlineConfig;
            if (Intrinsics.areEqual(onlineConfig3 == null ? null : Boolean.valueOf(onlineConfig3.getHasLike()), Boolean.TRUE) && !blocked) {
                holder.heartButton.setOnClickListener(view -> onLikeClick(this, user, view));
                // An outline heart is shown when the user can still be liked, and a full heart
                // when they cannot.
                holder.heartButton.setImageResource(user.getCanLike() ? R.drawable.icon_heart : R.drawable.icon_heart_full);
                ViewUtilsKt.setVisible(holder.heartButton);
            } else {
                ViewUtilsKt.setGone(holder.heartButton);
            }
            OnlineConfig onlineConfig4 = this.onlineConfig;
            if (Intrinsics.areEqual(onlineConfig4 == null ? null : Boolean.valueOf(onlineConfig4.getHasChat()), Boolean.TRUE) && !blocked) {
                holder.chatButton.setOnClickListener(view -> onChatClick(this, user, view));
                ViewUtilsKt.setVisible(holder.chatButton);
            } else {
                ViewUtilsKt.setGone(holder.chatButton);
            }
            // Same rule as the buttons above, written as a separate null check: a missing config
            // leaves bool null, which fails the TRUE comparison.
            OnlineConfig onlineConfig5 = this.onlineConfig;
            if (onlineConfig5 != null) {
                bool = Boolean.valueOf(onlineConfig5.getHasAddFriend());
            }
            if (Intrinsics.areEqual(bool, Boolean.TRUE) && !blocked) {
                holder.friendButton.setOnClickListener(view -> onFriendClick(this, user, view));
                // The icon toggles between remove, for an existing friend, and add for anyone
                // else. The tap calls onFriendClicked in both cases, so the listener decides which
                // action applies.
                holder.friendButton.setImageResource(user.isFriend() ? R.drawable.icon_remove_friend : R.drawable.icon_add_friend);
                ViewUtilsKt.setVisible(holder.friendButton);
            } else {
                ViewUtilsKt.setGone(holder.friendButton);
            }
            // The reverse of the other buttons: unblock is visible and wired only for a blocked
            // user, and its label is localized again on each bind.
            if (blocked) {
                holder.unblockButton.setText(Directions.localize(this, "unblock"));
                holder.unblockButton.setOnClickListener(view -> onUnblockClick(this, user, view));
                ViewUtilsKt.setVisible(holder.unblockButton);
                // Returning here skips the setGone below, which hides the button on every cell
                // that is not blocked.
                return;
            }
            ViewUtilsKt.setGone(holder.unblockButton);
        }

        @Override
        public OnlineUserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates the grid item layout without attaching it to the parent, because
            // RecyclerView attaches the holder's view itself.
            View inflateLayout = AppUtils.inflateLayout(viewGroup, "parent", R.layout.online_users_grid_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflateLayout, "view");
            return new OnlineUserViewHolder(inflateLayout);
        }
    }
