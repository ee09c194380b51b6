/*
 * Binds an array of rooms to carousel cards that repeat without end. Each position is mapped onto
 * a room by taking it modulo the array length. A bind localizes the play, lock and title texts,
 * picks the background and coin holder by room type, and shows a VIP lock, a level lock or no
 * lock. Bet info and vipHiddenGroup show only while UserSession.showAfeatures is true. On every
 * bind, click listeners that carry the bound room are placed on the card and on its play button.
 */
package app.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.leaderboards.ViewUtilsKt;
import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.session2.UserSession;
import app.util.helpers.AppUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.home.GameAdapterOnBindViewHolder1;
import org.pelrirel.balootmasters.home.GameAdapterOnBindViewHolder2;
import org.pelrirel.balootmasters.home.model.Room;
import org.pelrirel.balootmasters.home.model.RoomType;
import org.pelrirel.balootmasters.util.NumberUtil;
import org.jetbrains.annotations.NotNull;

public final class RoomAdapter extends RecyclerView.Adapter {

    public RoomSelectListener listener;
    /**
     * Starts empty, so getItemCount returns 0 and onBindViewHolder, which divides by the array
     * length, is not reached until rooms are set.
     */
    public Room[] rooms;


    public RoomAdapter(RoomSelectListener listener) {
        this.listener = listener;
        this.rooms = new Room[0];
    }

