package com.google.android.gms.internal.amapi;

/** A message enum of which no file names a constant; zzboe is its wire-number check. */
public enum zzbof {
    ;

    /** The wire number. */
    public final int zza() {
        return ordinal();
    }
}
