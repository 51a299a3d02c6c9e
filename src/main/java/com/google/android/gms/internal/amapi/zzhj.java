package com.google.android.gms.internal.amapi;

public final class zzhj extends zzajl implements zzakx {
    public zzhj(zzig marker) {
        super(zzhk.zza());
    }
}
