package com.google.android.gms.internal.amapi;

public final class zzsd extends zzry {
    public static final zzsd zza = new zzsd();
}
