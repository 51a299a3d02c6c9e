package com.google.android.gms.internal.amapi;

public final class zzoe extends zzajl implements zzakx {
    public zzoe() {
        super(null);
        throw null;
    }

    public zzoe(zzpk unused) {
        super(zzof.zzb());
    }
}
