/*
 * Holds a parameter map and an optional array of tags for a query.
 */
package app.migration2;

import java.util.Map;

public class QueryParams2 {

    public Map<String, Object> params;
    public String[] tags;

    public QueryParams2(Map<String, Object> params) {
        this.params = params;
    }

    public QueryParams2(Map<String, Object> params, String[] tags) {
        this.params = params;
        // An empty tags array leaves tags null, so readers can treat null as meaning no tag
        // filter.
        if (tags.length > 0) {
            this.tags = tags;
        }
    }


}
