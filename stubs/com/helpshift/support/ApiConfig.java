// Stand-in for com.helpshift.support.ApiConfig (Helpshift SDK, not served by the registry): the options of a
// support screen; only custom metadata is set by the app, every other option keeps the SDK default.
package com.helpshift.support;

import java.util.HashMap;
import java.util.Map;

public class ApiConfig {
    private final Metadata customMetadata;

    ApiConfig(Builder builder) {
        customMetadata = builder.customMetadata;
    }

    /** The options as the map the support screens read ("customMetadata": attributes plus "hs-tags"). */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        if (customMetadata != null) {
            Map<String, Object> metadata = new HashMap<>(customMetadata.attributes);
            if (customMetadata.tags != null) {
                metadata.put("hs-tags", customMetadata.tags);
            }
            map.put("customMetadata", metadata);
        }
        return map;
    }

    public static class Builder {
        private Metadata customMetadata;

        public Builder setCustomMetadata(Metadata customMetadata) {
            this.customMetadata = customMetadata;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(this);
        }
    }
}
