/*
 * Shows a profile's statistics as rows, each with a title, a value, an optional icon and an
 * optional action button. setStatistics builds the rows from a Statistic in one of two modes:
 * currency rows (chips, rubies and VIP time) or game rows (total games, wins and played time). It
 * then replaces items and redraws the whole list. onBindViewHolder maps each StatisticItem onto a
 * StatisticHolder's views, and the button's label and visibility depend on the item's canDonate
 * and currency and on the adapter's exchangeEnabled. A tap on the button hands the whole
 * StatisticItem to the optional ItemClickListener.
 */
package app.ui.stats;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.Directions;
import app.session2.LocaleManager;
import app.session2.UserSession;
import app.ui.callback.Marker;
import app.leaderboards.ViewUtilsKt;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.CurrencyType;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.profile.model.Statistic;
import org.pelrirel.balootmasters.store.model.ProductType;
import org.pelrirel.balootmasters.util.NumberUtil;

public final class StatisticsAdapter2 extends RecyclerView.Adapter<StatisticsAdapter2.StatisticHolder> implements Marker {
    /**
     * May be null, in which case taps on the button do nothing.
     */
    public final ItemClickListener listener;
    /**
     * setStatistics replaces this list as a whole; it is null when no Statistic was given, which
     * empties the list.
     */
    public ArrayList<StatisticItem> items;
    /**
     * Stored by setStatistics and read on bind to decide whether a row that cannot donate and uses
     * TOKENS shows the exchange button.
     */
    public boolean exchangeEnabled;

    public StatisticsAdapter2(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        ArrayList<StatisticItem> currentItems = this.items;
        return currentItems == null ? 0 : currentItems.size();
    }

