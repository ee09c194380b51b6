/*
 * Shows a dialog for sharing a chat, either to global chat or to one friend chosen from a list,
 * with buttons to search for players or to close. newInstance stores the chat id and an
 * OpenShareChatModel in fields. setupContent builds the buttons and a RecyclerView whose
 * ShareChatAdapter tags each row's player view and share button with its User. Those tags carry
 * the user into onButtonClicked. A share is sent as a ShareOutData through onButtonClickListener,
 * unless a restriction value is positive; in that case a TimerInfoDialog is shown instead. Every
 * click dismisses this dialog.
 */
package app.chat.share;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.dialog.TimerInfoDialog;
import app.leaderboards.ViewUtilsKt;
import app.ui.callback.Marker;
import app.ui.base.BaseDialogFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.util.helpers.AppUtils;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.forum.model.OpenShareChatModel;

public final class ShareChatDialog extends BaseDialogFragment {

    /**
     * Supplies both the global restriction and the friends list. When it is null, the dialog
     * behaves as if there is no restriction and no friends.
     */
    public OpenShareChatModel shareData;
    /**
     * Null means share presses emit nothing and only dismiss the dialog.
     */
    public String chatId;

    @Override
    public void setupContent(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ((TextView) view.findViewById(R.id.global_chat)).setText(Directions.localize(this, "vc_title_global_chat"));
        BLTButton globalChatShare = (BLTButton) view.findViewById(R.id.global_share);
        globalChatShare.setText(Directions.localize(this, "share"));
        globalChatShare.setOnClickListener(this);
        // A positive restriction gives the button a tinted background, but the button stays
        // clickable, so a press shows the timer dialog instead of sharing.
        if ((shareData == null ? 0L : shareData.getCantShareGlobalUntil()) > 0L) {
            Context ctx = globalChatShare.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "globalChatShare.context");
            globalChatShare.setTintedBackground(ctx, R.drawable.button_popup_green);
        } else {
            globalChatShare.setBackgroundResource(R.drawable.button_popup_green);
        }

        ((TextView) view.findViewById(R.id.friends)).setText(Directions.localize(this, "menu_friends"));
        BLTButton searchButton = (BLTButton) view.findViewById(R.id.search);
        searchButton.setText(Directions.localize(this, "search"));
        searchButton.setOnClickListener(this);
        BLTButton closeButton = (BLTButton) view.findViewById(R.id.close);
        closeButton.setText(Directions.localize(this, "close"));
        closeButton.setOnClickListener(this);

