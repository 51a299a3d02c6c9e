package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers, zzg for a number that this build does not know. */
public enum zzkz {
    zza(0),
    zzb(1),
    zzc(2),
    zzd(3),
    zze(4),
    zzf(5),
    zzg(-1);

    private final int value;

    zzkz(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        if (this == zzg) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
