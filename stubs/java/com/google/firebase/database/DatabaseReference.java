// Stand-in for Firebase Realtime Database (not served here): a path into the in-memory FirebaseDatabase tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {

    private final FirebaseDatabase db;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    // Accepts "a" or a slash path "a/b/c".
    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        for (String k : pathString.split("/")) if (!k.isEmpty()) p.add(k);
        return new DatabaseReference(db, Collections.unmodifiableList(p));
    }

    public DatabaseReference push() {
        return child(db.nextPushId());
    }

    public Task<Void> setValue(Object value) {
        db.set(path, convert(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.addChildEventListener(path, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        db.removeChildEventListener(path, listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot s = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), db.get(path));
        FirebaseDatabase.post(() -> listener.onDataChange(s));
    }

    // Maps stay maps, whole numbers become Long, other objects become a map of their public fields.
    private static Object convert(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Double || v instanceof Float) return ((Number) v).doubleValue();
        if (v instanceof Number) return ((Number) v).longValue();
        TreeMap<String, Object> m = new TreeMap<>();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) put(m, String.valueOf(e.getKey()), e.getValue());
        } else {
            try {
                // Reads public fields only; Firebase also maps getters.
                for (Field f : v.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) put(m, f.getName(), f.get(v));
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // Lists end here as null, having no public fields; Firebase stores them by index.
        return m.isEmpty() ? null : m;
    }

    private static void put(TreeMap<String, Object> m, String key, Object value) {
        Object c = convert(value);
        if (c != null) m.put(key, c);
    }
}
