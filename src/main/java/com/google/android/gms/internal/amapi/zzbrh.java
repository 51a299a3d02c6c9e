package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers. */
public enum zzbrh {
    zza(0),
    zzb(1),
    zzc(2),
    zzd(3),
    zze(4),
    zzf(5),
    zzg(6),
    zzh(7),
    zzi(8),
    zzj(9);

    private final int value;

    zzbrh(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        return value;
    }

    /** The check of which wire numbers are known. */
    public static zzajt zzb() {
        return number -> {
            for (zzbrh constant : values()) {
                if (constant.value == number && constant.value != -1) return true;
            }
            return false;
        };
    }
}
