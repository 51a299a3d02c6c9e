package com.google.android.gms.internal.amapi;

public final class zzhf extends zzajl implements zzakx {
    public zzhf(zzig marker) {
        super(zzhg.zza());
    }
}
