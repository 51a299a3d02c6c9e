package com.google.android.gms.internal.amapi;

public final class zznf extends zzmk {
    public static final zznf zza;

    static {
        zznf instance = new zznf();
        zza = instance;
    }
}
