package com.instabug.library.util.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A {@link LinkedHashMap} that keeps at most {@code limit} entries, dropping the eldest one when a new entry
 * takes it over the limit.
 */
public class LimitedLinkedHashmap<K, V> extends LinkedHashMap<K, V> {

    private final int limit;

    public LimitedLinkedHashmap(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > limit;
    }
}
