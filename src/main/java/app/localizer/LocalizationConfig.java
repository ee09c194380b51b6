/*
 * Gson maps a configuration JSON onto these fields: version, locale, app id, update interval,
 * domain id and a nested map of string translations.
 */
package app.localizer;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LocalizationConfig {
    @SerializedName("version")
    public long version;

    @SerializedName("locale")
    public String locale;

    @SerializedName("app_id")
    public String appId;

    @SerializedName("update_interval")
    public long updateInterval;

    @SerializedName("domain_id")
    public String domainId;

    @SerializedName("translations")
    public Map<String, Map<String, String>> translations;
}
