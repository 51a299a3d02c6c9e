package com.google.android.gms.internal.amapi;

public final class zzmp extends zzmb {
    public static final zzmp zza = new zzmp();
}