    // Endless carousel: positions wrap around the rooms
    @Override
    public int getItemCount() {
        boolean isEmpty = rooms.length == 0;
        // With an empty array the count is 0, so the modulo in onBindViewHolder never divides by
        // zero.
        return !isEmpty ? Integer.MAX_VALUE : 0;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        RoomHolder holder = (RoomHolder)viewHolder;
        // For example, with 7 rooms position 15 binds rooms[1]. Positions are never negative, so
        // the index stays in range.
        Room room = rooms[position % rooms.length];
        // Localized texts fall back to their key when missing or blank
        String playText = Intrinsics.stringPlus("Common.", "play");
        Localizer localizer = Localizer.instance;
        // Without a Localizer the text becomes null, and the check below then shows the bare word
        // "play".
        if (localizer == null) {
            playText = null;
        } else {
            TranslationBundle bundle = localizer.currentLocale;
            Map<String, String> strings;
            // A key missing from the map gives an empty string, which is blank, so "play" is
            // shown. A missing bundle or map keeps the full key "Common.play", which is not blank
            // and is shown as it is.
            if (bundle != null && (strings = bundle.translations) != null) {
                if (strings.containsKey(playText)) {
                    playText = strings.get(playText);
                } else {
                    AppUtils.logErrorConcat(playText, " not found in current locale", "Localizer");
                    playText = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                if (playText == null) {
                    playText = "";
                }
            }
        }
        holder.playButton.setText(playText != null && !StringsKt.isBlank(playText) ? playText : "play");
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        RoomType roomType = (RoomType)room.getRoomType();
        int bg;
        // Each room type has its own slot background. The default reuses the bots background.
        switch (roomType) {
            case ROOM_BOTS:
                bg = R.drawable.carousel_slot_background_1;
                break;
            case ROOM_BEGINNERS:
                bg = R.drawable.carousel_slot_background_2;
                break;
            case ROOM_ADVANCED:
                bg = R.drawable.carousel_slot_background_3;
                break;
            case ROOM_PROFESSIONALS:
                bg = R.drawable.carousel_slot_background_4;
                break;
            case ROOM_VIP:
                bg = R.drawable.carousel_slot_background_5;
                break;
            case ROOM_TOURNAMENT_SMALL:
                bg = R.drawable.carousel_slot_background_6;
                break;
            case ROOM_TOURNAMENT_BIG:
                bg = R.drawable.carousel_slot_background_7;
                break;
            default:
                bg = R.drawable.carousel_slot_background_1;
        }
        // The VIP lock is checked first, so a room that is both VIP-locked and level-locked shows
        // only the VIP lock.
        if (room.isVipLocked()) {
            Intrinsics.checkNotNullExpressionValue(context, "ctx");
            // A tinted copy of the slot background darkens the whole card under the lock icon.
            this.applyLockTint(context, holder.lockDark, bg);
            holder.lockImage.setImageResource(R.drawable.carousel_lock_vip);
            ViewUtilsKt.setVisible(holder.lockImage);
            TextView lockText = holder.lockText;
            String vipText = Intrinsics.stringPlus("Common.", "only_for_vip");
            localizer = Localizer.instance;
            if (localizer == null) {
                vipText = null;
            } else {
                TranslationBundle bundle = localizer.currentLocale;
                Map<String, String> strings;
                if (bundle != null && (strings = bundle.translations) != null) {
                    if (strings.containsKey(vipText)) {
                        vipText = strings.get(vipText);
                    } else {
                        AppUtils.logErrorConcat(vipText, " not found in current locale", "Localizer");
                        vipText = "";
                    }
                } else {
                    Log.e("Localizer", "The string map is null");
                    if (vipText == null) {
                        vipText = "";
                    }
                }
            }
            lockText.setText(vipText != null && !StringsKt.isBlank(vipText) ? vipText : "only_for_vip");
            ViewUtilsKt.setVisible(holder.lockText);
            // Only the play button is disabled. The card still gets its click listener below, so a
            // tap on the card reaches its handler even while the room is locked.
            holder.playButton.setClickable(false);
        } else if (room.isLevelLocked()) {
            Intrinsics.checkNotNullExpressionValue(context, "ctx");
            this.applyLockTint(context, holder.lockDark, bg);
            holder.lockImage.setImageResource(R.drawable.carousel_lock);
            ViewUtilsKt.setVisible(holder.lockImage);
            TextView lockText = holder.lockText;
            String levelText = Intrinsics.stringPlus("Common.", "unlock_at_level");
            localizer = Localizer.instance;
            if (localizer == null) {
                levelText = null;
            } else {
                TranslationBundle bundle = localizer.currentLocale;
                Map<String, String> strings;
                if (bundle != null && (strings = bundle.translations) != null) {
                    if (strings.containsKey(levelText)) {
                        levelText = strings.get(levelText);
                    } else {
                        AppUtils.logErrorConcat(levelText, " not found in current locale", "Localizer");
                        levelText = "";
                    }
                } else {
                    Log.e("Localizer", "The string map is null");
                    if (levelText == null) {
                        levelText = "";
                    }
                }
            }
            String lockLabel = levelText != null && !StringsKt.isBlank(levelText) ? levelText : "unlock_at_level";
            // The level is appended after a space, for example the label followed by " 10" for
            // level 10.
            lockText.setText(lockLabel + " " + room.getLevel());
            ViewUtilsKt.setVisible(holder.lockText);
            holder.playButton.setClickable(false);
        } else {
            // Holders are reused, so a card that showed a lock in an earlier bind must have the
            // lock views hidden and the button made clickable again.
            ViewUtilsKt.setGone(holder.lockDark);
            ViewUtilsKt.setGone(holder.lockImage);
            ViewUtilsKt.setGone(holder.lockText);
            holder.playButton.setClickable(true);
        }

        holder.background.setImageResource(bg);

        // Bet info shows only while UserSession.showAfeatures is true. ROOM_ADVANCED and
        // ROOM_PROFESSIONALS share one coin holder, and the two tournament types share another.
        if (UserSession.showAfeatures) {
            int background;
            RoomType betRoomType = (RoomType)room.getRoomType();
            switch (betRoomType) {
                case ROOM_BOTS:
                    background = R.drawable.coin_holder_1;
                    break;
                case ROOM_BEGINNERS:
                    background = R.drawable.coin_holder_2;
                    break;
                case ROOM_ADVANCED:
                case ROOM_PROFESSIONALS:
                    background = R.drawable.coin_holder_3;
                    break;
                case ROOM_VIP:
                    background = R.drawable.coin_holder_5;
                    break;
                case ROOM_TOURNAMENT_SMALL:
                case ROOM_TOURNAMENT_BIG:
                    background = R.drawable.coin_holder_6;
                    break;
                default:
                    // A type not listed falls back to a slot background drawable instead of a coin
                    // holder.
                    background = R.drawable.carousel_slot_background_6;
            }
            holder.betAmount.setBackgroundResource(background);
            holder.betAmount.setText((CharSequence)NumberUtil.INSTANCE.formatNumber(Long.valueOf(room.getBet())));
            ViewUtilsKt.setVisible(holder.betAmount);
            ViewUtilsKt.setVisible(holder.betImage);
            ViewUtilsKt.setVisible(holder.betText);
        } else {
            ViewUtilsKt.setGone(holder.betAmount);
            ViewUtilsKt.setGone(holder.betImage);
            ViewUtilsKt.setGone(holder.betText);
        }
        StringBuilder resId = (new StringBuilder()).append("carousel_slot_title_");
        RoomType titleRoomType = room.getRoomType();
        // The title key is built from the enum ordinal plus one, so ordinal 0 gives
        // "carousel_slot_title_1", which is looked up as "Common.carousel_slot_title_1".
        String titleKey = resId.append(titleRoomType.ordinal() + 1).toString();
        TextView payAmountView = holder.bannerText;
        String titleText = Intrinsics.stringPlus("Common.", titleKey);
        localizer = Localizer.instance;
        if (localizer == null) {
            titleText = null;
        } else {
            TranslationBundle bundle = localizer.currentLocale;
            Map<String, String> strings;
            if (bundle != null && (strings = bundle.translations) != null) {
                if (strings.containsKey(titleText)) {
                    titleText = strings.get(titleText);
                } else {
                    AppUtils.logErrorConcat(titleText, " not found in current locale", "Localizer");
                    titleText = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                if (titleText == null) {
                    titleText = "";
                }
            }
        }
        // Here the fallback is the key without the "Common." prefix, not a fixed word.
        payAmountView.setText((CharSequence)(titleText == null || StringsKt.isBlank(titleText) ? (titleKey != null ? titleKey : "") : titleText));
        RoomType dalvaRexType = room.getRoomType();
        // VIP rooms hide this group here, and the check below hides it again unless showAfeatures. So
        // it shows only for non-VIP rooms while showAfeatures.
        if (dalvaRexType != RoomType.ROOM_VIP) {
            ViewUtilsKt.setVisible(holder.vipHiddenGroup);
        } else {
            ViewUtilsKt.setGone(holder.vipHiddenGroup);
        }
        View clickView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(clickView, "holder.itemView");
        // These listeners are set again on every bind, so a reused holder always carries the room
        // it currently shows.
        ViewUtilsKt.setClickListener(clickView, new GameAdapterOnBindViewHolder1(this, room));
        ViewUtilsKt.setClickListener(holder.playButton, new GameAdapterOnBindViewHolder2(this, room));
        if (!UserSession.showAfeatures) {
            ViewUtilsKt.setGone(holder.vipHiddenGroup);
        }
    }

    public static final class RoomHolder extends RecyclerView.ViewHolder {
        public final BLTButton playButton;
        public final ImageView background;
        public final TextView betAmount;
        public final ImageView betImage;
        public final TextView betText;
        public final TextView bannerText;
        public final ImageView lockDark;
        public final ImageView lockImage;
        public final TextView lockText;
        public final Group vipHiddenGroup;

        /**
         * Each view is looked up once per holder. A layout that lacks one of these ids makes the
         * constructor fail at once on the not-null check.
         */
        public RoomHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView,"itemView");
            View view = itemView.findViewById(R.id.play_btn);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.play_btn)");
            this.playButton = (BLTButton)view;
            view = itemView.findViewById(R.id.background);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.background)");
            this.background = (ImageView)view;
            view = itemView.findViewById(R.id.bet_amount);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.bet_amount)");
            this.betAmount = (TextView)view;
            view = itemView.findViewById(R.id.bet_image);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.bet_image)");
            this.betImage = (ImageView)view;
            view = itemView.findViewById(R.id.bet_text);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.bet_text)");
            this.betText = (TextView)view;
            view = itemView.findViewById(R.id.banner_text);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.banner_text)");
            this.bannerText = (TextView)view;
            view = itemView.findViewById(R.id.lock_dark);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.lock_dark)");
            this.lockDark = (ImageView)view;
            view = itemView.findViewById(R.id.lock_image);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.lock_image)");
            this.lockImage = (ImageView)view;
            view = itemView.findViewById(R.id.lock_text);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.lock_text)");
            this.lockText = (TextView)view;
            view = itemView.findViewById(R.id.vip_hidden_group);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.vip_hidden_group)");
            this.vipHiddenGroup = (Group)view;

            ViewUtilsKt.setTextPadding(this.betAmount, 5, 15, 1);

            ViewUtilsKt.setTextPadding(this.betText, 5, 15, 1);

            ViewUtilsKt.setTextPadding(this.playButton, 12, 18, 1);

            ViewUtilsKt.setTextPadding(this.bannerText, 5, 22, 1);
        }
    }

    /**
     * Builds a lock overlay from a slot background tinted with the slot_locked color and shows it
     * in target.
     */
    public final void applyLockTint(Context ctx, ImageView target, int backgroundCarouselSlot) {
        Drawable dr = ContextCompat.getDrawable(ctx, backgroundCarouselSlot);
        if (dr != null) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // uses of the same background resource.
            dr = dr.mutate();
            Intrinsics.checkNotNullExpressionValue(dr, "dr.mutate()");
            // SRC_IN keeps the drawable's shape and alpha but fills it with the solid locked
            // color.
            dr.setColorFilter(ContextCompat.getColor(ctx, R.color.slot_locked), PorterDuff.Mode.SRC_IN);
            target.setImageDrawable(dr);
            // If the drawable cannot be loaded, nothing changes and target keeps whatever
            // visibility it had.
            target.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public @NotNull RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The card is inflated without being attached, because RecyclerView attaches it. viewType
        // is ignored since every item uses one layout.
        View view = AppUtils.inflateLayout(parent, "parent", R.layout.game_type_item, parent, false);
        return new RoomAdapter.RoomHolder(view);
    }

    /**
     * Receives the chosen room type and whether access to it was denied.
     */
    public interface RoomSelectListener {
        void onRoomSelected(@NotNull RoomType room, boolean accessDenied);
    }
}
