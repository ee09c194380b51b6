// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID). The served firebase-iid gets the
// instance id and the push tokens from Google Play services and Firebase's servers, which this host does not have:
// here the id and each sender's token are made on the device and kept while the process runs.
package com.google.firebase.iid;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString();
    private final Map<String, String> tokens = new HashMap<>();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getId() {
        return id;
    }

    /** The token for messages from authorizedEntity (a sender id) under scope; the same one on every call. */
    public synchronized String getToken(String authorizedEntity, String scope) {
        String key = authorizedEntity + "|" + scope;
        String token = tokens.get(key);
        if (token == null) {
            token = id + ":" + UUID.randomUUID();
            tokens.put(key, token);
        }
        return token;
    }
}
