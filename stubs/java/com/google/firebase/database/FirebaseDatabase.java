// Stand-in for Firebase Realtime Database (not served here): one in-memory tree per process, kept as
// immutable nested TreeMaps (each write copies the maps along its path); events go to the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    private Object root;
    private long lastPushId;
    private final List<Registration> registrations = new ArrayList<>();

    private static class Registration {
        final List<String> path;
        final ChildEventListener listener;

        Registration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    // Keys increase with time and stay unique within the process, so they sort in push order.
    synchronized String nextPushId() {
        // A key here is '-' and 19 decimal digits, unlike the real SDK's 20-character keys of
        // encoded time and random characters; both sort in push order.
        lastPushId = Math.max(System.currentTimeMillis() * 1000, lastPushId + 1);
        return String.format("-%019d", lastPushId);
    }

    synchronized Object get(List<String> path) {
        return get(root, path);
    }

    synchronized void set(List<String> path, Object value) {
        Object old = root;
        root = put(root, path, 0, value);
        for (Registration r : registrations) {
            TreeMap<String, Object> before = children(get(old, r.path));
            TreeMap<String, Object> after = children(get(root, r.path));
            ChildEventListener l = r.listener;
            for (Map.Entry<String, Object> e : before.entrySet()) {
                if (!after.containsKey(e.getKey())) {
                    DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
                    post(() -> l.onChildRemoved(s));
                }
            }
            for (Map.Entry<String, Object> e : after.entrySet()) {
                Object was = before.get(e.getKey());
                if (Objects.equals(was, e.getValue())) continue;
                DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
                String prev = after.lowerKey(e.getKey());
                if (was == null) post(() -> l.onChildAdded(s, prev));
                else post(() -> l.onChildChanged(s, prev));
            }
        }
    }

    synchronized void addChildEventListener(List<String> path, ChildEventListener l) {
        registrations.add(new Registration(path, l));
        String prev = null;
        for (Map.Entry<String, Object> e : children(get(root, path)).entrySet()) {
            DataSnapshot s = new DataSnapshot(e.getKey(), e.getValue());
            String p = prev;
            post(() -> l.onChildAdded(s, p));
            prev = e.getKey();
        }
    }

    synchronized void removeChildEventListener(List<String> path, ChildEventListener l) {
        registrations.removeIf(r -> r.listener == l && r.path.equals(path));
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static Object get(Object node, List<String> path) {
        for (String k : path) node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
        return node;
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> children(Object node) {
        // Children sort as plain strings, so key 10 comes before key 9; the real SDK puts keys
        // that are integers first, in numeric order, and so it can pass listeners a different
        // previous-child name.
        return node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<String, Object>();
    }

    // Returns a new node with value at path; empty maps are dropped, as the real store has no empty nodes.
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> m = new TreeMap<>(children(node));
        Object child = put(m.get(path.get(i)), path, i + 1, value);
        if (child == null) m.remove(path.get(i));
        else m.put(path.get(i), child);
        return m.isEmpty() ? null : m;
    }
}
