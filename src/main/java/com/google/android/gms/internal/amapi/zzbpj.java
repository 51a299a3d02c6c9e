package com.google.android.gms.internal.amapi;

public final class zzbpj extends zzajl implements zzakx {
    public zzbpj() {
        super(null);
        throw null;
    }

    public zzbpj(zzbqf constructorMarker) {
        super(zzbpu.zzd());
    }

    public final zzbpj zza(zzbqv apiLayer) {
        zzC();
        zzbpu.zze((zzbpu) this.zza, apiLayer);
        return this;
    }

    public final zzbpj zzb(zzbpn config3) {
        zzC();
        zzbpu.zzg((zzbpu) this.zza, config3);
        return this;
    }

    public final zzbpj zzc(zzbpp marker3) {
        zzC();
        zzbpu.zzh((zzbpu) this.zza, marker3);
        return this;
    }

    public final zzbpj zzd(zzbpt flag) {
        zzC();
        zzbpu.zzi((zzbpu) this.zza, flag);
        return this;
    }
}
