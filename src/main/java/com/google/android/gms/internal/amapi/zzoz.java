package com.google.android.gms.internal.amapi;

public final class zzoz extends zzajl implements zzakx {
    public zzoz(zzpk ignored) {
        super(zzpf.zze());
    }

    // Not meant to be called; always throws.
    public zzoz() {
        super(null);
        throw null;
    }

    public final zzoz zza(zzpe value) {
        zzC();
        zzpf.zzh((zzpf) zza, value);
        return this;
    }

    public final zzoz zzb(zzpa value) {
        zzC();
        zzpf.zzi((zzpf) zza, value);
        return this;
    }

    public final zzoz zzc(zzop value) {
        zzC();
        zzpf.zzj((zzpf) zza, value);
        return this;
    }

    public final zzoz zzd(zzop value) {
        zzC();
        zzpf.zzk((zzpf) zza, value);
        return this;
    }
}
