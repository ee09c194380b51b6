/*
 * Supplies a RecyclerView with club statistic rows. onCreateViewHolder inflates one layout per row
 * and wraps it in a StatisticViewHolder, which holds the title, icon and value views.
 * onBindViewHolder then styles each row according to its Statistic's Type. getItemCount and
 * onBindViewHolder read the public statistics list directly, and nothing here calls a notify
 * method, so whoever assigns or changes the list must notify the adapter.
 */
package org.pelrirel.balootmasters.profile.tabs.club.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.leaderboards.ViewUtilsKt;
import app.ui.callback.Marker;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;

public final class ClubStatisticsAdapter extends RecyclerView.Adapter implements Marker {
    /**
     * Null means no data: getItemCount then reports 0 rows, and onBindViewHolder also guards
     * against null.
     */
    public ArrayList<Statistic> statistics;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored because every row uses club_statistics_item. attachToRoot is false
        // because RecyclerView adds the view itself.
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.club_statistics_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "view");
        return new StatisticViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final StatisticViewHolder h = (StatisticViewHolder) holder;
        // A null list or a null element leaves the reused row showing whatever it was last bound
        // to.
        final Statistic statistic = this.statistics == null ?
                null : this.statistics.get(position);
        final Type type = statistic == null ? null : statistic.type;
        if (type != null) {
            switch (type) {
                case MEMBERS:
                    // Every case sets the visibility of both the icon and the title because
                    // holders are reused. Skipping either call could leave a row showing the
                    // previous statistic's icon or title.
                    ViewUtilsKt.setVisible(h.iconView);
                    h.iconView.setImageResource(R.drawable.icon_users_3);
                    // MEMBERS and FAME_POINTS show only an icon and the raw value, so the hidden
                    // title's text is left untouched.
                    ViewUtilsKt.setGone(h.titleView);
                    h.valueView.setText(String.valueOf(statistic.value));
                    return;
                case FAME_POINTS:
                    ViewUtilsKt.setVisible(h.iconView);
                    h.iconView.setImageResource(R.drawable.fame_points_icon);
                    ViewUtilsKt.setGone(h.titleView);
                    h.valueView.setText(String.valueOf(statistic.value));
                    return;
                case WINS_PERCENT:
                    ViewUtilsKt.setGone(h.iconView);
                    ViewUtilsKt.setVisible(h.titleView);
                    h.titleView.setText(statistic.title);
                    // Integer division truncates, so a value of 5734 is shown as 57%, which means
                    // the value is read as hundredths of a percent.
                    h.valueView.setText(statistic.value / 100 + "%");
                    return;
                // OTHER is the last case, so it needs no return to leave the switch.
                case OTHER:
                    ViewUtilsKt.setGone(h.iconView);
                    ViewUtilsKt.setVisible(h.titleView);
                    h.titleView.setText(statistic.title);
                    h.valueView.setText(String.valueOf(statistic.value));
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.statistics == null ? 0 : this.statistics.size();
    }

    /**
     * Data for one row. title may be null, but type must be set, because the constructor rejects a
     * null type.
     */
    public static final class Statistic {
        public final Type type;
        public final String title;
        public final int value;

        public Statistic(final String title,
                         final int value,
                         final Type type) {
            super();
            Intrinsics.checkNotNullParameter(type, "type");
            this.title = title;
            this.value = value;
            this.type = type;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof Statistic)) return false;

            final Statistic statistic = (Statistic) other;

            if (!Intrinsics.areEqual(this.title, statistic.title)) return false;
            if (this.value != statistic.value) return false;
            return this.type == statistic.type;
        }

        @Override
        public int hashCode() {
            // A null title counts as 0. Example: a null title with value 3 gives (0*31+3)*31 = 93,
            // plus the type's hash.
            return (((this.title == null ? 0 :
                    this.title.hashCode()) * 31
                    + this.value)
                    * 31)
                    + this.type.hashCode();
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Statistic(title=");
            sb.append(this.title).append(", value=")
                    .append(this.value).append(", type=")
                    .append(this.type).append(')');
            return sb.toString();
        }

    }

    /**
     * Selects the row style in onBindViewHolder. A constant with no matching case there leaves its
     * row unbound.
     */
    public enum Type {
        MEMBERS,
        FAME_POINTS,
        WINS_PERCENT,
        OTHER
    }

    public static final class StatisticViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView valueView;
        public final ImageView iconView;

        /**
         * Looks up each child view once per holder, so binding avoids repeated findViewById calls.
         * A layout missing any of the three ids fails here, at creation.
         */
        public StatisticViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            final View view = itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(view,
                    "itemView.findViewById(R.id.title)");
            titleView = (TextView) view;
            final View view2 = itemView.findViewById(R.id.stat_image);
            Intrinsics.checkNotNullExpressionValue(view2,
                    "itemView.findViewById(R.id.stat_image)");
            iconView = (ImageView) view2;
            final View view3 = itemView.findViewById(R.id.value);
            Intrinsics.checkNotNullExpressionValue(view3,
                    "itemView.findViewById(R.id.value)");
            valueView = (TextView) view3;
        }
    }
}
