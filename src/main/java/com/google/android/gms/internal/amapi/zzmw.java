package com.google.android.gms.internal.amapi;

public final class zzmw extends zzln {
    public static final zzmw zza = new zzmw();
}
