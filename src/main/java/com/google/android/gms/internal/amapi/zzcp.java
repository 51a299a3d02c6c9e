package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers, zzd for a number that this build does not know. */
public enum zzcp {
    zza(0),
    zzb(1),
    zzc(2),
    zzd(-1);

    private final int value;

    zzcp(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        if (this == zzd) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
