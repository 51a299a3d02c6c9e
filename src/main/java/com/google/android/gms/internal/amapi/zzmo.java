package com.google.android.gms.internal.amapi;

public final class zzmo extends zzll {
    public static final zzmo zza = new zzmo();
}
