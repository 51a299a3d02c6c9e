package com.google.android.gms.internal.amapi;

public final class zzmq extends zzmc {
    public static final zzmq zza = new zzmq();
}
