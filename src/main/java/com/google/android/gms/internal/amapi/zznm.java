package com.google.android.gms.internal.amapi;

public final class zznm extends zzmm {
    public static final zznm zza;

    static {
        zznm instance = new zznm();
        zza = instance;
    }
}
