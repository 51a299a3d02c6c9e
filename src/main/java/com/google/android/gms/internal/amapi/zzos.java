package com.google.android.gms.internal.amapi;

public final class zzos extends zzajl implements zzakx {
    public zzos() {
        // Always fails; builders are created through the other constructor.
        super(null);
        throw null;
    }

    public zzos(zzpk marker) {
        super(zzow.zzh());
    }

    public final zzos zza(zzot value) {
        zzC();
        zzow.zzj((zzow) this.zza, value);
        return this;
    }

    public final zzos zzb(zzop list) {
        zzC();
        zzow.zzk((zzow) this.zza, list);
        return this;
    }

    public final zzos zzc(zzou value) {
        zzC();
        zzow.zzl((zzow) this.zza, value);
        return this;
    }

    public final zzos zzd(zzop list) {
        zzC();
        zzow.zzm((zzow) this.zza, list);
        return this;
    }

    public final zzos zze(zzov value) {
        zzC();
        zzow.zzn((zzow) this.zza, value);
        return this;
    }

    public final zzos zzf(zzop list) {
        zzC();
        zzow.zzo((zzow) this.zza, list);
        return this;
    }
}
