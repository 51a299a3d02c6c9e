package com.google.android.gms.internal.amapi;

public final class zzagu {
    public static zzagv zza() {
        return zzagt.zza;
    }
}
