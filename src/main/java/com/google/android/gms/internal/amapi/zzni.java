package com.google.android.gms.internal.amapi;

public final class zzni extends zzml {
    public static final zzni zza;

    static {
        zzni instance = new zzni();
        zza = instance;
    }
}
