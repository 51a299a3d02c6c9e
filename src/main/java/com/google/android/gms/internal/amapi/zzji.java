package com.google.android.gms.internal.amapi;

public final class zzji extends zzajl implements zzakx {
    public zzji() {
        super(null);
        throw null;
    }

    public zzji(zzjt item) {
        super(zzjj.zzb());
    }

    public final zzji zza(Iterable iterable) {
        zzC();
        zzjj.zze((zzjj) this.zza, iterable);
        return this;
    }
}
