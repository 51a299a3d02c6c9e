package com.google.android.gms.internal.amapi;

/** The wire-number check of zzbof, which names no constant: it knows no number. */
public final class zzboe {
    public static final zzajt zza = number -> false;

    private zzboe() {
    }
}
