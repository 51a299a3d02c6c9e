package com.google.android.gms.internal.amapi;

public final class zzmz extends zzmg {
    public static final zzmz zza = new zzmz();
}
