package com.instabug.library.internal.storage.cache;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A keyed store of SDK items with an id, that tells its listeners of each change.
 */
public abstract class Cache<K, V> {

    private final String id;
    private final int appVersion;
    private final List<CacheChangedListener<V>> listeners = new CopyOnWriteArrayList<>();

    public Cache(String id) {
        this(id, 1);
    }

    public Cache(String id, int appVersion) {
        this.id = id;
        this.appVersion = appVersion;
    }

    public String getId() {
        return id;
    }

    public int getAppVersion() {
        return appVersion;
    }

    @Nullable
    public abstract V get(K key);

    public abstract List<V> getValues();

    /**
     * Stores the value under the key and returns the value it replaced, if any.
     */
    @Nullable
    public abstract V put(K key, V value);

    /**
     * Removes the key's value and returns it, if any.
     */
    @Nullable
    public abstract V delete(K key);

    public abstract long size();

    public abstract void invalidate();

    public boolean addOnCacheChangedListener(CacheChangedListener<V> listener) {
        return !listeners.contains(listener) && listeners.add(listener);
    }

    public boolean removeOnCacheChangedListener(CacheChangedListener<V> listener) {
        return listeners.remove(listener);
    }

    protected void notifyItemAdded(V item) {
        for (CacheChangedListener<V> listener : listeners) listener.onCachedItemAdded(item);
    }

    protected void notifyItemRemoved(V item) {
        for (CacheChangedListener<V> listener : listeners) listener.onCachedItemRemoved(item);
    }

    protected void notifyItemUpdated(V oldItem, V newItem) {
        for (CacheChangedListener<V> listener : listeners) listener.onCachedItemUpdated(oldItem, newItem);
    }

    protected void notifyCacheInvalidated() {
        for (CacheChangedListener<V> listener : listeners) listener.onCacheInvalidated();
    }
}
