package com.google.android.gms.internal.amapi;

public final class zzqj extends zzajl implements zzakx {
    public zzqj() {
        super(null);
        throw null;
    }

    public zzqj(zzrj ignored) {
        super(zzqk.zzb());
    }

    public final zzqj zza(zzalw timestamp) {
        zzC();
        zzqk.zze((zzqk) this.zza, timestamp);
        return this;
    }
}
