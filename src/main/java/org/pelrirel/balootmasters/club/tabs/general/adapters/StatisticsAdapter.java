/*
 * RecyclerView adapter that shows club statistics, one club_statistics_item row per entry of the
 * public statistics list. Each Statistic pairs an optional title with an int value and a Type, and
 * onBindViewHolder picks the row's look by that type: an icon for member and fame point counts, a
 * text title for win percentage and other values. The list is assigned from outside through the
 * public field, and a null list yields no rows.
 */
package org.pelrirel.balootmasters.club.tabs.general.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.leaderboards.ViewUtilsKt;
import app.ui.callback.Marker;

import app.util.helpers.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;

public final class StatisticsAdapter extends RecyclerView.Adapter implements Marker {

    /**
     * May be null; getItemCount and onBindViewHolder both treat null as empty.
     */
    public ArrayList<Statistic> statistics;

    @Override
    public int getItemCount() {
        return statistics == null ? 0 : statistics.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StatisticViewHolder viewHolder = (StatisticViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A null list or a null element leaves the row untouched.
        Statistic statistic = statistics == null ? null : statistics.get(position);
        Type type = statistic == null ? null : statistic.type;
        if (type == null) {
            return;
        }
        // Each branch sets both the image and the title visibility because holders are recycled
        // across types; setting only one would leave a view shown or hidden from an earlier row.
        switch (type) {
            case MEMBERS: {
                ViewUtilsKt.setVisible(viewHolder.imageView);
                viewHolder.imageView.setImageResource(R.drawable.icon_users_3);

                ViewUtilsKt.setGone(viewHolder.title);

                viewHolder.value.setText(String.valueOf(statistic.value));
                break;
            }
            case FAME_POINTS: {
                ViewUtilsKt.setVisible(viewHolder.imageView);
                viewHolder.imageView.setImageResource(R.drawable.fame_points_icon);

                ViewUtilsKt.setGone(viewHolder.title);

                viewHolder.value.setText(String.valueOf(statistic.value));
                break;
            }
            case WINS_PERCENT: {
                ViewUtilsKt.setGone(viewHolder.imageView);

                ViewUtilsKt.setVisible(viewHolder.title);
                viewHolder.title.setText(statistic.title);

                // Integer division drops the remainder: a value of 6789 shows as 67%.
                viewHolder.value.setText(statistic.value / 100 + "%");
                break;
            }
            case OTHER: {
                ViewUtilsKt.setGone(viewHolder.imageView);

                ViewUtilsKt.setVisible(viewHolder.title);
                viewHolder.title.setText(statistic.title);

                viewHolder.value.setText(String.valueOf(statistic.value));
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, since RecyclerView attaches the row itself.
        View view = AppUtils.inflateLayout(parent, "parent", R.layout.club_statistics_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new StatisticViewHolder(view);
    }

    public enum Type {
        MEMBERS, FAME_POINTS, WINS_PERCENT, OTHER
    }

    /**
     * One statistic entry; type is required and checked, while title may be null and is only
     * displayed for WINS_PERCENT and OTHER.
     */
    public static final class Statistic {

        public final String title;
        public final int value;
        public final Type type;

        public Statistic(String title, int value, Type type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.title = title;
            this.value = value;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Statistic)) {
                return false;
            }
            Statistic statistic = (Statistic) o;
            if (!Intrinsics.areEqual(title, statistic.title)) {
                return false;
            }
            if (value != statistic.value) {
                return false;
            }
            return type == statistic.type;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            // Combines as (titleHash * 31 + value) * 31 + typeHash, with a null title counting as
            // 0; a null title, value 2 and type hash t give 62 + t.
            int result = ((title == null ? 0 : title.hashCode()) * 31 + value) * 31;
            return type.hashCode() + result;
        }

        @Override
        public String toString() {
            return AppUtils.newBuilderFromString("Statistic(title=").append(title).append(", value=").append(value)
                    .append(", type=").append(type).append(')').toString();
        }
    }

    /**
     * Caches the three child views of a statistics row; each lookup throws at construction if the
     * layout lacks that id, so club_statistics_item must define title, stat_image and value.
     */
    public static final class StatisticViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView imageView;
        public final TextView value;

        public StatisticViewHolder(View itemView) {
            super(itemView);

            View titleView = itemView.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.title)");
            title = (TextView) titleView;
            View imageViewView = itemView.findViewById(R.id.stat_image);
            Intrinsics.checkNotNullExpressionValue(imageViewView, "itemView.findViewById(R.id.stat_image)");
            imageView = (ImageView) imageViewView;
            View valueView = itemView.findViewById(R.id.value);
            Intrinsics.checkNotNullExpressionValue(valueView, "itemView.findViewById(R.id.value)");
            value = (TextView) valueView;
        }
    }
}