    @Override
    public void onBindViewHolder(StatisticHolder holder, int position) {
        // items is not null-checked here; while it is null getItemCount returns 0, so no position
        // is bound.
        StatisticItem item = this.items.get(position);
        holder.titleView.setText(item.title);
        // titleColor and valueColor hold color resource ids, which are turned into color values
        // here using the row's Context.
        holder.titleView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), item.titleColor));
        holder.valueView.setText(item.value);
        holder.valueView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), item.valueColor));
        // 0 marks a row with no icon; the constructor's mask makes it 0 for every row that
        // setStatistics builds except chips and rubies.
        int imageId = item.imageId;
        if (imageId > 0) {
            // setCompoundDrawables draws a drawable using its own bounds, so they are set here to
            // a 33 dp square; with the empty bounds of a new drawable nothing would show.
            int size = ViewUtilsKt.dpToPx(33);
            Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), imageId);
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
            }
            // The icon goes to the end of the title in right-to-left locales
            if (LocaleManager.isArabic) {
                holder.titleView.setCompoundDrawables(null, null, drawable, null);
            } else {
                holder.titleView.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            // The icon is cleared explicitly because a recycled holder may still carry the icon of
            // a chips or rubies row.
            holder.titleView.setCompoundDrawables(null, null, null, null);
        }
        // A row that can donate shows the donate button unless its currency is TOKENS; other rows
        // show the exchange button only for TOKENS while exchange is enabled, and hide the button
        // otherwise.
        if (item.canDonate) {
            if (item.currency == CurrencyType.TOKENS) {
                ViewUtilsKt.setGone(holder.donateButton);
            } else {
                ViewUtilsKt.setVisible(holder.donateButton);
                holder.donateButton.setText(Directions.localize(this, "donate_button"));
            }
            // The padding is applied only to rows that can donate, on every bind, even when the
            // button is hidden for TOKENS.
            ViewUtilsKt.setTextPadding(holder.donateButton, 7, 15, 1);
        } else {
            if (this.exchangeEnabled && item.currency == CurrencyType.TOKENS) {
                ViewUtilsKt.setVisible(holder.donateButton);
                holder.donateButton.setText(Directions.localize(this, "exchange_button"));
            } else {
                ViewUtilsKt.setGone(holder.donateButton);
            }
        }
        // The listener is attached even when the button is gone, and the whole item is passed,
        // including its donateType and currency.
        holder.donateButton.setOnClickListener(view -> onDonateClick(this, item, view));
    }

    @Override
    public StatisticHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stats_item, parent, false);
        return new StatisticHolder(view);
    }

    public static final void onDonateClick(StatisticsAdapter2 adapter, StatisticItem item, View view) {
        ItemClickListener itemClickListener = adapter.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    /**
     * showCurrencies chooses the currency rows, which are also gated by UserSession.showAfeatures;
     * donateDisabled makes those rows unable to donate; exchangeEnabled is kept for binding.
     * notifyDataSetChanged runs in every case, including a null statistic, so the list always
     * redraws from the new items.
     */
    public final void setStatistics(Statistic statistic, boolean showCurrencies, boolean donateDisabled, boolean exchangeEnabled) {
        if (statistic != null) {
            // Stored only when a statistic is given; with null the previous value stays, but there
            // are no rows to use it.
            this.exchangeEnabled = exchangeEnabled;
            ArrayList<StatisticItem> list = new ArrayList<StatisticItem>();
            // Currency rows are built only when UserSession.showAfeatures is set and showCurrencies is
            // true. With showCurrencies true and showAfeatures false the list stays empty.
            if (UserSession.showAfeatures && showCurrencies) {
                boolean canDonate = !donateDisabled;
                long chips = statistic.getChips();
                // Mask 140 sets bits 4 and 8 (plus 128, which the constructor does not test), so
                // both colors become default_text_color while the coin icon, canDonate and
                // ChipsDonate are kept; the null title leaves only the icon next to the value.
                list.add(new StatisticItem(null, NumberUtil.INSTANCE.formatNumber(Long.valueOf(chips)), 0, 0, R.drawable.coin, canDonate, ProductType.ChipsDonate, null, 140));
                int rubies = statistic.getRubies();
                list.add(new StatisticItem(null, NumberUtil.INSTANCE.formatNumber(Integer.valueOf(rubies)), 0, 0, R.drawable.ruby, canDonate, ProductType.RubyDonate, null, 140));
                int vipTimeLeft = statistic.getVipTimeLeft();
                Pair pair = NumberUtil.INSTANCE.toDaysAndHours(vipTimeLeft);
                int days = ((Number) pair.component1()).intValue();
                int hours = ((Number) pair.component2()).intValue();
                // Uses the largest nonzero unit: 3 days and 5 hours gives "3 " plus days_left, 0
                // days and 5 hours gives "5 " plus hours_left, and 0 days and 0 hours gives "0"
                // with no unit.
                String vipText = days > 0 ? new StringBuilder().append(days).append(' ').append(Directions.localize(this, "days_left")).toString() : (hours > 0 ? new StringBuilder().append(hours).append(' ').append(Directions.localize(this, "hours_left")).toString() : "0");
                // Mask 152 sets bits 8 and 0x10, so the value color becomes the default and
                // imageId becomes 0, leaving the VIP row with a text title and no icon; titleColor
                // is passed as the default color directly.
                list.add(new StatisticItem(Directions.localize(this, "vip"), vipText, R.color.default_text_color, 0, 0, canDonate, ProductType.VipDonate, null, 152));
            } else if (!showCurrencies) {
                // Mask 252 sets every bit from 4 to 0x40, so game rows get default colors, no
                // icon, canDonate false and no donateType, whatever arguments are passed.
                list.add(new StatisticItem(Directions.localize(this, "profile_total_games"), NumberUtil.INSTANCE.formatNumber(Integer.valueOf(statistic.getTotalGames())), 0, 0, 0, false, null, null, 252));
                list.add(new StatisticItem(Directions.localize(this, "profile_wins"), NumberUtil.INSTANCE.formatNumber(Integer.valueOf(statistic.getWins())), 0, 0, 0, false, null, null, 252));
                int playedTime = statistic.getPlayedTime();
                Pair pair = NumberUtil.INSTANCE.toDaysAndHours(playedTime);
                int days = ((Number) pair.component1()).intValue();
                int hours = ((Number) pair.component2()).intValue();
                // Unlike the VIP text, 0 days goes straight to hours with no separate zero case,
                // so 0 days and 0 hours shows "0 " plus the hours label.
                String playedText = days > 0 ? new StringBuilder().append(days).append(' ').append(Directions.localize(this, "days")).toString() : new StringBuilder().append(hours).append(' ').append(Directions.localize(this, "hours")).toString();
                list.add(new StatisticItem(Directions.localize(this, "profile_total_game_time"), playedText, 0, 0, 0, false, null, null, 252));
            }
            this.items = list;
        } else {
            // A null statistic empties the list.
            this.items = null;
        }
        notifyDataSetChanged();
    }

    public static interface ItemClickListener {
        void onItemClick(StatisticItem item);
    }

    public static final class StatisticHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView valueView;
        public final BLTButton donateButton;

        public StatisticHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder; R.layout.stats_item must contain views with the
            // ids title, value and donate of these types, or the casts fail.
            this.titleView = (TextView) itemView.findViewById(R.id.title);
            this.valueView = (TextView) itemView.findViewById(R.id.value);
            this.donateButton = (BLTButton) itemView.findViewById(R.id.donate);
        }
    }

    public static final class StatisticItem {
        public final String title;
        public final String value;
        public final int titleColor;
        public final int valueColor;
        public final int imageId;
        public final boolean canDonate;
        public final ProductType donateType;
        public final CurrencyType currency;

        @Override
        public String toString() {
            return new StringBuilder().append("ProfileStatistic(title=").append(this.title).append(", value=").append(this.value).append(", titleColor=").append(this.titleColor).append(", valueColor=").append(this.valueColor).append(", imageId=").append(this.imageId).append(", canDonate=").append(this.canDonate).append(", donateType=").append((Object)this.donateType).append(", currency=").append((Object)this.currency).append(')').toString();
        }

        @Override
        public int hashCode() {
            int result = this.title == null ? 0 : this.title.hashCode();
            // Fields are folded in with the multiplier 31 in the same order that equals compares
            // them, so equal items give equal hashes; a null title, donateType or currency counts
            // as 0.
            result = ((((result * 31 + this.value.hashCode()) * 31 + this.titleColor) * 31 + this.valueColor) * 31 + this.imageId) * 31;
            result = ((result + (this.canDonate ? 1 : 0)) * 31 + (this.donateType == null ? 0 : this.donateType.hashCode())) * 31;
            return result + (this.currency != null ? this.currency.hashCode() : 0);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof StatisticItem)) {
                return false;
            }
            StatisticItem other = (StatisticItem)object;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
            if (this.titleColor != other.titleColor) {
                return false;
            }
            if (this.valueColor != other.valueColor) {
                return false;
            }
            if (this.imageId != other.imageId) {
                return false;
            }
            if (this.canDonate != other.canDonate) {
                return false;
            }
            // Enum constants are compared by identity, which is enough for enums.
            if (this.donateType != other.donateType) {
                return false;
            }
            return this.currency == other.currency;
        }

        // Each set bit in defaults replaces the matching argument with its default value
        public StatisticItem(String title, String value, int titleColor, int valueColor, int imageId, boolean canDonate, ProductType donateType, CurrencyType currency, int defaults) {
            this.title = title;
            this.value = value;
            // title and value are always taken as given; only bits 4, 8, 0x10, 0x20 and 0x40 are
            // tested, so other bits, such as the 128 in every mask passed by setStatistics, have
            // no effect.
            this.titleColor = (defaults & 4) != 0 ? R.color.default_text_color : titleColor;
            this.valueColor = (defaults & 8) != 0 ? R.color.default_text_color : valueColor;
            this.imageId = (defaults & 0x10) != 0 ? 0 : imageId;
            this.canDonate = (defaults & 0x20) != 0 ? false : canDonate;
            this.donateType = (defaults & 0x40) != 0 ? null : donateType;
            this.currency = null;
        }
    }
}
