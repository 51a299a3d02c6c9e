package com.google.android.gms.internal.amapi;

public final class zzuj extends zzajl implements zzakx {
    public zzuj() {
        super(null);
        throw null;
    }

    public zzuj(zzul marker) {
        super(zzuk.zzc());
    }

    public final zzuj zza(int count) {
        zzC();
        zzuk instance = (zzuk) this.zza;
        zzuk.zze(instance, count);
        return this;
    }

    public final zzuj zzb(String label) {
        zzC();
        zzuk instance = (zzuk) this.zza;
        zzuk.zzg(instance, label);
        return this;
    }
}
