package com.google.android.gms.internal.amapi;

public final class zzxj implements zzxm {

    public static final zzxj zza = new zzxj();
}
