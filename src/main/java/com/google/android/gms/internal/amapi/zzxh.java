package com.google.android.gms.internal.amapi;

public final class zzxh implements zzxm {

    public static final zzxh zza = new zzxh();
}
