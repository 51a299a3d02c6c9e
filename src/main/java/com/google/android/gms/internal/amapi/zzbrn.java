package com.google.android.gms.internal.amapi;

/** A message enum of which no file names a constant: zza() is its wire-number check, which knows no number. */
public final class zzbrn {
    private zzbrn() {
    }

    public static zzajt zza() {
        return number -> false;
    }
}
