package com.google.android.gms.internal.amapi;

public final class zzmn extends zzma {
    public static final zzmn zza = new zzmn();
}
