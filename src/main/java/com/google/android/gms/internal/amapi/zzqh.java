package com.google.android.gms.internal.amapi;

public final class zzqh extends zzajl implements zzakx {
    public zzqh() {
        super(null);
        throw null;
    }

    public zzqh(zzrj ignored) {
        super(zzqo.zzb());
    }

    public final zzqh zza(zzqn entry) {
        zzC();
        zzqo.zze((zzqo) this.zza, entry);
        return this;
    }
}
