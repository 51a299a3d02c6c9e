package com.google.android.gms.internal.amapi;

public final class zzhi extends zzajl implements zzakx {
    public zzhi(zzig marker) {
        super(zzhl.zza());
    }
}
