/*
 * Gson model of the update-check reply: app ID, locale code, update interval and a list of
 * domains, each with an ID, a version and a nested translations map.
 */
package app.localizer;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class UpdateResponse {

    @SerializedName(value = "app_id")
    public String appId;
    /** Locale code of the update. E.g. es-ES */
    @SerializedName(value = "locale")
    public String locale;

    @SerializedName(value = "update_interval")
    public long updateInterval;

    @SerializedName(value = "domains")
    public List<UpdateResponse.Domain> domains;

    public static class Domain {
        @SerializedName(value = "domain_id")
        public String domainId;
        @SerializedName(value = "version")
        public long version;
        /**
         * UpdateCallback passes this nested map, with the domain ID, to
         * StringUtils.domainTranslations to get the flat map it merges into the bundle.
         */
        @SerializedName(value = "translations")
        public Map<String, Map<String, String>> translations;
    }

}
