package conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.leaderboards.ViewUtilsKt;

import app.ui.binding.PlayerInfoBinding2;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.forum.ConversationLikeClick;
import org.pelrirel.balootmasters.forum.ConversationReplyClick;
import org.pelrirel.balootmasters.forum.ConversationShareClick;
import org.pelrirel.balootmasters.forum.model.ChatHomeTab;
import org.pelrirel.balootmasters.forum.model.ChatTopic;
import org.pelrirel.balootmasters.util.NumberUtil;

/**
 * Lists chat topics. A row's layout depends on whether the topic's type equals
 * ChatHomeTab.Private's value.
 */
public final class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {
    public final Listener listener;
    /**
     * A null array counts as an empty list.
     */
    public ChatTopic[] topics;

    @Override
    public int getItemCount() {
        // With no topics there are no rows, so onBindViewHolder never sees a null array.
        if (this.topics == null) {
            return 0;
        }
        return this.topics.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Safe only because getItemCount reports zero rows while topics is null.
        Intrinsics.checkNotNull(this.topics);
        ChatTopic chatTopic = this.topics[position];
        PlayerView playerView = holder.binding.player;
        Intrinsics.checkNotNullExpressionValue(playerView, "holder.binding.player");
        PlayerView.bindUser(playerView, chatTopic.getUser(), false, false, true, false, false, 54);
        // Holders are recycled, so every bind replaces the listener so that it captures this row's
        // topic.
        holder.binding.player.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConversationAdapter.onPlayerClick(ConversationAdapter.this, chatTopic, view);
            }
        });
        // Any type other than Private counts as a group. Only groups show likes.
        boolean isGroup = chatTopic.getType() != ChatHomeTab.Private.getValue();
        if (isGroup) {
            int likeRes = chatTopic.isLiked() ? R.drawable.like : R.drawable.like_off;
            holder.binding.like.setImageResource(likeRes);
            AppCompatImageView appCompatImageView = holder.binding.like;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "holder.binding.like");
            ViewUtilsKt.setVisible(appCompatImageView);
            final String chatId = chatTopic.getChatId();
            AppCompatImageView appCompatImageView2 = holder.binding.like;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "holder.binding.like");
            // The handler receives the bound position along with the chat id and topic.
            ViewUtilsKt.setClickListener(appCompatImageView2, new ConversationLikeClick(this, chatId, chatTopic, position));
            AppCompatTextView appCompatTextView = holder.binding.likesCount;
            appCompatTextView.setText(ViewUtilsKt.formatNumber(Integer.valueOf(chatTopic.getLikesCount())));
            AppCompatTextView appCompatTextView2 = holder.binding.likesCount;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "holder.binding.likesCount");
            ViewUtilsKt.setVisible(appCompatTextView2);
        } else {
            // Hidden explicitly so a recycled group row's like views don't show on a private row.
            AppCompatTextView appCompatTextView3 = holder.binding.likesCount;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "holder.binding.likesCount");
            ViewUtilsKt.setGone(appCompatTextView3);
            AppCompatImageView appCompatImageView3 = holder.binding.like;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "holder.binding.like");
            ViewUtilsKt.setGone(appCompatImageView3);
        }
        // Private rows show delete and the unread badge. Group rows show share and message count
        // instead. Each branch sets every one of these views because holders are reused.
        if (chatTopic.getType() == ChatHomeTab.Private.getValue()) {
            AppCompatImageView appCompatImageView4 = holder.binding.share;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "holder.binding.share");
            ViewUtilsKt.setGone(appCompatImageView4);
            AppCompatImageView appCompatImageView5 = holder.binding.messageCount;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "holder.binding.messageCount");
            ViewUtilsKt.setGone(appCompatImageView5);
            AppCompatTextView appCompatTextView4 = holder.binding.messageCountText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "holder.binding.messageCountText");
            ViewUtilsKt.setGone(appCompatTextView4);
            AppCompatImageView appCompatImageView6 = holder.binding.delete;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "holder.binding.delete");
            ViewUtilsKt.setVisible(appCompatImageView6);
            AppCompatImageView appCompatImageView7 = holder.binding.delete;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "holder.binding.delete");
            ViewUtilsKt.setClickListener(appCompatImageView7, new ConversationShareClick(this, chatTopic));
            // The badge needs both an unseen flag and a positive count. An unseen topic with a
            // count of 0 shows no badge.
            if (!chatTopic.isSeen() && chatTopic.getNotSeenCount() > 0) {
                TextView textView = holder.binding.badgeNumberOfMessages;
                textView.setText(ViewUtilsKt.formatNumber(Integer.valueOf(chatTopic.getNotSeenCount())));
                TextView textView2 = holder.binding.badgeNumberOfMessages;
                Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.badgeNumberOfMessages");
                ViewUtilsKt.setVisible(textView2);
            } else {
                TextView textView3 = holder.binding.badgeNumberOfMessages;
                Intrinsics.checkNotNullExpressionValue(textView3, "holder.binding.badgeNumberOfMessages");
                ViewUtilsKt.setGone(textView3);
            }
        } else {
            AppCompatImageView appCompatImageView8 = holder.binding.share;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView8, "holder.binding.share");
            ViewUtilsKt.setVisible(appCompatImageView8);
            holder.binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ConversationAdapter.onShareClick(ConversationAdapter.this, chatTopic, view);
                }
            });
            AppCompatImageView appCompatImageView9 = holder.binding.messageCount;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView9, "holder.binding.messageCount");
            ViewUtilsKt.setVisible(appCompatImageView9);
            AppCompatTextView appCompatTextView5 = holder.binding.messageCountText;
            appCompatTextView5.setText(ViewUtilsKt.formatNumber(Integer.valueOf(chatTopic.getMsgCount())));
            AppCompatTextView appCompatTextView6 = holder.binding.messageCountText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "holder.binding.messageCountText");
            ViewUtilsKt.setVisible(appCompatTextView6);
            AppCompatImageView appCompatImageView10 = holder.binding.delete;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView10, "holder.binding.delete");
            ViewUtilsKt.setGone(appCompatImageView10);
            TextView textView4 = holder.binding.badgeNumberOfMessages;
            Intrinsics.checkNotNullExpressionValue(textView4, "holder.binding.badgeNumberOfMessages");
            ViewUtilsKt.setGone(textView4);
        }
        // A missing user or username becomes "". The same value goes to the row click handler.
        User user = chatTopic.getUser();
        String username = user != null ? user.getUsername() : null;
        if (username == null) {
            username = "";
        }
        TextView textView5 = holder.binding.username;
        textView5.setText(username);
        TextView textView6 = holder.binding.message;
        textView6.setText(chatTopic.getMessage());
        // Seen topics use greyTextColor and unseen ones default_text_color, both read on the list's
        // light rows. Both branches set the color so recycled rows don't keep the old one.
        if (chatTopic.isSeen()) {
            TextView textView7 = holder.binding.message;
            textView7.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.greyTextColor));
        } else {
            TextView textView8 = holder.binding.message;
            textView8.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.default_text_color));
        }
        TextView textView9 = holder.binding.time;
        // Seconds since the topic's last activity, shown as relative time.
        textView9.setText(NumberUtil.INSTANCE.formatTimeAgo(chatTopic.getSecPassed()));
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        ViewUtilsKt.setClickListener(view, new ConversationReplyClick(this, username, chatTopic));
    }

    public ConversationAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.conversation_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.conversation_item, parent, false)");
        // The cast relies on conversation_item's bindings extending PlayerInfoBinding2.
        PlayerInfoBinding2 it = (PlayerInfoBinding2) binding;
        return new ViewHolder(it);
    }

    /**
     * Called from the row's player click. Does nothing without a listener. userId is null when the
     * topic has no user.
     */
    public static final void onPlayerClick(ConversationAdapter this$0, ChatTopic item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Listener listener = this$0.listener;
        if (listener != null) {
            User user = item.getUser();
            String userId = user != null ? user.getUserId() : null;
            User user2 = item.getUser();
            // A missing club id is reported as 0
            int clubId = 0;
            if (user2 != null) {
                Integer num = user2.getClubId();
                if (num != null) {
                    clubId = num;
                }
            }
            listener.onUserClick(userId, clubId);
        }
    }

    /**
     * Called from the share click. Only group rows register it. Does nothing without a listener.
     */
    public static final void onShareClick(ConversationAdapter this$0, ChatTopic item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Listener listener = this$0.listener;
        if (listener != null) {
            listener.onChatShare(item.getChatId());
        }
    }

    /**
     * Keeps the generated binding so binding a row reaches its views directly.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final PlayerInfoBinding2 binding;

        public ViewHolder(PlayerInfoBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Row callbacks for the screen hosting the list.
     */
    public interface Listener {
        void onUserClick(String userId, int clubId);

        void onChatDelete(String chatId);

        void onTopicReply(String title, String chatId, String userId);

        void onChatShare(String chatId);

        void onLikeClick(String chatId);
    }
}
