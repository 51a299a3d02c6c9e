package com.google.android.gms.internal.amapi;

public final class zzxk implements zzxm {

    public static final zzxk zza = new zzxk();
}
