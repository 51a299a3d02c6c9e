package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers. */
public enum zzbnd {
    zza(0),
    zzb(1),
    zzc(2),
    zzd(3),
    zze(4),
    zzf(5),
    zzg(6),
    zzh(7);

    private final int value;

    zzbnd(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        return value;
    }
}
