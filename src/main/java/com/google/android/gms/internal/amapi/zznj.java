package com.google.android.gms.internal.amapi;

public final class zznj extends zzlx {
    public static final zznj zza;

    static {
        zznj instance = new zznj();
        zza = instance;
    }
}
