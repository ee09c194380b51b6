// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served): an immutable copy of
// a node of the in-memory FirebaseDatabase; children come in the order of the query that produced it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** A Map for a node with children, else a String, Boolean, Long or Double; null when there is no data. */
    public Object getValue() {
        return Query.copy(value);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(child.getKey(), child.getValue()));
            }
        }
        return children;
    }
}
