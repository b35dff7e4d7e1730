// Stand-in for Firebase Realtime Database (not served here): an immutable value read from the in-memory tree.
package com.google.firebase.database;

import java.util.HashMap;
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

    // Nodes come back as HashMap, leaves as String, Long, Double or Boolean, like the real SDK.
    public Object getValue() {
        return copy(value);
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        HashMap<String, Object> m = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) m.put((String) e.getKey(), copy(e.getValue()));
        return m;
    }
}
