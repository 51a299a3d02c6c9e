package com.google.android.gms.internal.amapi;

public final class zzne extends zzmj {
    public static final zzne zza;

    static {
        zzne instance = new zzne();
        zza = instance;
    }
}
