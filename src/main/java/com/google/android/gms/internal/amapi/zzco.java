package com.google.android.gms.internal.amapi;

public final class zzco extends zzajl implements zzakx {
    public zzco() {
        super(null);
        throw null;
    }

    public zzco(zzcv marker) {
        super(zzcu.zzi());
    }

    public final zzco zza(zzcl message) {
        zzC();
        zzcu.zzk((zzcu) this.zza, message);
        return this;
    }

    public final zzco zzb(zzcr message) {
        zzC();
        zzcu.zzl((zzcu) this.zza, message);
        return this;
    }

    public final zzco zzc(zzap message) {
        zzC();
        zzcu.zzm((zzcu) this.zza, message);
        return this;
    }

    public final zzco zzd(zzcn message) {
        zzC();
        zzcu.zzn((zzcu) this.zza, message);
        return this;
    }

    public final zzco zze(zzct message) {
        zzC();
        zzcu.zzo((zzcu) this.zza, message);
        return this;
    }

    public final zzco zzf(String str) {
        zzC();
        zzcu.zzp((zzcu) this.zza, str);
        return this;
    }

    public final zzco zzg(zzap message) {
        zzC();
        zzcu.zzq((zzcu) this.zza, message);
        return this;
    }
}
