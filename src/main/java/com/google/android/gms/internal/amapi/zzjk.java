package com.google.android.gms.internal.amapi;

public final class zzjk extends zzajl implements zzakx {
    public zzjk() {
        super(null);
        throw null;
    }

    public zzjk(zzjt item) {
        super(zzjl.zzc());
    }

    public final zzjk zza(zzhv stringPairMessage) {
        zzC();
        zzjl.zze((zzjl) this.zza, stringPairMessage);
        return this;
    }
}
