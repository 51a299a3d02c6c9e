package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers, zzn for a number that this build does not know. */
public enum zzsf {
    zza(0),
    zzb(1),
    zzc(2),
    zzd(3),
    zze(4),
    zzf(5),
    zzg(6),
    zzh(7),
    zzi(8),
    zzj(9),
    zzk(10),
    zzl(11),
    zzm(12),
    zzn(-1);

    private final int value;

    zzsf(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        if (this == zzn) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
