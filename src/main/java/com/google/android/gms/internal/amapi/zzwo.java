package com.google.android.gms.internal.amapi;

public final class zzwo extends zzwq {

    public static final zzwo zza = new zzwo();

    public zzwo() {
        super(null);
    }
}
