package com.google.android.gms.internal.amapi;

public final class zzbpm extends zzajl implements zzakx {
    // Not meant to be called; always fails.
    public zzbpm() {
        super(null);
        throw null;
    }

    public zzbpm(zzbqf constructorMarker) {
        super(zzbpn.zzd());
    }

    public final zzbpm zza(zzbpr mode) {
        zzC();
        zzbpn.zze((zzbpn) this.zza, mode);
        return this;
    }

    public final zzbpm zzb(int value) {
        zzC();
        zzbpn.zzg((zzbpn) this.zza, value);
        return this;
    }

    public final zzbpm zzc(int value) {
        zzC();
        zzbpn.zzh((zzbpn) this.zza, value);
        return this;
    }
}
