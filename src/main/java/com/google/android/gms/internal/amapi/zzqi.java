package com.google.android.gms.internal.amapi;

public final class zzqi extends zzajl implements zzakx {
    public zzqi() {
        super(null);
        throw null;
    }

    public zzqi(zzrj ignored) {
        super(zzqn.zze());
    }

    public final zzqi zza(zzqk value) {
        zzC();
        zzqn.zzg((zzqn) this.zza, value);
        return this;
    }

    public final zzqi zzb(zzql kind) {
        zzC();
        zzqn.zzh((zzqn) this.zza, kind);
        return this;
    }

    public final zzqi zzc(zzqm type) {
        zzC();
        zzqn.zzi((zzqn) this.zza, type);
        return this;
    }
}
