package com.google.android.gms.internal.amapi;

public final class zzwp extends zzwq {

    public static final zzwp zza = new zzwp();

    public zzwp() {
        super(null);
    }
}
