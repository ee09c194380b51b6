/*
 * Binds menu entries from items into menu_item rows, each with a localized title, an icon and an
 * optional count badge. Titles come from the Localizer's current locale under "Common." plus the
 * entry's title key, falling back to the raw key when the lookup yields null or blank text. All
 * icons share the one click listener given to the constructor, and each icon carries its adapter
 * position as its tag.
 */
package app.homemenu;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.leaderboards.ViewUtilsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.localizer.Localizer;
import app.localizer.TranslationBundle;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.homemenu.model.MenuItemModel;

public final class MenuAdapter extends RecyclerView.Adapter {

    public final View.OnClickListener clickListener;

    /**
     * Entries to show; null counts as an empty list in getItemCount, but binding requires it to be
     * set.
     */
    public MenuItemModel[] items;

    public MenuAdapter(View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "listener");
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuItemViewHolder holder = (MenuItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        MenuItemModel[] items = this.items;
        Intrinsics.checkNotNull(items);
        MenuItemModel item = items[position];
        String titleKey = item.getTitleKey();
        // Builds the lookup key, e.g. title key "shop" becomes "Common.shop"; a null title key
        // yields "Common.null" here, while the fallback below shows an empty string.
        String title = Intrinsics.stringPlus("Common.", titleKey);
        Localizer localizer = Localizer.instance;
        if (localizer == null) {
            title = null;
        } else {
            TranslationBundle bundle = localizer.currentLocale;
            Map<String, String> strings;
            if (bundle != null && (strings = bundle.translations) != null) {
                // A missing key is logged and turned into an empty string, which the blank check
                // below replaces with the raw title key.
                if (strings.containsKey(title)) {
                    title = strings.get(title);
                } else {
                    Log.e("Localizer", title + " not found in current locale");
                    title = "";
                }
            } else {
                Log.e("Localizer", "The string map is null");
                // title still holds the full "Common." key here, so a missing string map shows
                // that prefixed key rather than the raw one.
                if (title == null) {
                    title = "";
                }
            }
        }
        // Falls back to the raw title key when no translation is available
        holder.title.setText(title == null || StringsKt.isBlank(title) ? (titleKey == null ? "" : titleKey) : title);
        holder.icon.setImageResource(item.getIcon());
        // The position travels in the icon's tag because all rows share one listener, which can
        // read it back to know which entry was tapped.
        holder.icon.setTag(position);
        holder.icon.setOnClickListener(clickListener);

        int badgeCount = item.getBadgeCount();
        // Zero or negative counts hide the badge with GONE so it takes no space in the row.
        if (badgeCount > 0) {
            holder.badge.setText(String.valueOf(badgeCount));
            ViewUtilsKt.setVisible(holder.badge);
        } else {
            ViewUtilsKt.setGone(holder.badge);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new MenuItemViewHolder(view);
    }

    /**
     * Looks up the icon, badge and title views once per inflated row so each bind only sets their
     * contents.
     */
    public static final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView badge;
        public final TextView title;

        public MenuItemViewHolder(@NonNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            icon = itemView.findViewById(R.id.icon);
            badge = itemView.findViewById(R.id.badge);
            title = itemView.findViewById(R.id.title);
        }
    }
}
