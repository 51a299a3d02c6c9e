package com.google.android.gms.internal.amapi;

public final class zzna extends zzmh {
    public static final zzna zza = new zzna();
}
