package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers, zzf for a number that this build does not know. */
public enum zzcj {
    zza(0),
    zzb(1),
    zzc(2),
    zzd(3),
    zze(4),
    zzf(-1);

    private final int value;

    zzcj(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        if (this == zzf) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
