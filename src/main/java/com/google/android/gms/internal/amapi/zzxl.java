package com.google.android.gms.internal.amapi;

public final class zzxl implements zzxm {

    public static final zzxl zza = new zzxl();
}
