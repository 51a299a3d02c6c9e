package com.instabug.library.internal.storage.cache;

/**
 * Told of each change of a cache it subscribed to.
 */
public interface CacheChangedListener<V> {

    void onCachedItemRemoved(V removedItem);

    void onCachedItemAdded(V addedItem);

    void onCachedItemUpdated(V oldItem, V newItem);

    void onCacheInvalidated();
}
