package com.instabug.library.internal.storage.cache;

import androidx.annotation.Nullable;

import com.instabug.library.util.InstabugSDKLogger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the SDK's caches by id, subscribes listeners to them and moves items from one cache to another.
 */
public class CacheManager {

    private static final String TAG = "IBG-CacheManager";
    private static volatile CacheManager instance;

    private final Map<String, Cache> caches = new ConcurrentHashMap<>();

    /**
     * Gives the key an item is kept under in the cache it moves to.
     */
    public abstract static class KeyExtractor<K, V> {
        public abstract K extractKey(V item);
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) instance = new CacheManager();
            }
        }
        return instance;
    }

    @Nullable
    public Cache getCache(String cacheId) {
        return cacheId == null ? null : caches.get(cacheId);
    }

    /**
     * Adds the cache unless one with its id is held already; returns the cache held under that id.
     */
    public Cache addCache(Cache cache) {
        Cache held = caches.get(cache.getId());
        if (held != null) return held;
        caches.put(cache.getId(), cache);
        return cache;
    }

    public boolean cacheExists(String cacheId) {
        return cacheId != null && caches.containsKey(cacheId);
    }

    public void deleteCache(String cacheId) {
        Cache cache = caches.remove(cacheId);
        if (cache != null) cache.invalidate();
    }

    @SuppressWarnings("unchecked")
    public boolean subscribe(String cacheId, CacheChangedListener listener) {
        Cache cache = getCache(cacheId);
        return cache != null && cache.addOnCacheChangedListener(listener);
    }

    @SuppressWarnings("unchecked")
    public boolean unSubscribe(String cacheId, CacheChangedListener listener) {
        Cache cache = getCache(cacheId);
        return cache != null && cache.removeOnCacheChangedListener(listener);
    }

    public void migrateCache(String fromCacheId, String toCacheId, KeyExtractor keyExtractor) {
        Cache from = getCache(fromCacheId);
        Cache to = getCache(toCacheId);
        if (from == null || to == null) {
            InstabugSDKLogger.w(TAG, "No cache to migrate between " + fromCacheId + " and " + toCacheId);
            return;
        }
        migrateCache(from, to, keyExtractor);
    }

    /**
     * Puts every item of the first cache into the second under the key the extractor gives.
     */
    @SuppressWarnings("unchecked")
    public void migrateCache(Cache from, Cache to, KeyExtractor keyExtractor) {
        List<Object> values = from.getValues();
        for (Object value : values) {
            Object key = keyExtractor.extractKey(value);
            if (key != null) to.put(key, value);
        }
    }

    public void invalidateAllCaches() {
        for (Cache cache : caches.values()) cache.invalidate();
    }
}
