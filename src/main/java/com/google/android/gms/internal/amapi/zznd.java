package com.google.android.gms.internal.amapi;

public final class zznd extends zzmi {
    public static final zznd zza;

    static {
        zznd instance = new zznd();
        zza = instance;
    }
}
