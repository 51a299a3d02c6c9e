package com.google.android.gms.internal.amapi;

public final class zzxg implements zzxm {

    public static final zzxg zza = new zzxg();
}
