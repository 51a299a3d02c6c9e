package com.google.android.gms.internal.amapi;

public final class zzmu extends zzmf {
    public static final zzmu zza = new zzmu();
}
