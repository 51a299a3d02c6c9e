package com.google.android.gms.internal.amapi;

/** A map field's entry type: its key and value types with their defaults. */
public final class zzakp<K, V> {
    private final zzamj keyType;
    private final K defaultKey;
    private final zzamj valueType;
    private final V defaultValue;

    private zzakp(zzamj keyType, K defaultKey, zzamj valueType, V defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public static <K, V> zzakp<K, V> zzd(zzamj keyType, K defaultKey, zzamj valueType, V defaultValue) {
        return new zzakp<>(keyType, defaultKey, valueType, defaultValue);
    }
}
