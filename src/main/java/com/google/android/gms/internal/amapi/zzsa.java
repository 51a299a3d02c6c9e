package com.google.android.gms.internal.amapi;

public final class zzsa extends zzrz {
    public static final zzsa zza = new zzsa();
}
