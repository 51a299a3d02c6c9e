package com.google.android.gms.internal.amapi;

public final class zzqd extends zzajl implements zzakx {
    // Not meant to be called; always throws.
    public zzqd() {
        super(null);
        throw null;
    }

    public zzqd(zzrj marker) {
        super(zzqe.zzb());
    }

    public final zzqd zza(String value) {
        zzC();
        zzqe.zzd((zzqe) this.zza, value);
        return this;
    }

    public final zzqd zzb(zzang value) {
        zzC();
        zzqe.zze((zzqe) this.zza, value);
        return this;
    }
}
