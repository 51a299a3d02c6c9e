package com.google.android.gms.internal.amapi;

public final class zzxi implements zzxm {

    public static final zzxi zza = new zzxi();
}
