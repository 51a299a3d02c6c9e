package com.google.android.gms.internal.amapi;

import java.util.LinkedHashMap;
import java.util.Map;

/** A message's map field: the shared empty map stays frozen, a copy is made before the first change. */
public final class zzakq<K, V> extends LinkedHashMap<K, V> {
    private static final zzakq EMPTY = new zzakq();

    static {
        EMPTY.mutable = false;
    }

    private boolean mutable = true;

    private zzakq() {
    }

    private zzakq(Map<K, V> map) {
        super(map);
    }

    public static <K, V> zzakq<K, V> zza() {
        return EMPTY;
    }

    /** A changeable copy of this map. */
    public final zzakq<K, V> zzb() {
        return isEmpty() ? new zzakq<K, V>() : new zzakq<K, V>(this);
    }

    /** Whether the map may still change. */
    public final boolean zze() {
        return mutable;
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    private void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