        TextView emptyText = (TextView) view.findViewById(R.id.empty);
        emptyText.setText(Directions.localize(this, "no_friends_info"));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter receives the dialog as its click listener, so row clicks use the same
        // R.id.player and R.id.share ids that onButtonClicked switches on.
        recyclerView.setAdapter(new ShareChatAdapter(
                shareData == null ? null : shareData.getUsers(),
                this
        ));
        User[] users = shareData == null ? null : shareData.getUsers();
        // The "no friends" text shows for both a null list and an empty one, matching the
        // adapter's item count of 0.
        boolean emptyTextVisible = users == null || users.length == 0;
        if (emptyTextVisible) {
            Intrinsics.checkNotNullExpressionValue(emptyText, "empty");
            ViewUtilsKt.setVisible(emptyText);
        } else {
            Intrinsics.checkNotNullExpressionValue(emptyText, "empty");
            ViewUtilsKt.setGone(emptyText);
        }
    }

    @Override
    public void onButtonClicked(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        switch (v.getId()) {
            case R.id.global_share:
                // A positive value is multiplied by 1000 into remainingMillis, so it is treated as
                // remaining seconds; for example 90 gives a 90000 ms timer.
                long cantShareGlobalUntil = shareData == null ? 0L : shareData.getCantShareGlobalUntil();
                if (cantShareGlobalUntil > 0L) {
                    // The timer dialog is shown through the parent fragment's child manager. With
                    // no parent fragment nothing is shown, but this dialog is still dismissed.
                    FragmentManager fm = getParentFragment() == null ? null : getParentFragment().getChildFragmentManager();
                    if (fm != null) {
                        String title = Directions.localize(this, "info");
                        String message = Directions.localize(this, "share_in_global_chat_restriction");
                        Intrinsics.checkNotNullParameter(title, "title");
                        Intrinsics.checkNotNullParameter(message, "message");
                        TimerInfoDialog timerDialog = new TimerInfoDialog();
                        Bundle args = new Bundle();
                        Intrinsics.checkNotNullParameter(title, "title");
                        args.putString("key_title", title);
                        args.putInt("key_layout", R.layout.info_timer_dialog);
                        args.putBoolean("info_header_dialog", true);
                        timerDialog.message = message;
                        timerDialog.remainingMillis = cantShareGlobalUntil * 1000L;
                        timerDialog.setArguments(args);
                        timerDialog.show(fm, "InfoWithTimerDialog");
                    }
                } else {
                    String id = chatId;
                    if (id != null) {
                        if (onButtonClickListener != null) {
                            // Global shares use "0" as the user id. The event id passed is 75, the
                            // same as for a private share.
                            onButtonClickListener.invoke(75, new ShareOutData("0", id));
                        }
                    }
                }
                dismissSafely();
                break;

            case R.id.player:
                // Dismisses before navigating. The tagged User gives the profile target, and a
                // null club id becomes 0.
                dismissSafely();
                Object profileTag = v.getTag();
                if (profileTag instanceof User) {
                    String userID = ((User) profileTag).getUserId();
                    Integer clubID = ((User) profileTag).getClubId();
                    Directions.ActionProfileGlobal action = Directions.profileGlobal(userID, clubID == null ? 0 : clubID.intValue());
                    Intrinsics.checkNotNullExpressionValue(action, "actionProfileGlobal(user.userId, user.clubId ?: 0)");
                    navigateTo(action);
                }
                break;

            case R.id.search:
                dismissSafely();
                ActionOnlyNavDirections dir = new ActionOnlyNavDirections(R.id.action_search);
                Intrinsics.checkNotNullExpressionValue(dir, "actionSearch()");
                navigateTo(dir);
                break;

            case R.id.share:
                FragmentManager fm;
                Object chatTag = v.getTag();
                if (chatTag instanceof User) {
                    // Checked per friend. The row's share button is tinted under the same positive
                    // condition in onBindViewHolder.
                    long remainingSeconds = ((User) chatTag).getCantShareUntil();
                    if (remainingSeconds > 0L) {
                        fm = getParentFragment() == null ? null : getParentFragment().getChildFragmentManager();
                        if (fm != null) {
                            String title = Directions.localize(this, "info");
                            String message = Directions.localize(this, "share_in_private_restriction");
                            Intrinsics.checkNotNullParameter(title, "title");
                            Intrinsics.checkNotNullParameter(message, "message");
                            TimerInfoDialog timerDialog = new TimerInfoDialog();
                            Bundle args = new Bundle();
                            Intrinsics.checkNotNullParameter(title, "title");
                            args.putString("key_title", title);
                            args.putInt("key_layout", R.layout.info_timer_dialog);
                            args.putBoolean("info_header_dialog", true);
                            timerDialog.message = message;
                            // The seconds value becomes milliseconds, for example 30 gives 30000.
                            timerDialog.remainingMillis = 1000L * remainingSeconds;
                            timerDialog.setArguments(args);
                            timerDialog.show(fm, "InfoWithTimerDialog");
                        }
                    } else {
                        String id = chatId;
                        if (id != null) {
                            // The friend's user id together with this chat id forms the
                            // ShareOutData. If no User tag is present, nothing is emitted.
                            String userId = ((User) chatTag).getUserId();
                            if (onButtonClickListener != null) {
                                onButtonClickListener.invoke(75, new ShareOutData(userId, id));
                            }
                        }
                    }
                }
                dismissSafely();
                break;

            default:
                // Handles the close button and any other id by dismissing only.
                dismissSafely();
                break;
        }
    }

    public static final ShareChatDialog newInstance(String chatId, OpenShareChatModel data) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(data, "data");

        ShareChatDialog dialog = new ShareChatDialog();

        Bundle args = new Bundle();

        // Resolve the localized dialog title, falling back to the plain key
        String text = "share";
        // The lookup key is "Common.share".
        String title = Intrinsics.stringPlus("Common.", text);
        String localizedTitle;
        Localizer localizer = Localizer.instance;
        // Outcomes: with no Localizer the title ends as "share"; a key missing from the map logs
        // an error and yields "share"; a null map logs an error and yields the raw key
        // "Common.share".
        if (localizer == null) {
            localizedTitle = null;
        } else {
            TranslationBundle translations = localizer.currentLocale;
            Map<String, String> strings;
            if (translations != null && (strings = translations.translations) != null) {
                if (strings.containsKey(title)) {
                    localizedTitle = strings.get(title);
                } else {
                    AppUtils.logErrorConcat(title, " not found in current locale", "Localizer");
                    localizedTitle = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                localizedTitle = title;
                if (localizedTitle == null) {
                    localizedTitle = "";
                }
            }
        }
        if (localizedTitle == null || StringsKt.isBlank(localizedTitle))
            localizedTitle = text;

        // Puts the resolved title and the share_dialog layout id into args under the key_title and
        // key_layout names given here.
        AppUtils.putStringAndInt(localizedTitle, "title", args, "key_title", localizedTitle, "key_layout",
                R.layout.share_dialog);

        args.putBoolean("info_header_dialog", true);

        dialog.chatId = chatId;
        dialog.shareData = data;

        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Binds one row per User from the array it was given and forwards both row clicks to a single
     * listener.
     */
    public static final class ShareChatAdapter extends RecyclerView.Adapter implements Marker {

        public final User[] users;
        public final View.OnClickListener clickListener;

        public ShareChatAdapter(User[] users, View.OnClickListener clickListener) {
            this.users = users;
            this.clickListener = clickListener;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ShareChatViewHolder vh = (ShareChatViewHolder) holder;

            Intrinsics.checkNotNullParameter(vh, "holder");

            User[] users = this.users;
            // Safe to assert because getItemCount returns 0 for a null array, so binding never
            // happens in that case.
            Intrinsics.checkNotNull(users);
            User user = users[position];

            PlayerView.bindUser(vh.playerView, user, false, false, false, false, false, 62);
            // Tags and listeners are set again on every bind, so recycled rows never keep a
            // previous user.
            vh.playerView.setTag(user);
            vh.playerView.setOnClickListener(v -> ShareChatAdapter.onPlayerClick(ShareChatAdapter.this, v));

            vh.shareButton.setText(Directions.localize(this, "share"));
            vh.shareButton.setTag(user);
            vh.shareButton.setOnClickListener(v -> ShareChatAdapter.onShareClick(ShareChatAdapter.this, v));
            // Same restriction rule as the dialog's share case: a positive value tints the button
            // but does not disable it.
            if (user.getCantShareUntil() > 0L) {
                BLTButton button = vh.shareButton;
                Context ctx = vh.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "holder.itemView.context");
                button.setTintedBackground(ctx, R.drawable.button_popup_green);
            } else {
                vh.shareButton.setBackgroundResource(R.drawable.button_popup_green);
            }

            if (user.isOnline()) {
                vh.onlineStatusIcon.setImageResource(R.drawable.icon_online);
            } else {
                vh.onlineStatusIcon.setImageResource(R.drawable.icon_offline);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = AppUtils.inflateLayout(parent, "parent", R.layout.share_chat_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new ShareChatViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null array means an empty list rather than an error.
            if (users == null)
                return 0;
            return users.length;
        }

        /**
         * Passes the clicked view itself, whose id and User tag the receiving listener reads.
         */
        public static void onPlayerClick(ShareChatAdapter this$0, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            if (this$0.clickListener != null) {
                this$0.clickListener.onClick(it);
            }
        }

        /**
         * Identical to onPlayerClick; the two are told apart only by the clicked view's id.
         */
        public static void onShareClick(ShareChatAdapter this$0, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            if (this$0.clickListener != null) {
                this$0.clickListener.onClick(it);
            }
        }

    }

    /**
     * Looks up the row's three views once so that binding does no further findViewById calls.
     */
    public static final class ShareChatViewHolder extends RecyclerView.ViewHolder {

        public final PlayerView playerView;
        public final BLTButton shareButton;
        public final ImageView onlineStatusIcon;

        public ShareChatViewHolder(View view) {
            super(view);

            Intrinsics.checkNotNullParameter(view, "view");

            View higlighter = view.findViewById(R.id.player);
            Intrinsics.checkNotNullExpressionValue(higlighter, "view.findViewById(R.id.player)");
            playerView = (PlayerView) higlighter;

            View button = view.findViewById(R.id.share);
            Intrinsics.checkNotNullExpressionValue(button, "view.findViewById(R.id.share)");
            shareButton = (BLTButton) button;

            View image = view.findViewById(R.id.online_status);
            Intrinsics.checkNotNullExpressionValue(image, "view.findViewById(R.id.online_status)");
            onlineStatusIcon = (ImageView) image;
        }

    }

    /**
     * Both fields may be null. Global shares carry "0" as the user id.
     */
    public static final class ShareOutData {

        public final String userId;
        public final String chatId;

        public ShareOutData(String userId, String chatId) {
            this.userId = userId;
            this.chatId = chatId;
        }

        /**
         * Builds an instance with both fields null.
         */
        public ShareOutData() {
            this.userId = null;
            this.chatId = null;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Compares userId and chatId, treating two nulls as equal.
            if (!(other instanceof ShareOutData)) return false;
            ShareOutData otherData = (ShareOutData) other;
            if (!Intrinsics.areEqual(this.userId, otherData.userId)) return false;
            if (!Intrinsics.areEqual(this.chatId, otherData.chatId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Computed as chatId hash plus 31 times userId hash, where null counts as 0; both null
            // gives 0.
            return (this.chatId == null ? 0 : this.chatId.hashCode()) +
                    (this.userId == null ? 0 : this.userId.hashCode()) * 31;
        }

        @Override
        public String toString() {
            // Produces text such as ShareOutData(userId=0, chatId=abc).
            StringBuilder sb = AppUtils.newBuilderFromString("ShareOutData(userId=");
            sb.append(this.userId);
            sb.append(", chatId=");
            return AppUtils.appendStringCharObject(sb, this.chatId, ')');
        }

    }

}
