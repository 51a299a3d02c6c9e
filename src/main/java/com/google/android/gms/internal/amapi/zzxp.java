package com.google.android.gms.internal.amapi;

public final class zzxp extends zzajl implements zzakx {

    // Always throws
    public zzxp() {
        super(null);
        throw null;
    }

    public zzxp(zzxt argToken) {
        super(zzxq.zzb());
    }

    public final zzxp zza(Iterable iterable) {
        zzC();
        zzxq.zzd((zzxq) this.zza, iterable);
        return this;
    }

    public final zzxp zzb(zzko item) {
        zzC();
        zzxq.zze((zzxq) this.zza, item);
        return this;
    }
}
