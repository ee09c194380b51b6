/*
 * Holds one locale's translations and the domain versions behind them, serialized by Gson under
 * the annotated keys. Each constructor leaves the other's field null: the first sets
 * updateInterval and the second sets domains.
 */
package app.localizer;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TranslationBundle {
    @SerializedName("translationsMap")
    public Map<String, String> translations;
    @SerializedName("domains")
    public List<DomainVersion> domains;
    @SerializedName("locale")
    public String locale;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("update_interval")
    public Long updateInterval;

    public TranslationBundle(String appId, String locale, Long updateInterval) {
        this.appId = appId;
        this.locale = locale;
        this.updateInterval = updateInterval;
    }

    public TranslationBundle(String appId, String locale, List<DomainVersion> domains) {
        this.appId = appId;
        this.locale = locale;
        this.domains = domains;
    }

    /**
     * Adds a new domain to an existing bundle
     *
     * @param version - domain and version data
     */
    public void addDomain(DomainVersion version) {
        // Creating the list lazily lets bundles built by the first constructor, or loaded without
        // domains, still accept domains.
        if (domains == null) {
            domains = new ArrayList<>();
        }

        // Nothing checks for duplicates, so adding the same domainId twice keeps both entries.
        domains.add(version);
    }

    public static class DomainVersion {
        @SerializedName("version")
        public long version;
        @SerializedName("domain_id")
        public String domainId;

        public DomainVersion(String domainId, long version) {
            this.domainId = domainId;
            this.version = version;
        }
    }
}
