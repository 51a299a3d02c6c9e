package com.google.android.gms.internal.amapi;

public final class zzhh extends zzajl implements zzakx {
    public zzhh(zzig marker) {
        super(zzhm.zza());
    }
}
