// Stand-in for com.google.firebase.database.Query (firebase-database is not served): a view on the children of a
// path in the in-memory FirebaseDatabase, ordered by key or by one child's value (the library's order: missing
// values, false, true, numbers, strings, objects; ties by key), optionally capped by endAt and limitToLast.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final Integer limitToLast;
    private final Double endAt;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, Integer limitToLast, Double endAt) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.limitToLast = limitToLast;
        this.endAt = endAt;
    }

    /**
     * A second orderByChild silently replaces the first here; the library throws
     * IllegalArgumentException when a query is ordered twice.
     */
    public Query orderByChild(String path) {
        return new Query(database, this.path, path, limitToLast, endAt);
    }

    /**
     * This stub takes any limit and lets a later call replace an earlier one; the library throws
     * IllegalArgumentException for a limit below one or a second limit.
     */
    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, limit, endAt);
    }

    /**
     * A second endAt replaces the first here; the library throws IllegalArgumentException when
     * endAt is called twice.
     */
    public Query endAt(double value) {
        return new Query(database, path, orderByChild, limitToLast, value);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addRegistration(this, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeRegistrations(this, listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.readOnce(this, listener);
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    boolean sameSpec(Query other) {
        return path.equals(other.path) && Objects.equals(orderByChild, other.orderByChild)
                && Objects.equals(limitToLast, other.limitToLast) && Objects.equals(endAt, other.endAt);
    }

    /** The children this query currently holds, in its order (copies; called under the database's lock). */
    LinkedHashMap<String, Object> window() {
        Object node = database.read(path);
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        if (node instanceof Map) {
            children.addAll(((Map<String, Object>) node).entrySet());
        }
        if (endAt != null) {
            children.removeIf(child -> compareValues(orderValue(child.getValue()), endAt) > 0);
        }
        children.sort((a, b) -> {
            int byValue = compareValues(orderValue(a.getValue()), orderValue(b.getValue()));
            return byValue != 0 ? byValue : compareKeys(a.getKey(), b.getKey());
        });
        if (limitToLast != null && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        LinkedHashMap<String, Object> window = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            window.put(child.getKey(), copy(child.getValue()));
        }
        return window;
    }

    private Object orderValue(Object child) {
        if (orderByChild == null) {
            return null;
        }
        for (String key : orderByChild.split("/")) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
        }
        return child;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    private static int compareValues(Object a, Object b) {
        int byRank = Integer.compare(rank(a), rank(b));
        if (byRank != 0) return byRank;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    // Keys that are 32-bit integers come first, in numeric order; the others follow as strings.
    private static int compareKeys(String a, String b) {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    }

    private static Integer asInt(String key) {
        try {
            return String.valueOf(Integer.parseInt(key)).equals(key) ? Integer.parseInt(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = value instanceof LinkedHashMap ? new LinkedHashMap<>() : new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }
}
