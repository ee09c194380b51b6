// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served by the registry).
// No server: the data is a tree of paths kept in memory by this process. Writes (DatabaseReference.setValue/push,
// e.g. from a game-server stand-in) are seen at once by every query; child listeners get their events on the main
// thread, as in the library.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final TreeMap<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /**
     * This stub does not check the characters of the path; the library throws DatabaseException
     * for a path holding ".", "#", "$", "[" or "]".
     */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    synchronized void write(List<String> path, Object value) {
        Object stored = normalize(value);
        if (path.isEmpty()) {
            root.clear();
            if (stored instanceof Map) {
                root.putAll((Map<String, Object>) stored);
            }
        } else {
            set(root, path, 0, stored);
        }
        for (Registration registration : registrations) {
            deliver(registration, registration.query.window());
        }
    }

    synchronized void addRegistration(Query query, ChildEventListener listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        deliver(registration, query.window());
    }

    synchronized void removeRegistrations(Query query, ChildEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.query.sameSpec(query)) {
                it.remove();
            }
        }
    }

    synchronized void readOnce(Query query, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(this, query.path), query.window());
        post(() -> listener.onDataChange(snapshot));
    }

    private synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }

    // Compares the query's children with those last delivered and posts removed, added and changed events.
    private void deliver(Registration registration, LinkedHashMap<String, Object> now) {
        LinkedHashMap<String, Object> before = registration.delivered;
        registration.delivered = now;
        List<Runnable> events = new ArrayList<>();
        ChildEventListener listener = registration.listener;
        DatabaseReference parent = new DatabaseReference(this, registration.query.path);
        for (Map.Entry<String, Object> old : before.entrySet()) {
            if (!now.containsKey(old.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(parent.child(old.getKey()), old.getValue());
                events.add(() -> listener.onChildRemoved(snapshot));
            }
        }
        String previousKey = null;
        // No event here is ever onChildMoved. A child whose place in the order changes gets no
        // event, or only onChildChanged if its value changed too, while the library also sends
        // onChildMoved.
        for (Map.Entry<String, Object> entry : now.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(parent.child(entry.getKey()), entry.getValue());
            String previous = previousKey;
            if (!before.containsKey(entry.getKey())) {
                events.add(() -> listener.onChildAdded(snapshot, previous));
            } else if (!before.get(entry.getKey()).equals(entry.getValue())) {
                events.add(() -> listener.onChildChanged(snapshot, previous));
            }
            previousKey = entry.getKey();
        }
        if (!events.isEmpty()) {
            post(() -> {
                for (Runnable event : events) {
                    if (isRegistered(registration)) {
                        event.run();
                    }
                }
            });
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void set(Map<String, Object> node, List<String> path, int index, Object value) {
        String key = path.get(index);
        if (index == path.size() - 1) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
            return;
        }
        Object child = node.get(key);
        if (!(child instanceof Map)) {
            if (value == null) {
                return;
            }
            child = new TreeMap<String, Object>();
            node.put(key, child);
        }
        set((Map<String, Object>) child, path, index + 1, value);
        if (((Map<?, ?>) child).isEmpty()) {
            node.remove(key);
        }
    }

    // Stored values are maps, strings, booleans, Long or Double, as the library hands them back; empty maps and
    // nulls are not stored. Other objects are stored as their Gson tree.
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            boolean whole = !(value instanceof Double || value instanceof Float)
                    || (number == Math.rint(number) && Math.abs(number) < 9.007199254740992E15);
            return whole ? (Object) ((Number) value).longValue() : (Object) number;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
        } else if (value instanceof List) {
            // A list is stored as a map keyed "0", "1" and so on, and reads back as that map. The
            // library hands array-like data back as a List.
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
        } else {
            // Other objects go through Gson, which reads all their fields, private ones too; the
            // library maps only public fields and getters.
            Gson gson = new Gson();
            return normalize(gson.fromJson(gson.toJson(value), Object.class));
        }
        return map.isEmpty() ? null : map;
    }

    private static final class Registration {
        final Query query;
        final ChildEventListener listener;
        LinkedHashMap<String, Object> delivered = new LinkedHashMap<>();

        Registration(Query query, ChildEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
