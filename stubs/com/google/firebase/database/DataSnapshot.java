// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database is not served): an immutable copy of
// a node of the in-memory FirebaseDatabase; children come in the order of the query that produced it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final String key;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.key = ref.getKey();
        this.value = value;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /** False when there is nothing at its place (the library keeps no empty node). */
    public boolean exists() {
        return value != null && !(value instanceof Map && ((Map<?, ?>) value).isEmpty());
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
                children.add(new DataSnapshot(ref.child(child.getKey()), child.getValue()));
            }
        }
        return children;
    }
}
