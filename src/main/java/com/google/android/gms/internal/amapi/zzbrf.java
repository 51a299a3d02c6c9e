package com.google.android.gms.internal.amapi;

/** A message enum: its constants with their wire numbers. */
public enum zzbrf {
    zza(0);

    private final int value;

    zzbrf(int value) {
        this.value = value;
    }

    /** The wire number. */
    public final int zza() {
        return value;
    }

    /** The check of which wire numbers are known. */
    public static zzajt zzb() {
        return number -> {
            for (zzbrf constant : values()) {
                if (constant.value == number && constant.value != -1) return true;
            }
            return false;
        };
    }
}
