/*
 * Shows emoji side-menu items in a grid of icons, each with an optional price. When vipLocked is
 * set, emojis 9 to 18 are dimmed, show a lock and ignore taps. A tap on any other emoji reports
 * its id, the type value 1 and the item to the SideMenuListener. items stays null until it is set,
 * and getItemCount treats null as an empty list.
 */
package app.sidemenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.leaderboards.ViewUtilsKt;
import app.session2.ResourceLoader;
import app.util.helpers.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.game.model.GameSideMenuItem;
import org.jetbrains.annotations.NotNull;

public final class EmojiAdapter extends RecyclerView.Adapter {

    public final SideMenuListener listener;
    public boolean vipLocked;
    /**
     * Null until assigned. Binding reads it by index, so it must be set before the adapter reports
     * a nonzero count.
     */
    public GameSideMenuItem[] items;


    public EmojiAdapter(boolean vipLocked, SideMenuListener listener) {
        this.vipLocked = vipLocked;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        EmojiHolder holder = (EmojiHolder)viewHolder;
        // Holders are not recycled, so every bind sets up its views and click listener from the
        // start.
        holder.setIsRecyclable(false);
        final GameSideMenuItem emoji = items[position];
        final int id = emoji.getId();
        // The price row is shown only when the item has a price, and it is formatted with
        // ViewUtilsKt.formatNumber.
        if (emoji.getP() != null) {
            ViewUtilsKt.setVisible(holder.priceLayout);
            ViewUtilsKt.setVisible(holder.priceText);
            holder.priceText.setText(ViewUtilsKt.formatNumber(emoji.getP()));
        } else {
            ViewUtilsKt.setGone(holder.priceLayout);
            ViewUtilsKt.setGone(holder.priceText);
        }

        // Emojis 9 to 18 are locked for the VIP-locked menu
        final boolean isLocked = vipLocked && 9 <= id && id <= 18;

        holder.emojiIcon.setImageResource(ResourceLoader.INSTANCE.getEmoticonResource(id));
        if (isLocked) {
            ViewUtilsKt.setVisible(holder.lockIcon);
            holder.emojiIcon.setAlpha(0.75f);
            // Clearing the listener stops taps on a locked emoji and removes any listener left
            // from an earlier bind.
            holder.itemView.setOnClickListener(null);
        } else {
            // The lock is made invisible, not gone, so unlocked cells keep the same layout as
            // locked ones.
            ViewUtilsKt.setInvisible(holder.lockIcon);
            holder.emojiIcon.setAlpha(1.0f);
            holder.itemView.setOnClickListener(view -> onItemClicked(this, id, emoji, view));
        }
    }

    public static final class EmojiHolder extends RecyclerView.ViewHolder {
        public final ImageView emojiIcon;
        public final ImageView lockIcon;
        public final TextView priceText;
        public final LinearLayout priceLayout;

        public EmojiHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view,"view");
            View findViewById = view.findViewById(R.id.emoji);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.emoji)");
            this.emojiIcon = (ImageView)findViewById;
            View findViewById2 = view.findViewById(R.id.lock);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.lock)");
            this.lockIcon = (ImageView)findViewById2;
            View findViewById3 = view.findViewById(R.id.price);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.price)");
            this.priceText = (TextView)findViewById3;
            View findViewById4 = view.findViewById(R.id.price_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.price_layout)");
            this.priceLayout = (LinearLayout)findViewById4;
        }
    }

    @Override
    public @NotNull RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = AppUtils.inflateLayout(parent, "parent", R.layout.emoji_item, parent, false);
        return new EmojiHolder(view);
    }

    /**
     * Sends the emoji to the listener with type 1. If no listener is set, the tap does nothing.
     */
    private static void onItemClicked(EmojiAdapter adapter, int id, GameSideMenuItem emoji, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(emoji, "$emoji");
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(id, 1, emoji);
        }
    }

}
