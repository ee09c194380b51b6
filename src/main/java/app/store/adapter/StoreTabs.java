/*
 * Holds store-tab helpers with no state. formatTabAmount turns an amount into display text for a
 * tab, and tabFromValue turns a stored integer back into a StoreTab.
 */
package app.store.adapter;

import android.util.Log;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.localizer.Localizer;
import app.localizer.TranslationBundle;
import app.util.helpers.AppUtils;

import kotlin.text.StringsKt;

import org.pelrirel.balootmasters.store.model.StoreTab;
import org.pelrirel.balootmasters.util.NumberUtil;

public final class StoreTabs {
    /**
     * Chips, Ruby and their donate tabs give the U+200E left-to-right mark plus the formatted
     * number. The three VIP tabs add a space and a localized days word. Any other tab, or a null
     * tab, gives an empty string.
     */
    public static final String formatTabAmount(StoreTab storeTab, int amount) {
        if (storeTab != null) {
            if (storeTab == StoreTab.Chips || storeTab == StoreTab.Ruby || storeTab == StoreTab.DonateChips || storeTab == StoreTab.DonateRuby) {
                return Intrinsics.stringPlus("\u200e", NumberUtil.INSTANCE.formatNumber(amount));
            }
            if (storeTab == StoreTab.Vip || storeTab == StoreTab.DonateVip || storeTab == StoreTab.VipSubscription) {
                StringBuilder builder = AppUtils.newBuilderWithChar('\u200e').append(NumberUtil.INSTANCE.formatNumber(Integer.valueOf(amount))).append(' ');
                String fallback = "days";
                String key = Intrinsics.stringPlus("Common.", "days");
                // The Common.days lookup has three outcomes. With no Localizer instance, localized
                // becomes null and the word "days" is used. With no bundle or string map, an error
                // is logged and the raw key "Common.days" itself is shown. With the key missing
                // from the map, an error is logged and localized stays empty, so the word "days"
                // is used.
                String localized = "";
                Localizer localizer = Localizer.instance;
                if (localizer == null) {
                    localized = null;
                } else {
                    TranslationBundle translations = localizer.currentLocale;
                    Map<String, String> strings;
                    if (translations != null && (strings = translations.translations) != null) {
                        if (strings.containsKey(key)) {
                            localized = strings.get(key);
                        } else {
                            AppUtils.logErrorConcat(key, " not found in current locale", "Localizer");
                        }
                    } else {
                        Log.e("Localizer", "The string map is null");
                        if (key != null) {
                            localized = key;
                        }
                    }
                }
                // Blank or null text falls back to "days". For example, amount 30 with the key
                // missing gives the mark, the formatted 30 and then " days".
                return builder.append(localized != null && !StringsKt.isBlank(localized) ? localized : fallback).toString();
            }
        }
        return "";
    }

    /**
     * The constants are compared one at a time in a fixed order, so the first constant with a
     * matching value wins. An unmatched value gives null. Name and History can be returned here
     * even though formatTabAmount gives them an empty string.
     */
    public static final StoreTab tabFromValue(int value) {
        if (value == StoreTab.Chips.getValue()) {
            return StoreTab.Chips;
        }
        if (value == StoreTab.Vip.getValue()) {
            return StoreTab.Vip;
        }
        if (value == StoreTab.VipSubscription.getValue()) {
            return StoreTab.VipSubscription;
        }
        if (value == StoreTab.Name.getValue()) {
            return StoreTab.Name;
        }
        if (value == StoreTab.History.getValue()) {
            return StoreTab.History;
        }
        if (value == StoreTab.Ruby.getValue()) {
            return StoreTab.Ruby;
        }
        if (value == StoreTab.DonateChips.getValue()) {
            return StoreTab.DonateChips;
        }
        if (value == StoreTab.DonateRuby.getValue()) {
            return StoreTab.DonateRuby;
        }
        if (value == StoreTab.DonateVip.getValue()) {
            return StoreTab.DonateVip;
        }
        return null;
    }
}
