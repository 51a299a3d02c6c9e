package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers. */
public enum zzbqd {
    zza(0),
    zzb(1);

    private final int value;

    zzbqd(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        return value;
    }
}
