package com.google.android.gms.internal.amapi;

/** A message enum of which no file names a constant: zza() is its wire-number check, which knows no number. */
public final class zzbrt {
    private zzbrt() {
    }

    public static zzajt zza() {
        return number -> false;
    }
}
