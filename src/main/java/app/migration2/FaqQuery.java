/*
 * Immutable bundle of options for one FAQ search or listing request, holding flags, the query
 * text, tag filters, paging limit, cache behaviour and extra maps. The constructor only copies its
 * arguments into public final fields, so all interpretation happens in code that reads them. The
 * map and list fields keep the references they were given.
 */
package app.migration2;

import com.helpshift.support.FaqTagFilter;

import app.migration2.entries.ConfigEntry;

import java.util.List;
import java.util.Map;

public class FaqQuery {

    public final Integer position;
    public final boolean showAll;
    public final boolean withTags;
    public final boolean sortByScore;
    public final boolean exactMatch;
    public final QueryParams2 params;
    public final int limit;
    public final boolean allowCache;
    public final boolean forceRefresh;
    public final boolean includeHidden;

    public final boolean searchAll;

    public final String query;
    public final List<ConfigEntry> tagList;
    public final FaqTagFilter tagFilter;
    public final Map<String, String[]> rawParams;
    public final Map<String, Object> extras;

    /**
     * The parameter order differs from the field declaration order: searchAll comes third and
     * query fifth. Keep call sites aligned with this signature, not with the field list.
     */
    public FaqQuery(Integer position, boolean showAll, boolean searchAll, boolean withTags, String query,
                    boolean sortByScore, boolean exactMatch, boolean includeHidden,
                    List<ConfigEntry> tagList, FaqTagFilter tagFilter, QueryParams2 params, int limit, boolean allowCache,
                    boolean forceRefresh, Map<String, String[]> rawParams, Map<String, Object> extras) {
        this.position = position;
        this.showAll = showAll;
        this.searchAll = searchAll;
        this.withTags = withTags;
        this.query = query;
        this.sortByScore = sortByScore;
        this.exactMatch = exactMatch;
        this.includeHidden = includeHidden;
        this.tagList = tagList;
        this.tagFilter = tagFilter;
        this.params = params;
        this.limit = limit;
        this.allowCache = allowCache;
        this.forceRefresh = forceRefresh;
        this.rawParams = rawParams;
        this.extras = extras;
    }
}
