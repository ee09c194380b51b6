// Stand-in for com.helpshift.support.Metadata (Helpshift SDK, not served by the registry): custom metadata and tags
// attached to a support conversation.
package com.helpshift.support;

import java.util.Map;

public class Metadata {
    final Map<String, Object> attributes;
    final String[] tags;

    public Metadata(Map<String, Object> attributes) {
        this(attributes, null);
    }

    public Metadata(Map<String, Object> attributes, String[] tags) {
        this.attributes = attributes;
        this.tags = tags;
    }
}
