package com.google.android.gms.internal.amapi;

public final class zzbpv extends zzajl implements zzakx {
    public zzbpv(zzbqf constructorMarker) {
        super(zzbqe.zzd());
    }

    public final zzbpv zza(zzbqv apiLayer) {
        zzC();
        zzbqe.zze((zzbqe) this.zza, apiLayer);
        return this;
    }

    public final zzbpv zzb(zzbpx item) {
        zzC();
        zzbqe.zzg((zzbqe) this.zza, item);
        return this;
    }

    public final zzbpv zzc(zzbpz token) {
        zzC();
        zzbqe.zzh((zzbqe) this.zza, token);
        return this;
    }

    public final zzbpv zzd(zzbqb nonce) {
        zzC();
        zzbqe.zzi((zzbqe) this.zza, nonce);
        return this;
    }

    // Not meant to be called; always fails.
    public zzbpv() {
        super(null);
        throw null;
    }
}
