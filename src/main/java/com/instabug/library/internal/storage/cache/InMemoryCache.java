package com.instabug.library.internal.storage.cache;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A cache held in memory, in the order its items were first put.
 */
public class InMemoryCache<K, V> extends Cache<K, V> {

    protected final Map<K, V> map = new LinkedHashMap<>();

    public InMemoryCache(String id) {
        super(id);
    }

    public InMemoryCache(String id, int appVersion) {
        super(id, appVersion);
    }

    @Nullable
    @Override
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Override
    public synchronized List<V> getValues() {
        return new ArrayList<>(map.values());
    }

    @Nullable
    @Override
    public V put(K key, V value) {
        if (key == null || value == null) return null;
        V old;
        synchronized (this) {
            old = map.put(key, value);
            onChanged();
        }
        if (old == null) {
            notifyItemAdded(value);
        } else {
            notifyItemUpdated(old, value);
        }
        return old;
    }

    @Nullable
    @Override
    public V delete(K key) {
        V removed;
        synchronized (this) {
            removed = map.remove(key);
            if (removed != null) onChanged();
        }
        if (removed != null) notifyItemRemoved(removed);
        return removed;
    }

    @Override
    public synchronized long size() {
        return map.size();
    }

    @Override
    public void invalidate() {
        synchronized (this) {
            map.clear();
            onChanged();
        }
        notifyCacheInvalidated();
    }

    /**
     * Called (holding the cache's lock) after each change of the items; subclasses keep a copy.
     */
    protected void onChanged() {
    }
}
