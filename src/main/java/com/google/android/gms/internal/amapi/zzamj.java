package com.google.android.gms.internal.amapi;

/** The wire field types that the map entries name. */
public enum zzamj {
    zzi,
    zzk
}
