package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers. */
public enum zzbnx {
    zza(0),
    zzb(1),
    zzc(2),
    zzd(3),
    zze(4),
    zzf(5),
    zzg(6);

    private final int value;

    zzbnx(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        return value;
    }
}
