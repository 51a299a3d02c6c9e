package com.google.android.gms.internal.amapi;

public final class zzaaw {
    public static final zzakp zza;

    static {
        zzamj empty = zzamj.zzi;
        zza = zzakp.zzd(empty, "", empty, "");
    }
}
