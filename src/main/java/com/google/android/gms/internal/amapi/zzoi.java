package com.google.android.gms.internal.amapi;

public final class zzoi extends zzajl implements zzakx {
    public zzoi() {
        super(null);
        throw null;
    }

    public zzoi(zzpk unused) {
        super(zzop.zzb());
    }

    public final zzoi zza(zzoo value) {
        zzC();
        zzop.zze((zzop) zza, value);
        return this;
    }
}
